/*
 * View contract with one method, which receives its presenter.
 */
package app.core;

public interface SimpleNextPlayerView {
    void setPresenter(SimpleNextPlayerPresenter presenter);
}
