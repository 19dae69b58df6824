/*
 * Drives a swipe-to-dismiss gesture for SwipeDismissBehavior through ViewDragHelper's callbacks.
 * Capture records the pointer and the starting left edge. During the drag, the view is clamped
 * horizontally according to the behavior's swipeDirection and fades out with distance. On release,
 * the view is sent either one width away to dismiss it or back to its start. The behavior's
 * viewDragHelper then animates the view frame by frame through SettleRunnable, which reports a
 * dismissal to the behavior's listener once settling stops. activePointerId ties one gesture to
 * one pointer and is reset to -1 on release, while originalLeft anchors every clamp, threshold and
 * target of that gesture.
 */
package com.google.android.material.behavior;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {
    /**
     * Left edge at capture time. The clamp range, fade distance and release targets are all
     * measured from it.
     */
    public int originalLeft;
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no pointer holds the view, so any pointer may capture it.
     */
    public int activePointerId = -1;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int capturedPointerId = this.activePointerId;
        // A second pointer is refused while one is tracked. A view is also refused when
        // swipeBehavior.canSwipeDismissView returns false.
        if ((capturedPointerId != -1 && capturedPointerId != pointerId) || !this.swipeBehavior.canSwipeDismissView(view)) {
            return false;
        }
        return true;
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // Stops ancestors, such as a scrolling parent, from taking over the touch stream while
            // the view is being dragged.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.swipeBehavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        // Alpha holds at 1 up to width times swipeBehavior.alphaStartSwipeDistance of travel and
        // reaches 0 at width times swipeBehavior.alphaEndSwipeDistance. For example, width 200,
        // 0.1 and 0.6 give 20 and 120, so 70 px of travel gives 1 - 50/100 = 0.5.
        float width = ((float) view.getWidth()) * this.swipeBehavior.alphaStartSwipeDistance;
        float width2 = ((float) view.getWidth()) * this.swipeBehavior.alphaEndSwipeDistance;
        float distance = (float) Math.abs(left - this.originalLeft);
        // Fades the view out between the alpha start and end swipe distances
        if (distance <= width) {
            view.setAlpha(1.0f);
        } else if (distance >= width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - width) / (width2 - width))), 1.0f));
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        int min;
        boolean isRtl;
        int max;
        // Layout direction 1 is right-to-left.
        if (ViewCompat.getLayoutDirection(view) == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        // swipeDirection 0 allows travel toward the end edge only (rightward in LTR), 1 toward the
        // start edge only, and any other value both ways, each bounded by one view width. For
        // example, with originalLeft 0, width 300 and direction 0 in LTR, a left of -40 clamps to
        // 0 and 350 clamps to 300.
        int direction = this.swipeBehavior.swipeDirection;
        if (direction != 0) {
            if (direction != 1) {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft + view.getWidth();
            } else if (isRtl) {
                min = this.originalLeft;
                max = view.getWidth() + min;
            } else {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft;
            }
        } else if (isRtl) {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft;
        } else {
            min = this.originalLeft;
            max = view.getWidth() + min;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dy) {
        // Returning the current top keeps the view from moving vertically.
        return view.getTop();
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismissed;
        int targetLeft;
        boolean shouldDismiss;
        boolean isRtl;
        // Frees the pointer so the next gesture can capture the view again.
        this.activePointerId = -1;
        int width = view.getWidth();
        // Any nonzero fling decides by its direction alone, however short the drag. swipeDirection
        // 2 always dismisses, 0 needs a fling toward the end edge, 1 needs a fling toward the
        // start edge, and other values never dismiss.
        if (xVelocity != 0.0f) {
            shouldDismiss = false;
            if (ViewCompat.getLayoutDirection(view) == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            int direction = this.swipeBehavior.swipeDirection;
            if (direction == 2) {
                shouldDismiss = true;
            } else if (direction == 0) {
                if (isRtl) {
                    if (xVelocity < 0.0f) {
                        shouldDismiss = true;
                    }
                } else if (xVelocity > 0.0f) {
                    shouldDismiss = true;
                }
            } else if (direction == 1) {
                if (isRtl) {
                    if (xVelocity > 0.0f) {
                        shouldDismiss = true;
                    }
                } else if (xVelocity < 0.0f) {
                    shouldDismiss = true;
                }
            }
        } else {
            int left = view.getLeft();
            int startLeft = this.originalLeft;
            int distance = left - startLeft;
            // With no velocity, the view dismisses after travelling at least
            // round(width * dragDismissThreshold). For example, width 300 and 0.5 need 150 px.
            if (Math.abs(distance) >= Math.round(((float) view.getWidth()) * this.swipeBehavior.dragDismissThreshold)) {
                shouldDismiss = true;
            } else {
                shouldDismiss = false;
            }
        }
        // A negative velocity sends the view one width to the left. Otherwise it leaves toward the
        // side it now sits on. For example, with originalLeft 0, width 300 and zero velocity, a
        // dismissed view at left -200 targets -300.
        if (shouldDismiss) {
            if (!(xVelocity < 0.0f)) {
                if (view.getLeft() < this.originalLeft) {
                    targetLeft = this.originalLeft - width;
                } else {
                    targetLeft = this.originalLeft + width;
                }
            } else {
                targetLeft = this.originalLeft - width;
            }
            dismissed = true;
        } else {
            // Not dismissed, so the view springs back to where it was captured.
            targetLeft = this.originalLeft;
            dismissed = false;
        }
        // The SettleRunnable is posted for the next animation frame only when
        // settleCapturedViewAt returns true.
        if (this.swipeBehavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(this.swipeBehavior, view, dismissed);
            ViewCompat.postOnAnimation(view, settleRunnable);
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        // The view's width is the horizontal drag range that ViewDragHelper uses for its touch
        // slop checks and settle timing.
        return view.getWidth();
    }

    /**
     * Moves the released view one animation frame on, until it has settled; a dismissed view is
     * then handed to the behavior's listener. (The behavior's own SettleRunnable is private.)
     */
    public static final class SettleRunnable implements Runnable {
        public final SwipeDismissBehavior swipeBehavior;
        public final View view;
        public final boolean dismissed;

        public SettleRunnable(SwipeDismissBehavior swipeBehavior, View view, boolean dismissed) {
            this.swipeBehavior = swipeBehavior;
            this.view = view;
            this.dismissed = dismissed;
        }

        @Override
        public void run() {
            // continueSettling(true) advances the view by one frame and returns true while motion
            // remains, so the runnable reposts itself each frame. The listener hears of a
            // dismissal only after settling ends.
            if (this.swipeBehavior.viewDragHelper != null && this.swipeBehavior.viewDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(this.view, this);
            } else if (this.dismissed && this.swipeBehavior.listener != null) {
                this.swipeBehavior.listener.onDismiss(this.view);
            }
        }
    }
}
