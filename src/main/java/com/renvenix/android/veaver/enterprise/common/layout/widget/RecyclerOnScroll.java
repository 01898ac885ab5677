/*
 * Scroll listener for paged loading: when a downward scroll reaches the bottom and loading is not
 * locked, it locks, advances the page and asks for more.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget;

import android.support.v7.widget.RecyclerView;

public class RecyclerOnScroll extends RecyclerView.OnScrollListener {

    public interface OnScrollLockListener {
        boolean isLockScroll();

        void setLockScroll(boolean lock);

        void increasePage();

        void setMoreScroll();
    }

    private final OnScrollLockListener listener;

    public RecyclerOnScroll(OnScrollLockListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically(1) being false means the list end has been reached. The lock is set
        // before increasePage, so later scroll callbacks do nothing until the listener clears it.
        if (dy > 0 && !recyclerView.canScrollVertically(1) && !listener.isLockScroll()) {
            listener.setLockScroll(true);
            listener.increasePage();
            listener.setMoreScroll();
        }
    }
}
