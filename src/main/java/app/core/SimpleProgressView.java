/*
 * View contract for showing loading, a message or a titled error.
 */
package app.core;

public interface SimpleProgressView extends PresenterAware<PlayerSeekListener> {
    void showLoading();
    void showMessage(String message);
    void showError(String title, String message);
}
