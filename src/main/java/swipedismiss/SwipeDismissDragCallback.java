package swipedismiss;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.j0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import compat.ViewAnimationSupport;
import compat.ViewLayoutSupport;
import compat.ViewSupport;

import drag.DragCallback;

public final class SwipeDismissDragCallback extends DragCallback {
    public int originalLeft;
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no pointer is tracked, so tryCaptureView accepts any pointer id.
     */
    public int activePointerId = -1;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int capturedPointerId = this.activePointerId;
        // A second pointer is refused while one is tracked. A view is also refused when
        // swipeBehavior.s returns false.
        if ((capturedPointerId != -1 && capturedPointerId != pointerId) || !this.swipeBehavior.s(view)) {
            return false;
        }
        return true;
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        // Clamping, fading and the dismiss distance are all measured from this left edge recorded
        // at capture.
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // The flag c is true only while requestDisallowInterceptTouchEvent runs and is cleared
            // straight after.
            swipeDismissBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.swipeBehavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        // Alpha holds at 1 up to width times swipeBehavior.f of travel and reaches 0 at width
        // times swipeBehavior.g. For example, width 200, f 0.1 and g 0.6 give 20 and 120, so 70 px
        // of travel gives 1 - 50/100 = 0.5.
        float width = ((float) view.getWidth()) * this.swipeBehavior.f;
        float width2 = ((float) view.getWidth()) * this.swipeBehavior.g;
        float distance = (float) Math.abs(left - this.originalLeft);
        // Fades the view out between the alpha start and end swipe distances
        if (distance <= width) {
            view.setAlpha(1.0f);
        } else if (distance >= width2) {
            view.setAlpha(0.0f);
        } else {
            // The min/max keeps alpha within 0 to 1.
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - width) / (width2 - width))), 1.0f));
        }
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int min;
        boolean isRtl;
        int max;
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        // Layout direction 1 is treated as right-to-left.
        if (ViewLayoutSupport.getLayoutDirection(view) == 1) {
            isRtl = true;
        } else {
            isRtl = false;
        }
        // Direction 0 allows travel toward the end edge and direction 1 toward the start edge, up
        // to one width. Any other value allows both sides. For example, originalLeft 0, width 300
        // and direction 0 in LTR clamp left to 0..300.
        int direction = this.swipeBehavior.d;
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
    public final int clampViewPositionVertical(View view, int top) {
        // Vertical movement is locked to the current top.
        return view.getTop();
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismissed;
        int targetLeft;
        boolean shouldDismiss;
        boolean isRtl;
        // Clearing the pointer lets any pointer capture the next drag.
        this.activePointerId = -1;
        int width = view.getWidth();
        // With any horizontal velocity, only the fling direction decides and distance is ignored.
        // Direction 2 dismisses on any fling, 0 and 1 only on a fling their way, and other values
        // never.
        if (xVelocity != 0.0f) {
            shouldDismiss = false;
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            if (ViewLayoutSupport.getLayoutDirection(view) == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            int direction = this.swipeBehavior.d;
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
            // With no velocity, the view dismisses after travelling at least round(width * e). For
            // example, width 300 and e 0.5 need 150 px.
            if (Math.abs(distance) >= Math.round(((float) view.getWidth()) * this.swipeBehavior.e)) {
                shouldDismiss = true;
            } else {
                shouldDismiss = false;
            }
        }
        if (shouldDismiss) {
            // The target is one width past originalLeft, on the fling side or, without leftward
            // velocity, on the side the view already sits.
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
            targetLeft = this.originalLeft;
            dismissed = false;
        }
        // j0_2 is posted for the next animation frame only when q returns true.
        if (this.swipeBehavior.a.q(targetLeft, view.getTop())) {
            j0_2 settleRunnable = new j0_2(this.swipeBehavior, view, dismissed);
            WeakHashMap weakHashMap2 = ViewSupport.viewMap;
            ViewAnimationSupport.postOnAnimation(view, settleRunnable);
        }
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }
}
