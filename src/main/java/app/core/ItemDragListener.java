package app.core;

import android.support.v7.widget.RecyclerView;

/**
 * Listener notified when dragging of a list item starts and stops.
 */
public interface ItemDragListener {

    /**
     * Called when a drag is started
     */
    void onStartDrag(final RecyclerView.ViewHolder viewHolder);

    /**
     * Called when a drag is finished
     */
    void onStopDrag();
}
