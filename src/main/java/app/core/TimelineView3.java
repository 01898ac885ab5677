package app.core;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

public interface TimelineView3 extends BaseView<PlaybackSeekListener> {

    void renderTimeLineInfo(TimelineInfoResponseModel timelineInfoResponseModel);

}
