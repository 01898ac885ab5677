/*
 * Presenter contract that adds one request taking a long value and one taking a string tag.
 */
package app.core;

public interface PlayerSeekListener extends BasePresenter {

    void requestById(long millis);

    void requestByName(String tag);
}
