package app.core;

public interface PlayerSeekListener extends BasePresenter {

    void onSeekTo(long millis);

    void onSeekToTag(String tag);
}
