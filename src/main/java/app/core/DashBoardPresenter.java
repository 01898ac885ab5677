/*
 * Presenter for a HomeView that listens on the shared Otto event bus and issues API requests whose
 * callbacks report back to it. The constructor links the presenter to the view and registers it
 * with the bus. hideLoading unregisters it, after which fragment events stop arriving. Each
 * request method builds a callback holding this presenter. Those callbacks reach its private state
 * through the static accessors at the bottom and call the view only when viewAlive is true and the
 * view is non-null.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.renvenix.android.veaver.enterprise.model.home.DashBoardResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;
import com.squareup.otto.Subscribe;

import java.util.List;

public class DashBoardPresenter implements PlayTimeContract {
    private HomeView view;

    /**
     * Starts as true and is changed through setViewAlive. Callbacks read it through isViewAlive
     * before touching the view.
     */
    private boolean viewAlive = true;

    private MainThreadBus bus = ViewUtils2.getEventBus();

    private Context context;
    private DashBoardResponseModel dashBoardResponse;

    public DashBoardPresenter(Context context, HomeView view) {
        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
        // Registering makes the @Subscribe method below receive the FragmentArgument events posted
        // on this bus until hideLoading unregisters it.
        bus.register(this);
    }

    @Subscribe
    public void onFragmentArgument(FragmentArgument fragmentArgument) {
        // UPDATE, REFRESH and the CONTAINER and FOLDER_DETAIL targets are all forwarded to the
        // view unchanged. Types are compared by reference with ==.
        if (fragmentArgument.getType() == FragmentEventType.UPDATE || fragmentArgument.getType() == FragmentEventType.REFRESH
                || fragmentArgument.getType() == FragmentTarget.CONTAINER
                || fragmentArgument.getType() == FragmentTarget.FOLDER_DETAIL) {
            if ((viewAlive && view != null)) {
                view.fragmentEvent(fragmentArgument);
            }
        } else if (fragmentArgument.getType() == FragmentEventType.MOVE_TAB_WITH_EVENT) {
            if ((viewAlive && view != null)) {
                view.moveTab(StringDecoder2.decodeString(""));
                view.fragmentEvent(fragmentArgument);
            }
        } else if (fragmentArgument.getType() == FragmentEventType.MOVE_TAB) {
            if ((viewAlive && view != null)) {
                view.moveTab(FragmentStackManager.xorDecode(""));
            }
        }
    }

    @Override
    public void setViewAlive(boolean a) {
        this.viewAlive = a;
    }

    @Override
    public void hideLoading() {
        // Only unregisters this presenter from the event bus; after this call, onFragmentArgument
        // receives no more events.
        bus.unregister(this);
    }

    @Override
    public void showLoading() {
        // Only starts a badge-count request, handing BadgeCountCallback this presenter so it can
        // report back.
        ApiRequests.requestBadgeCount(new BadgeCountCallback(this));
    }

    @Override
    public void sendPlayTimes(List<MyPlayTimeModel.SavePlayTime> savePlayTimeList, List<MyPlayTimeModel.RealPlayTime> realPlayTimeList, long playTime, long progress, long itemId) {
        // progress is also given to the callback, so the response handler has the same value that
        // was sent.
        ApiRequests.requestSavePlayTime(savePlayTimeList,realPlayTimeList,playTime,progress,itemId, new ItemResponseCallback(this,progress));
    }

    @Override
    public void shareLink(Activity activity, String perspective, String groupIdList, String userList, String referURL, String message, String itemHashTag) {
        ApiRequests.requestShareLink(perspective, groupIdList, userList, referURL, message, itemHashTag, new SimpleResponseCallback(this,activity, perspective, groupIdList, userList, referURL, message, itemHashTag));
    }

    @Override
    public void reset() {
        // Requests dashboard data with the current token from AuthTokens; DashBoardCallback
        // handles the reply.
        ApiRequests.requestDashBoard(AuthTokens.getDecryptedI(), new DashBoardCallback(this));
    }

    @Override
    public void addAnswer(long itemId, String text, long replyId, boolean isOwner) {
        // Only itemId and text are sent. replyId, isOwner and text are kept in
        // ReactionReplyCallback and handed to the view together with the server's result code.
        ApiRequests.requestReactionReply(itemId, text, new ReactionReplyCallback(this,itemId,replyId,isOwner,text));
    }

    /**
     * These static accessors let callbacks in this package read and write the presenter's private
     * fields.
     */
    public static Context getContext(DashBoardPresenter presenter){
        return presenter.context;
    }

    public static HomeView getView(DashBoardPresenter presenter){
        return presenter.view;
    }

    public static boolean isViewAlive(DashBoardPresenter presenter){
        return presenter.viewAlive;
    }

    public static DashBoardResponseModel getDashBoardResponse(DashBoardPresenter presenter){
        return presenter.dashBoardResponse;
    }

    /**
     * Stores the model and returns that same value, as the assignment expression yields it.
     */
    public static DashBoardResponseModel setDashBoardResponse(DashBoardPresenter presenter, DashBoardResponseModel dashBoardResponse){
       return presenter.dashBoardResponse = dashBoardResponse;
    }
}
