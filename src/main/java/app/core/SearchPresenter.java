/*
 * Presenter for the knowledge-request screen. It binds itself to the view, listens on the app's
 * event bus for item events, and turns each view action into one ApiRequests call with a callback
 * that holds this presenter and the call's arguments. The view and the viewAlive flag are exposed
 * through static accessors so code holding a presenter can check them before reporting back.
 * Setting viewAlive to false also unregisters the presenter from the bus.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;
import com.squareup.otto.Subscribe;

public class SearchPresenter implements PlayerStateListener {

    private Context context;
    private KnowledgeRequestView view;
    private MainThreadBus eventBus;
    private boolean viewAlive;

    public SearchPresenter(Context context, KnowledgeRequestView view) {
        this.context   = context;
        this.view      = view;
        this.viewAlive = true;
        // The bus must be fetched before the register call below.
        this.eventBus  = ViewUtils2.getEventBus();
        // Makes the view call back into this presenter.
        view.setmPresenter(this);
        eventBus.register(this);
    }

    @Subscribe
    public void onEventReceived(final KnowledgeRequestItemEntry event) {

        // Events are dropped unless the view is alive, non-null and visible; types not listed
        // below are ignored.
        if (viewAlive && view != null && view.getVisible()) {
            if (event.getType() == EventType.REQUEST_CLICK){
                view.onRequestClicked();
            } else if (event.getType() == EventType.MORE_CLICK){
                // MORE_CLICK, OPTION_CLICK and MENU_CLICK all call the same view method and differ
                // only in the decoded key passed with the item.
                view.onMorClicked(TextUtil.xorTransform(""), event.getData());
            } else if (event.getType() == EventType.OPTION_CLICK){
                view.onMorClicked(FolderListItemMapper.decodeString(""), event.getData());
            } else if (event.getType() == EventType.MENU_CLICK){
                view.onMorClicked(TextUtil.xorTransform(""), event.getData());
            } else if (event.getType() == EventType.MORE_REPLY_CLICK){
                KnowledgeRequestItem item = event.getData();
                // A more-reply click reuses onRangeChanged with the item's idx, view position and
                // more-reply id.
                onRangeChanged(item.getIdx(), item.getViewPosion(), item.getMoreReplyId());
            }
        }
    }

    @Override
    public void setViewAlive(boolean viewAlive) {
        this.viewAlive = viewAlive;

        // Unregistering works one way only: passing true later does not register the presenter
        // again.
        if (viewAlive == false) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void onReset() {
        String accessToken = AuthTokens.getAuthToken();
        String loginId = AuthTokens.getUserKey();
        // Logs the user key under a decoded tag before requesting the profile.
        AppLog.errorTagged(FolderListItemMapper.decodeString(""), AuthTokens.getUserKey());
        ApiRequests.requestUserProfile(accessToken, loginId, new UserProfileCallback2(this));
    }

    @Override
    public void onMessage(String text) {
        ApiRequests.requestInfoByName(text, new BookMakeCallback(this, text));
    }

    @Override
    public void onNameUpdated(long routeIdx, String radius, int textColor) {
        // The callback receives every argument, including textColor, which the request itself does
        // not take.
        ApiRequests.requestReply(routeIdx, radius, new KnowledgeRequestReplyCallback2(this, routeIdx, textColor, radius));
    }

    @Override
    public void onNameChanged(long idx, String originName, int replyPosition, boolean isPublic) {
        ApiRequests.requestEdit(idx, originName, new KnowledgeRequestEditCallback(this, replyPosition, originName, isPublic, idx));
    }

    @Override
    public void onPositionChanged(long idx, int currentDuration) {
        // currentDuration goes only to the callback; the request sends just idx.
        ApiRequests.requestBookmark(idx, new BookmarkResponseCallback(this, currentDuration, idx));
    }

    @Override
    public void onCountChanged(long idx, int currentDuration) {
        ApiRequests.requestDelete( idx, new BookmarkDeleteCallback(this, currentDuration, idx));
    }

    @Override
    public void onTimeUpdated(long videoIdx, long totalDuration, int currentDuration, boolean isDeleter) {
        ApiRequests.requestReplyTime( videoIdx, new KnowledgeReplyCallback(this, currentDuration, isDeleter, totalDuration, videoIdx));
    }

    @Override
    public void onRangeChanged(long viewRange, int currentDuration, long index) {
        // The request sends viewRange and index; currentDuration is passed only to the callback.
        ApiRequests.requestRange(viewRange, index, new KnowledgeRequestReplyCallback(this, currentDuration, viewRange, index));
    }

    @Override
    public void onDurationChanged(long idx, int currentDuration) {
        ApiRequests.requestRecent(idx, new RecentReplyCallback(this, idx, currentDuration));
    }

    @Override
    public void onLabelChanged(long idx, String route, int position, boolean isRequest) {
        ApiRequests.requestLabel( idx, route, new BookMakeCallback3(this, position, route, isRequest, idx));
    }

    /**
     * Static accessor for the presenter's view; the result may be null, so callers check it first.
     */
    public static KnowledgeRequestView getView(SearchPresenter presenter){
        return presenter.view;
    }

    public static boolean isViewAlive(SearchPresenter presenter){
        return presenter.viewAlive;
    }
}
