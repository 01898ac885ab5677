/*
 * Presenter for a timeline view. A seek requests timeline sync data for the given time, and a
 * TimelineInfoCallback receives the reply. Static accessors let other classes read its private
 * view, alive flag and cached timeline info. setTimelineInfo stores the model and returns it, so a
 * caller can cache and use it in one expression.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

public class TimelinePresenter2 implements PlaybackSeekListener {
    private Context context;
    private TimelineView3 view;
    private boolean viewAlive = true;
    private TimelineInfoResponseModel timelineInfo = null;

    public static TimelineInfoResponseModel getTimelineInfo(TimelinePresenter2 presenter) {
        return presenter.timelineInfo;
    }

    public static TimelineInfoResponseModel setTimelineInfo(TimelinePresenter2 presenter, TimelineInfoResponseModel model) {
        presenter.timelineInfo = model;
        return model;
    }

    public static TimelineView3 getView(TimelinePresenter2 presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(TimelinePresenter2 presenter) {
        return presenter.viewAlive;
    }

    public TimelinePresenter2(Context context, TimelineView3 view) {
        this.context = context;
        this.view = view;
        // The presenter registers itself with the view during construction, so the view already
        // has it before any seek call.
        view.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean alive) {
        this.viewAlive = alive;
    }

    @Override
    public void seek(long time) {
        ApiRequests.requestTimelineSync(AuthTokens.getAuthToken(), time, new TimelineInfoCallback(this));
    }
}
