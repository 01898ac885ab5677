/*
 * Turns user actions from the reply and knowledge view into API requests, each paired with a
 * callback that holds this presenter and the request's arguments. The constructor attaches itself
 * to the view and registers on the shared event bus, and setViewAlive(false) unregisters it.
 * Callbacks such as KnowledgeStatusEditCallback read the view through the static isAlive and
 * getView helpers and skip it once alive is false. Click events posted on the bus are routed to
 * the view, or to onItemMoved for more-reply clicks.
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.FolderDetailItemMapper;
import com.squareup.otto.Subscribe;

public class ReplyListPresenter implements KnowledgeListView{

    private ReplyView2 view;

    private Context context;

    private MainThreadBus eventBus;

    /**
     * Starts true; once false, it also makes onBusEvent ignore any event still delivered.
     */
    private boolean alive;

    public ReplyListPresenter(Context context, ReplyView2 view){

        alive = true;

        this.context = context;
        this.view = view;
        this.view.setmPresenter(this);
        this.eventBus = ViewUtils2.getEventBus();
        // setViewAlive(false) is the only place this registration is undone, so without that call
        // the bus keeps this presenter.
        eventBus.register(this);
    }


    @Override
    public void onDataLoaded() {

        // Requests the current user's profile with the stored auth token and user key, and
        // UserProfileCallback3 handles the result.
        String enterpriseKey = AuthTokens.getAuthToken();
        String userKey = AuthTokens.getUserKey();
        AppLog.errorTagged(FolderDetailItemMapper.decode(""), AuthTokens.getUserKey());

        ApiRequests.requestUserProfile(enterpriseKey, userKey, new UserProfileCallback3(this));
    }

    @Override
    public void setViewAlive(boolean alive) {

        this.alive = alive;
        // Setting alive back to true does not register again, so bus events stay off for this
        // presenter.
        if(!this.alive){
            eventBus.unregister(this);
        }

    }

    @Subscribe
    public void onBusEvent(KnowledgeRequestItemEntry entry){

        if(!alive || view == null){
            return;
        }

        // MORE, OPTION and MENU clicks all go to view.onMorClicked with a decoded first argument
        // and the entry's data. MORE_REPLY clicks start a range request through onItemMoved with
        // the item's idx, view position and more-reply id.
        if(entry.getType() == EventType.REQUEST_CLICK){
            view.onRequestClicked();
        }else if(entry.getType() == EventType.MORE_CLICK){
            view.onMorClicked(MiscUtil.decode(""), entry.getData());
        }else if(entry.getType() == EventType.OPTION_CLICK){
            view.onMorClicked(FolderDetailItemMapper.decode(""), entry.getData());
        }else if(entry.getType() == EventType.MENU_CLICK){
            view.onMorClicked(MiscUtil.decode(""), entry.getData());
        }else if(entry.getType() == EventType.MORE_REPLY_CLICK){
            KnowledgeRequestItem requestItem = entry.getData();
            onItemMoved(requestItem.getIdx(), requestItem.getViewPosion(), requestItem.getMoreReplyId());
        }

    }

    @Override
    public void onKnowledgeSaved(int replyId, int viewPosition, String tag, String regist_key ) {
        AppLog.debug(new StringBuilder().append(FolderDetailItemMapper.decode("")).append(replyId).toString());
        AppLog.debug(new StringBuilder().append(MiscUtil.decode("")).append(viewPosition).toString());
        AppLog.debug(FolderDetailItemMapper.decode(""));

        // All four arguments are also handed to KnowledgeRequestCallback.
        ApiRequests.requestPagedByText(replyId, viewPosition, tag, regist_key, new KnowledgeRequestCallback(this, replyId, viewPosition, tag, regist_key));
    }

    @Override
    public void onMessage(String content) {

        ApiRequests.insertKnowledge(content, new KnowledgeInsertCallback(this, content));
    }

    @Override
    public void onItemAdded(final long itemId, final String itemTitle, final int position){

        ApiRequests.requestEdit(itemId, itemTitle, new PinOrderCallback(this, position, itemTitle, itemId));
    }

    @Override
    public void onItemSelectedWithTitle(final long itemId, final String itemTitle, final int position) {


        ApiRequests.requestLabel(itemId, itemTitle, new BookMakeCallback2(this, position, itemTitle, itemId));
    }

    @Override
    public void onItemDeselectedWithTitle(final long itemId, final String itemTitle, final int position) {

        ApiRequests.requestReply(itemId, itemTitle, new ReplyAddCallback(this, itemId, position, itemTitle));
    }

    @Override
    public void onItemDeleted(final long itemId, final int position) {


        ApiRequests.requestRecent(itemId, new RecentReplyCallback2(this, itemId, position));
    }

    @Override
    public void onItemSelected(final long knowledgeRequestId, final int position) {


        // The position is passed as KnowledgeStatusEditCallback's status argument, so that
        // callback renders and retries with this position value.
        ApiRequests.requestBookmark(knowledgeRequestId, new KnowledgeStatusEditCallback(this, position, knowledgeRequestId));
    }

    @Override
    public void onItemDeselected(final long knowledgeRequestId, final int position) {


        ApiRequests.requestDelete(knowledgeRequestId, new BookmarkResponseCallback3(this, position, knowledgeRequestId));
    }

    @Override
    public void onItemUpdated(final long content, final long index, final int updatedIndex, final boolean updatedPosition){


        ApiRequests.requestReplyTime(content, new ReplyDeleteCallback(this, updatedIndex, updatedPosition, index, content));
    }

    @Override
    public void onItemMoved(final long sourceId, final int updatedPosition, final long targetId){


        ApiRequests.requestRange(sourceId, targetId, new KnowledgeRequestReplyCallback3(this, updatedPosition, sourceId, targetId));
    }

    /**
     * These static accessors let callbacks read the private alive flag and view.
     */
    public static boolean isAlive(ReplyListPresenter presenter) {
        return presenter.alive;
    }

    public static ReplyView2 getView(ReplyListPresenter presenter) {
        return presenter.view;
    }

}
