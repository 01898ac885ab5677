/*
 * Callback interface that reports a click on the item at a given position.
 */
package app.core;

public interface ItemClickListener7 {
    void onItemClick(int position);
}
