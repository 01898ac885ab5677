/*
 * Presenter for a timeline view that sends each request through ApiRequests, with a dedicated
 * callback object that holds this presenter. It binds itself to the view and registers on the
 * shared event bus when built, so unregister must be called to release it from the bus. Callbacks
 * reach back in through the static getters for the view, context, mapper and alive flag, and
 * setViewAlive sets the flag that isViewAlive reports.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import java.util.List;

public class ToMePlaylistPresenter implements TimelineContract {
    private Context context;
    private TimelineView view;

    private MainThreadBus eventBus = ViewUtils2.getEventBus();
    private ToMeItemMapper mapper = new ToMeItemMapper();

    /**
     * Starts true; only setViewAlive changes it.
     */
    private boolean viewAlive = true;

    public ToMePlaylistPresenter(Context context, TimelineView locationView) {
        this.context = context;
        this.view = locationView;
        view.setmPresenter(this);

        // Registering here keeps every instance referenced by the bus until unregister runs.
        eventBus.register(this);
    }

    @Override
    public void unregister() {
        try {
            // Any exception from unregistering is logged rather than thrown, so callers can call
            // this without a try block.
            eventBus.unregister(this);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
        }
    }

    @Override
    public void requestItemState(long timelineId, int position, boolean isPublic) {
        ApiRequests.requestSingleById(timelineId, new TimelineAllowCallback6(this, position, isPublic));
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;
    }

    @Override
    public void requestTimelineDetail(long timelineId) {
        ApiRequests.requestTimelineDetail(timelineId, new BaseResponseCallback(this));
    }

    @Override
    public void searchTimelines(String keyword, int page, int pageSize) {
        String userId = AuthTokens.getAuthToken();

        ApiRequests.requestSearchTimeline(userId, keyword, page, pageSize,
                new SharedTimelinesCallback(this, keyword, page, pageSize));
    }

    @Override
    public void loadSharedTimelines(List<Long> timelineIds) {
        // Log the timeline IDs
        int i = 0;
        // Logs each id in turn; an empty list logs nothing but the request is still sent.
        while (i < timelineIds.size()){
            AppLog.debug(StringXorDecoder2.decode("")+timelineIds.get(i));
            i++;
        }

        // The callback is given the same id list that was sent.
        ApiRequests.requestSharedTimelines(AuthTokens.getAuthToken(), timelineIds, new SharedTimelinesShowCallback(this, timelineIds));
    }

    public static ToMeItemMapper getMapper(ToMePlaylistPresenter presenter) {
        return presenter.mapper;
    }

    public static Context getContext(ToMePlaylistPresenter presenter) {
        return presenter.context;
    }

    public static TimelineView getView(ToMePlaylistPresenter presenter) {
        return presenter.view;
    }

    public static boolean isViewAlive(ToMePlaylistPresenter presenter) {
        return presenter.viewAlive;
    }
}
