/*
 * Presenter that registers itself with a VideoReactionView on construction and loads timeline
 * replies through ApiRequests. The view-alive flag starts true and is changed through
 * setViewAlive. The static getters expose the view and that flag to code holding a loader
 * reference, such as the reply callback built here.
 */
package app.core;

import android.content.Context;

public class TimelineLoader implements TimelineLoadContract {

    private Context context;
    private VideoReactionView view;
    private boolean viewAlive = true;

    public TimelineLoader(Context context, VideoReactionView view) {
        this.context = context;
        this.view = view;
        // Registration happens in the constructor, so the view has this presenter as soon as the
        // loader exists.
        view.setmPresenter(this);
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    @Override
    public void loadTimeline(long timelineIdx, String sectionIdx, long videoIdx, boolean isTimeline) {
        // The callback is given this loader along with every argument, so the reply can be matched
        // to its request.
        ApiRequests.requestTimelineReplies(timelineIdx, sectionIdx, new VideoReactionReplyCallback(this, timelineIdx, videoIdx, isTimeline, sectionIdx));
    }

    public static VideoReactionView getView(TimelineLoader loader) {
        return loader.view;
    }

    public static boolean isViewAlive(TimelineLoader loader) {
        return loader.viewAlive;
    }
}
