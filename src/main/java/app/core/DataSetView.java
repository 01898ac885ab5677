/*
 * Contract for a view that holds the video info, timeline, keyword and selected stack position
 * used with DataSetActivity. It has setters and getters for that state and calls to reload, clear,
 * refresh, show loading and close. Through ViewAliveAware, callers can check that the view is
 * still alive.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;

public interface DataSetView extends ViewAliveAware {

    void setVideoInfo(VideoInfoResponseModel videoInfoResponseModel);

    void setTimeline(TimelineInfoResponseModel timelineInfoResponseModel);

    void setDataSetActivity(DataSetActivity dataSetActivity);

    void setKeyword(String keyword);

    void close();

    void notifyDataChanged();

    void clear();

    TimelineInfoResponseModel getTimeline();

    int getSelectedStack();

    VideoInfoResponseModel getVideoInfo();

    void addTimeline(TimelineInfoResponseModel timeline);

    void showLoading();

    void setSelectedStack(int position);

    int getCount();

    void reload();
    public String getKeyword();
}
