/*
 * Callback that receives a selected item's id together with its position.
 */
package app.core;

public interface IndexSelectListener2 {
    void onPositionSelected(long id, int position);
}
