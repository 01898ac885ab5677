/*
 * Presenter for a NotificationView that turns view requests into ApiRequests calls, each paired
 * with a callback holding this presenter and the request's arguments. It keeps two paging offsets,
 * one per notification category. Callbacks advance them through the static setters, showMessage
 * resets them, and openLink chooses which one to page from. The viewAlive flag, read by callbacks
 * through isViewAlive, gates view updates; clearing it also unregisters from the bus registered in
 * the constructor. Most requests carry the value from AuthTokens.getDecryptedI().
 */
package app.core;

import android.content.Context;

import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;

@SuppressWarnings("FieldCanBeLocal")
public class ProfileListPresenter implements ReplyView {
    /**
     * Paging offset used by openLink when the type equals the first decoded category name.
     */
    private long offsetFirst = 0;
    /**
     * Paging offset used by openLink for every other type, including null.
     */
    private long offsetSecond = 0;
    private Context context;
    private NotificationView view;
    /**
     * Static page size, shared by all instances, for every notification fetch.
     */
    private static int pageSize = 20;
    private MainThreadBus eventBus;

    /**
     * Starts true, so callbacks may update the view until setViewAlive(false) is called.
     */
    private boolean viewAlive = true;

    public ProfileListPresenter(Context context, NotificationView view) {
        this.eventBus = ViewUtils2.getEventBus();
        this.context = context;
        this.view = view;
        // The view is linked back to this presenter before bus registration, so the presenter
        // receives bus events from construction onward.
        this.view.setmPresenter(this);
        this.eventBus.register(this);

    }

    @Override
    public void updateReply(int index, long commentId, long replyId, String replyText) {

        ApiRequests.updateReply(AuthTokens.getDecryptedI(), commentId, replyId,
                replyText, new UpdateReplyCallback(this, index, replyText, replyId, commentId));
    }



    @Override
    public void addReplyWithTime(int index, long commentId, long replyId, long time, String text) {
        ApiRequests.updateReplyTime(AuthTokens.getDecryptedI(), commentId, replyId, time, text,
                new FolderInviteCallback(this, index, text, time, commentId, replyId));

    }

    @Override
    public void showItem(long commentId, String name, long userId, boolean isOpenVariationDetailPage) {
        ApiRequests.getVideoReply(commentId, name, new VideoReactionsReplyCallback(this, commentId, userId, isOpenVariationDetailPage, name));
    }

    @Override
    public void setShareInfo(long shareId, long pagId, String articleTitle, String articleUrl, boolean myMissionYn, boolean loginYn) {
        // Two requests go out back to back with separate callbacks, and nothing orders their
        // replies.
        ApiRequests.getVideoReply(pagId, articleUrl,  new VideoReplyCallback(this, shareId, pagId, articleTitle, articleUrl));
        ApiRequests.getLatestReactions(Long.valueOf(pagId), new ReactionsLatestCallback(this));
    }

    @Override
    public void showToast(String errorMsg) {
        ApiRequests.confirmAllNotifications(errorMsg, AuthTokens.getDecryptedI(), new NotificationsCallback(this));
    }

    @Override
    public void showMessage(String subCategory) {
        // subCategory must be non-null because equals is called on it. A name matching neither
        // category leaves both offsets unchanged.
        if (subCategory.equals(MediaUtils.decodeString(""))) {
            offsetFirst = 0;
        } else if (subCategory.equals(RecentItemMapper.xorDecode(""))) {
            offsetSecond = 0;
        }
    }

    @Override
    public void showDialog(String msg) {
        ApiRequests.getProfileInfo(AuthTokens.getDecryptedI(), msg, new ProfileInfoCallback(this, msg));
    }


    @Override
    public void openLink(String type) {

        // Example: after a callback sets offsetFirst to 20, the next call for the first category
        // requests 20 items starting at offset 20.
        if(MediaUtils.decodeString("").equals(type)) {
            ApiRequests.getNotifications(AuthTokens.getDecryptedI(), offsetFirst, pageSize, type, new NotificationResponseCallback(this, type));
        }else{
            ApiRequests.getNotifications(AuthTokens.getDecryptedI(), offsetSecond, pageSize, type, new NotificationResponseCallback(this, type));
        }

    }


    @Override
    public void refresh() {
        ApiRequests.getLatestTab(new NotiLatestTabCallback(this));
    }

    @Override
    public void removeItem(long id) {
        ApiRequests.removeNotification(id, new KnowledgeReplyDetailCallback(this, id));
    }

    @Override
    public void selectItem(long id, int index) {
        ApiRequests.updateReadStatus(AuthTokens.getDecryptedI(), id, new NotificationReadStatusCallback(this, index, id));
    }

    @Override
    public void setViewAlive(boolean visible) {
        viewAlive = visible;
        // Only false triggers an unregister. Setting true again does not re-register, so bus
        // events stop after the first false.
        if (!visible) eventBus.unregister(this);
    }

    private void notifyItemChanged(int index) {
        // Calls arriving after the view is gone or marked dead change nothing.
        if (!viewAlive || view == null) return;
        view.notifyItemChanged(index);
    }

    private void notifyDataChanged() {
        if (!viewAlive || view == null) return;
        view.notifyDataSetChanged();
    }

    @Override
    public void updatePosition(long id, int index) {
        ApiRequests.readNotification(AuthTokens.getDecryptedI(), id, new NotificationReadCallback(this, index, id));
    }


    /**
     * These static accessors let callback classes read and update private state; each setter
     * returns the value it stored.
     */
    public static long setOffsetSecond(ProfileListPresenter presenter, long i) {
        return presenter.offsetSecond = i;
    }
    public static NotificationView getView(ProfileListPresenter presenter) {
        return presenter.view;
    }

    public static void notifyAdapterChanged(ProfileListPresenter presenter) {
        presenter.notifyDataChanged();
    }

    public static void notifyItemChangedAt(ProfileListPresenter presenter, int i) {
        presenter.notifyItemChanged(i);
    }

    public static boolean isViewAlive(ProfileListPresenter presenter) {
        return presenter.viewAlive;
    }

    public static long setOffsetFirst(ProfileListPresenter presenter, long i) {
        return presenter.offsetFirst = i;
    }

}
