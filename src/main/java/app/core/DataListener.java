/*
 * Two-method callback that reports either a finished load or an error.
 */
package app.core;

public interface DataListener {
    void onLoaded();

    void onError();
}
