/*
 * Holds the state of a data set screen (video info, timeline info, keyword, name and selected
 * section) and starts the work that fills it. The constructor registers the presenter with its
 * view, requestDetail starts an info request whose callback receives this presenter, and
 * loadTimelineInfo shows progress and hands the timeline to a DataSetRunnable on a new thread. The
 * static accessors give those helpers the view and the alive flag, so they can skip updating a
 * view that has gone away.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;

public class DataSetPresenter implements SimpleView {
    private Context context;
    private final VideoInfoView view;

    public VideoInfoResponseModel videoInfo = null;
    public TimelineInfoResponseModel timelineInfo = null;
    private String keyword = null;

    public String dataSetName = null;
    /**
     * -1 means no section has been selected yet; selectSection stores any index as given.
     */
    public int selectedSection = -1;

    /**
     * Starts true and is switched by setViewAlive; the progress call below and helpers reading
     * isViewAlive depend on it.
     */
    private boolean viewAlive = true;

    public DataSetPresenter(Context context, VideoInfoView view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
    }

    public VideoInfoResponseModel getVideoInfo() {
        return videoInfo;
    }

    public TimelineInfoResponseModel getTimelineInfo() {
        return timelineInfo;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setVideoInfo(VideoInfoResponseModel videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setTimelineInfo(TimelineInfoResponseModel timelineInfo) {
        this.timelineInfo = timelineInfo;
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    public void setDataSetName(String dataSetName) {
        this.dataSetName = dataSetName;
    }

    public void requestDetail(int idx) {
        ApiRequests.requestInfo(idx, new VideoInfoCallback2(this, idx));
    }

    public void selectSection(int index) {
        this.selectedSection = index;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void loadTimelineInfo(DataSetActivity dataSetActivity, TimelineInfoResponseModel timelineInfo) {
        if (viewAlive && view != null) {
            view.showProgress();
        }
        // Each call starts its own thread, so repeated calls do not wait for one another.
        new Thread(new DataSetRunnable(this, dataSetActivity, timelineInfo)).start();
    }

    public static VideoInfoView getPresenterView(DataSetPresenter presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(DataSetPresenter presenter) {
        return presenter.viewAlive;
    }
}
