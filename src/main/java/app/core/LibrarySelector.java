/*
 * Contract for a component that reports its selection as a string and accepts a ThumbnailItem.
 */
package app.core;

public interface LibrarySelector {
    String getSelectedItem();

    void setSelectLibrary(ThumbnailItem item);
}
