/*
 * Supplies a linear layout manager whose smoothScrollToPosition scrolls until the target item's
 * top edge lines up with the start of the RecyclerView. Each call builds a new inner scroller,
 * sets the position on it and hands it to startSmoothScroll.
 */
package com.renvenix.android.veaver.enterprise.scene.player.utils;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        // Defaults to a vertical layout that is not reversed.
        super(context, VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the enclosing manager, so the scroll direction follows its orientation
            // and reverseLayout setting.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        public int getVerticalSnapPreference() {
            // SNAP_TO_START aligns the item's top with the list's top on vertical scrolls. The
            // horizontal preference is not overridden, so it keeps the LinearSmoothScroller
            // default.
            return SNAP_TO_START;
        }

        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }
    }

}
