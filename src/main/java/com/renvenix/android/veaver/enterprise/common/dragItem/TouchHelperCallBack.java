/*
 * Lets RecyclerView items be dragged to reorder them, with swiping disabled. ItemTouchHelper asks
 * getMovementFlags whether a drag may start, calls onMove at each step over another item, and
 * calls clearView once the item is dropped. The listener gets each move as a pair of adapter
 * positions, then a final done call. The drag toggle is read every time flags are requested.
 */
package com.renvenix.android.veaver.enterprise.common.dragItem;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import app.core.ItemMoveListener;

public class TouchHelperCallBack extends ItemTouchHelper.Callback {

    private final ItemMoveListener mOnItemMoveListener;
    /**
     * Public and settable through setDragEnable; a change applies to the next drag that starts.
     */
    public boolean mIsDragEnable = true;


    public TouchHelperCallBack(ItemMoveListener mListener) {

        mOnItemMoveListener = mListener;
    }

    public void setDragEnable(boolean dragEnable) {
        mIsDragEnable = dragEnable;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // Swipe flags are 0 in both branches, so a swipe never begins and onSwiped stays empty.
        if (mIsDragEnable)
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        else
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Positions are read at each step, so repeated moves chain, for example 2 to 3 then 3 to
        // 4.
        mOnItemMoveListener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Notify when clearView being the dragged or swip progress.
     *
     * @param recyclerView caller RecyclerView
     * @param viewHolder   current ViewHolder
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The default reset of the dropped view runs before the listener hears that the move is
        // finished.
        super.clearView(recyclerView, viewHolder);

        mOnItemMoveListener.onItemMoveDone(recyclerView, viewHolder);
    }
}
