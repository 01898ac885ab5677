/*
 * View contract with the PlaybackSeekListener presenter that draws the timeline info received from
 * a response model.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

public interface TimelineView3 extends PresenterAware<PlaybackSeekListener> {

    void renderTimeLineInfo(TimelineInfoResponseModel timelineInfoResponseModel);

}
