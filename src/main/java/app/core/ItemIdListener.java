/*
 * Callback that receives the id of a selected item. It extends ViewAliveAware.
 */
package app.core;

public interface ItemIdListener extends ViewAliveAware {
    void onItemSelected(long id);
}
