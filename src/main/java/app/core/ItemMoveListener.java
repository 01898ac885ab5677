package app.core;

import android.support.v7.widget.RecyclerView;

public interface ItemMoveListener {

    /**
     * Called when an item is moved to a new position.
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition The resolved position of the moved item.
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * Called when the drag of an item has finished.
     *
     * @param recyclerView The RecyclerView which contains the dragged item.
     * @param viewHolder The ViewHolder of the dragged item.
     */
    void onItemMoveDone(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
