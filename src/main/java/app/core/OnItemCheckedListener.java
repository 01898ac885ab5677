/*
 * Callback that receives a checked item together with its list position.
 */
package app.core;

public interface OnItemCheckedListener {
    void onItemChecked(int position, CheckableItem item);
}
