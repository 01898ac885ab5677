/*
 * Player event callback that moves each event onto the UI thread, where a VideoUrlUpdater handles
 * it with this listener and the video item.
 */
package app.core;

public class ThreadPostListener implements PlayerEventCallback {
    public final FileInfoPresenter presenter;

    public ThreadPostListener(FileInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPlayerEvent(final VideoItemInfo videoItem) {
        ViewUtils2.runOnUiThread(new VideoUrlUpdater(this, videoItem));
    }
}
