/*
 * AppBarLayout behaviour that halts a fling of the nested scrolling child once the app bar has hit
 * its limit in the fling's direction. Each nested-scroll callback first lets the default behaviour
 * move the bar, then checks the resulting offset.
 */
package com.norbenor.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public ScrollAppBarLayoutBehavior() {
        super();
    }

    public ScrollAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        stopNestedScrollIfNeeded(dy, abl, target, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Uses dyUnconsumed, the distance the child could not scroll itself, so the check sees
        // only motion left over for the bar.
        stopNestedScrollIfNeeded(dyUnconsumed, abl, target, type);
    }

    /**
     * Only non-touch (fling) scrolls are stopped; offset 0 is fully expanded and -totalScrollRange
     * fully collapsed. Example: range 200, offset -200, dy 30 stops the fling while collapsing
     * further; offset 0 with dy -30 stops it at the expanded end.
     */
    private void stopNestedScrollIfNeeded(int dy, AppBarLayout abl, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) { // fling滚动的时候
            int curOffset = getTopAndBottomOffset();
            if ((dy < 0 && curOffset == 0) || (dy > 0 && curOffset == -abl.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH); // 干掉fling
            }
        }
    }
}
