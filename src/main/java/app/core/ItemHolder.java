/*
 * Bundles a data object and its index with a Listener whose onItemClick takes both.
 */
package app.core;

public class ItemHolder {
    public final Listener listener;
    public final Object data;
    public final int index;

    public ItemHolder(Listener listener, Object data, int index) {
        this.listener = listener;
        this.data = data;
        this.index = index;
    }

    public interface Listener {
        void onItemClick(Object data, int index);
    }
}
