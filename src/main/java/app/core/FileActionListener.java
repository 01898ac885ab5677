/*
 * Callbacks for the delete, share and folder buttons of a file view.
 */
package app.core;

public interface FileActionListener {
    void onDeleteButtonClick();
    void onShareButtonClick();
    void onFolderButtonClick();
}
