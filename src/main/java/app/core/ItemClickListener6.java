package app.core;

/**
 * Callback that receives the position of a clicked item.
 */
public interface ItemClickListener6 {
    void onItemClick(int position);
}
