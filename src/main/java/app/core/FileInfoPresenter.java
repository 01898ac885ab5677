/*
 * Loads a video's info from the server and turns it into a URL the view can play.
 * requestFileStatus sends the request. handleVideoInfo stores a response model and either plays
 * its file URL directly or, for one file type, resolves it first in a background task.
 * loadTimeline shows progress and processes timeline data on a new thread. View calls check
 * viewAlive and a non-null view, so they do nothing once the view has gone.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

public class FileInfoPresenter implements FileInfoContract {
    private Context context;
    private final VideoInfoCallback view;
    private boolean viewAlive = true;
    /**
     * Set in handleVideoInfo for directly playable files, or from outside through setFileUrlOf,
     * which also returns the new value.
     */
    private String fileUrl = null;
    public VideoInfoResponseModel videoInfo = null;
    public TimelineInfoResponseModel timelineInfo = null;
    public String label = null;

    public FileInfoPresenter(Context context, VideoInfoCallback view) {
        this.context = context;
        this.view = view;
        // Registers this presenter with the view so the view can call back into it.
        this.view.setmPresenter(this);
    }

    public VideoInfoResponseModel getVideoInfo() {
        return this.videoInfo;
    }

    public String getFileUrl2() {
        return this.fileUrl;
    }

    public void setTimelineInfo(TimelineInfoResponseModel timelineInfo) {
        this.timelineInfo = timelineInfo;
    }

    public TimelineInfoResponseModel getTimelineInfo() {
        return this.timelineInfo;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void requestFileStatus(int videoIdx) {
        ApiRequests.requestVideoInfo(videoIdx, new VideoInfoCallback5(this, videoIdx));
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    public static VideoInfoCallback viewOf(FileInfoPresenter presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(FileInfoPresenter presenter) {
        return presenter.viewAlive;
    }

    public static String fileUrlOf(FileInfoPresenter presenter) {
        return presenter.fileUrl;
    }

    public static String setFileUrlOf(FileInfoPresenter presenter, String url) {
        presenter.fileUrl = url;
        return presenter.fileUrl;
    }

    public void handleVideoInfo(VideoInfoResponseModel model) {
        // Any exception, such as missing data in the model, makes the view show a video info error
        // instead of playing.
        try {
            this.videoInfo = model;
            // Only a file type equal to one fixed string takes the asynchronous path. There the
            // file URL is passed as an id to fetchRenderUrl, and this method leaves fileUrl
            // unchanged.
            if (this.videoInfo.getData().getFileType().equals(RecentItem.decodeString(""))) {
                this.fetchRenderUrl(this.videoInfo.getData().getFileUrl());
            } else {
                this.fileUrl = this.videoInfo.getData().getFileUrl();
                if (viewAlive && this.view != null) {
                    // The play time and the URL go to the view together, so fileUrl is set before
                    // rendering.
                    this.view.renderVideo(this.videoInfo.getData().getPlayTime(), this.fileUrl);
                }
            }
        } catch (Exception e) {
            if (viewAlive && this.view != null) {
                this.view.responseVideoInfoError();
            }
            e.printStackTrace();
        }
    }

    public void loadTimeline(DataSetActivity activity, TimelineInfoResponseModel model) {
        if (viewAlive && view != null) {
            // Progress is shown before the thread starts, so it is already visible while the work
            // runs.
            view.showProgress();
        }
        // The thread is started and not kept, so nothing here can cancel or join it.
        new Thread(new DataSetRunnable2(this, activity, model)).start();
    }

    private void fetchRenderUrl(String videoId) {
        ThreadPostListener listenter = new ThreadPostListener(this);
        // The id is the task's only parameter, together with a listener that holds this presenter.
        new ResponseFetchTask2(listenter).execute(new String[]{videoId});
    }
}
