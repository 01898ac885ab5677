/*
 * One-method callback, taking no arguments and returning nothing, that implementers run on
 * request.
 */
package app.core;

public interface AddFolderListener {

    void onAddFolder();

}
