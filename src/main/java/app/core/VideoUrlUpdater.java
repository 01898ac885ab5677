/*
 * Chooses the video URL and renders it. The event's path wins when it is neither null nor empty;
 * otherwise the presenter's stored file URL is used.
 */
package app.core;

import android.text.TextUtils;

public class VideoUrlUpdater implements Runnable {

    public final VideoItemInfo data;

    public final ThreadPostListener holder;


    public VideoUrlUpdater(final ThreadPostListener holder, final VideoItemInfo data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void run() {
        FileInfoPresenter.setFileUrlOf(this.holder.presenter, !TextUtils.isEmpty(this.data.getPath()) ? this.data.getPath() : this.holder.presenter.videoInfo.getData().getFileUrl());

        // The chosen URL is saved on the presenter before this check, so it stays set even when
        // the view is gone.
        if (!FileInfoPresenter.isViewAlive(this.holder.presenter) || FileInfoPresenter.viewOf(this.holder.presenter) == null) {
            return;
        }

        FileInfoPresenter.viewOf(this.holder.presenter).renderVideo(this.holder.presenter.videoInfo.getData().getPlayTime(), FileInfoPresenter.fileUrlOf(this.holder.presenter));
    }
}
