package app.core;

/** Callback for item selection events. */
public interface ItemSelectListener {
    void onSelectedItem(String selected);
}
