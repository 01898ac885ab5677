/*
 * A pair of callbacks for an item's removal and addition, each given the DataObserver involved.
 */
package app.core;

public interface ItemCallback2 {
    void onItemRemoved(final DataObserver observer);

    void onItemAdded(final DataObserver observer);
}
