/*
 * View contract for showing a timeline's id, info model, play time, count and video index, plus
 * the alive check it inherits.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

public interface TimelineInfoView extends ViewAliveAware {

    void showTimelineId(long timelineId);

    void showTimelineInfo(TimelineInfoResponseModel responseModel);

    void showPlayTime(long playTime);

    void showCount(int count);

    void showVideoIndex(long videoIndex);
}
