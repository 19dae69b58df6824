/*
 * Exercises the drag callback of a swipe-dismiss behaviour under Robolectric, using a 200x50 view
 * laid out at the left edge of a 400x400 frame. setUp wires the behaviour, its listener and a
 * ViewDragHelper built on the same callback. Tests can then call callback methods directly, or
 * drive the helper with a real release event. The listener records the dismissed view in a field,
 * which is how the settle tests tell whether dismissal happened.
 */
package com.google.android.material.behavior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissDragCallbackTest {

    SwipeDismissBehavior<View> behavior;
    SwipeDismissDragCallback callback;
    FrameLayout parent;
    View view;
    View dismissed;

    @Before
    public void setUp() {
        // InternetScreenActivity supplies the context. Its onCreate only sets a layout, which
        // setContentView below replaces with parent.
        Activity activity = Robolectric.buildActivity(com.torvovo.saopaulofc.InternetScreenActivity.class).setup().get();
        parent = new FrameLayout(activity);
        view = new View(activity);
        parent.addView(view, new FrameLayout.LayoutParams(200, 50));
        activity.setContentView(parent);
        // Measuring and laying out at exactly 400x400 gives the child its 200x50 size at left 0.
        // The clamp limits and settle positions below depend on that.
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 400);
        behavior = new SwipeDismissBehavior<>();
        // Alpha stays 1 up to 0.1 of the 200 px width (20 px) from the captured left, and reaches
        // 0 at 0.6 of it (120 px).
        behavior.setStartAlphaSwipeDistance(0.1f);
        behavior.setEndAlphaSwipeDistance(0.6f);
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View view) {
                dismissed = view;
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });
        callback = new SwipeDismissDragCallback(behavior);
        // dragAndRelease drives this helper, and the helper uses the callback under test, so
        // release handling goes through that callback.
        behavior.viewDragHelper = ViewDragHelper.create(parent, callback);
    }

    @Test
    public void capturesOnePointerAtATime() {
        // Pointer 3 may capture while nothing is captured. After onViewCaptured, only that pointer
        // id is accepted again, so pointer 4 is refused.
        assertTrue(callback.tryCaptureView(view, 3));
        callback.onViewCaptured(view, 3);
        assertFalse(callback.tryCaptureView(view, 4));
        assertTrue(callback.tryCaptureView(view, 3));
    }

    @Test
    public void clampsByDirectionAndLayoutDirection() {
        callback.onViewCaptured(view, 0);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
        // Start-to-end in a left-to-right layout limits left to 0..200, so -50 clamps to 0 and 500
        // clamps to 200.
        assertEquals(0, callback.clampViewPositionHorizontal(view, -50, 0));
        assertEquals(200, callback.clampViewPositionHorizontal(view, 500, 0));
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        assertEquals(-200, callback.clampViewPositionHorizontal(view, -500, 0));
        assertEquals(0, callback.clampViewPositionHorizontal(view, 50, 0));
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_ANY);
        assertEquals(-200, callback.clampViewPositionHorizontal(view, -500, 0));
        assertEquals(200, callback.clampViewPositionHorizontal(view, 500, 0));
        // A view that reports RTL swaps start and end, so the same start-to-end direction now
        // allows only the range -200..0.
        View rtl = new View(view.getContext()) {
            @Override
            public int getLayoutDirection() {
                return LAYOUT_DIRECTION_RTL;
            }
        };
        rtl.layout(0, 0, 200, 50);
        callback.onViewCaptured(rtl, 0);
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
        assertEquals(-200, callback.clampViewPositionHorizontal(rtl, -500, 0));
        assertEquals(0, callback.clampViewPositionHorizontal(rtl, 50, 0));
        // The vertical position stays pinned to the view's top, so a vertical move to 80 is
        // ignored.
        assertEquals(view.getTop(), callback.clampViewPositionVertical(view, 80, 0));
    }

    @Test
    public void fadesBetweenTheAlphaDistances() {
        callback.onViewCaptured(view, 0);
        // Alpha follows how far the given left is from the captured left of 0. Left 10 is within
        // the 20 px start, so alpha is 1.
        callback.onViewPositionChanged(view, 10, 0, 10, 0);
        assertEquals(1f, view.getAlpha(), 0.001f);
        // 70 lies halfway between 20 and 120, so alpha = 1 - (70 - 20) / 100 = 0.5.
        callback.onViewPositionChanged(view, 70, 0, 60, 0);
        assertEquals(0.5f, view.getAlpha(), 0.001f);
        // Distance counts in both directions: 130 px to the left is past 120, so alpha is 0.
        callback.onViewPositionChanged(view, -130, 0, -200, 0);
        assertEquals(0f, view.getAlpha(), 0.001f);
    }

    /**
     * Captures the view, shifts it by distance as a drag would, then sends a single ACTION_UP so
     * the helper releases it. Idling the main looper for two seconds lets the settle finish.
     */
    void dragAndRelease(int distance) {
        behavior.viewDragHelper.captureChildView(view, 0);
        view.offsetLeftAndRight(distance);
        long now = SystemClock.uptimeMillis();
        behavior.viewDragHelper.processTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void releasedPastTheThresholdSettlesOutAndIsDismissed() {
        // A 120 px drag passes the dismiss threshold, so the view settles one full width over, at
        // 0 + 200, and the listener reports it.
        dragAndRelease(120);
        assertEquals(200, view.getLeft());
        assertSame(view, dismissed);
    }

    @Test
    public void releasedShortOfTheThresholdSettlesBack() {
        // A 60 px drag falls short of the threshold, so the view settles back to its captured left
        // of 0 and onDismiss never runs.
        dragAndRelease(-60);
        assertEquals(0, view.getLeft());
        assertNull(dismissed);
    }
}
