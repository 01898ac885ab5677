/*
 * Forwards the path from a parsed player event to VideoMakePresenter's view as a YouTube parse
 * response.
 */
package app.core;

public class YoutubeParseCallback implements PlayerEventCallback {
    public final VideoMakePresenter presenter;

    public YoutubeParseCallback(VideoMakePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPlayerEvent(VideoItemInfo videoItemInfo) {
        if (videoItemInfo.getPath() != null) {
            // Only a non-null path that differs from the presenter's current file path is
            // delivered, and only to a live, non-null view; otherwise the event is dropped.
            if (!videoItemInfo.getPath().equals(VideoMakePresenter.getFilePathOf(presenter))) {
                if (VideoMakePresenter.isViewAlive(presenter) && VideoMakePresenter.getPresenterView(presenter) != null) {
                    VideoMakePresenter.getPresenterView(presenter).responseYoutubeParse(videoItemInfo.getPath());
                }
            }
        }
    }
}
