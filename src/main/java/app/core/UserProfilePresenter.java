/*
 * Presenter that turns timeline-related calls from its view into ApiRequests calls, each paired
 * with a callback that holds this presenter and the call's argument. The constructor links view
 * and presenter both ways and registers with the shared event bus. Static accessors expose the
 * context, view, filter model and alive flag to other classes, and setViewAlive lets the view
 * switch the flag off.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.model.me.UserProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import java.util.ArrayList;
import java.util.List;

public class UserProfilePresenter implements TimelineInfoView {

    private TimelineTempCallback view;
    /**
     * Starts true; only setViewAlive changes it.
     */
    private boolean viewAlive = true;
    private Context context;
    private MainThreadBus eventBus = ViewUtils2.getEventBus();

    private TimelineFilter model = new TimelineFilter();

    public UserProfilePresenter(Context context, TimelineTempCallback view) {
        super();
        this.context = context;
        this.view = view;
        // The view receives this presenter before registration with the bus.
        view.setmPresenter(this);
        eventBus.register(this);
    }

    @Override
    public void showVideoIndex(long index) {
        // The callback keeps the requested index alongside this presenter.
        ApiRequests.requestBatch(index, new TimelineInfoResponseCallback(this, index));
    }



    @Override
    public void showCount(int value) {
        // The list request combines the value from AuthTokens.getDecryptedI() with the given
        // count, and the callback keeps that count.
        ApiRequests.requestListPage(AuthTokens.getDecryptedI(), value, new TempTimelineListCallback(this, value));
    }

    public static Context getContext(UserProfilePresenter presenter) {
        return presenter.context;
    }

    public static TimelineTempCallback getView(UserProfilePresenter presenter) {
        return presenter.view;
    }

    public static TimelineFilter getModel(UserProfilePresenter presenter) {
        return presenter.model;
    }

    public static boolean isViewAlive(UserProfilePresenter presenter) {
        return presenter.viewAlive;
    }

    @Override
    public void setViewAlive(boolean alive) {
        viewAlive = alive;
    }

    @Override
    public void showTimelineInfo(TimelineInfoResponseModel model) {
        // Keys of public users are collected. With a null model, null data or a null member list
        // the key list stays empty, but the request is still sent.
        List<String> userKeyList = new ArrayList<>();
        if (model != null) {
            if (model.getData() != null) {
                List<UserProfileInfoResponseModel.User> memberList = model.getData().getPublicUsers();
                if (memberList != null) {
                    for (UserProfileInfoResponseModel.User user : memberList) {
                        userKeyList.add(user.getUserKey());
                    }
                }
            }
        }
        // The model, which may be null, is passed both to the request and to its callback.
        ApiRequests.requestTimelineUsers(false, model, userKeyList, new TempTimelinePostCallback(this, model));
    }

    @Override
    public void showTimelineId(long index) {
        ApiRequests.requestLocal(index, new TempTimeLineCancelCallback(this, index));
    }

    @Override
    public void showPlayTime(long value) {
        // A single value is wrapped in a one-element list because the delete request takes a list.
        List<Long> targetList = new ArrayList<>();
        targetList.add(value);
        ApiRequests.requestDeleteTimelines(targetList, new TempTimeLineDeleteCallback(this, value));
    }
}
