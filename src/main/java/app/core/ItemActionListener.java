/*
 * Callback pair for list items: a plain item click and a more-menu click.
 */
package app.core;

public interface ItemActionListener {
    void onItemClicked(long itemIdx, long videoIdx);
    void onMoreClicked(long itemIdx, int position);
}
