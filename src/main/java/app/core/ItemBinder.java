/*
 * Pairs an item with a Callback whose onSelected takes such an item.
 */
package app.core;

public class ItemBinder {
    public final Callback callback;
    public final Object item;

    public ItemBinder(Callback callback, Object item) {
        this.callback = callback;
        this.item = item;
    }

    public interface Callback {
        void onSelected(Object item);
    }
}
