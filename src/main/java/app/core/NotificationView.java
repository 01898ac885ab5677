/*
 * View contract for the notification screen. It renders notification lists and the latest-tab
 * flag, refreshes the list or one position, and receives the results of profile, reply detail and
 * video reaction requests. Many methods are retry hooks named after the request they repeat, and
 * they take that request's arguments. Server errors and authorization failures arrive through
 * serverError and authFail.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.KnowledgeRequestMoreResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;

import java.util.List;

public interface NotificationView extends PresenterAware<ReplyView> {

    void renderNotification(List<NotificationResponseModel.Notification> notification,long cardCount,long idx,String data);

    void renderNotiLatestTabFlag(String fd);

    void notifyDataSetChanged();

    void requestFailed(int act,int position);

    void folderRequestEmpty(int sytle);

    /**
     * UserResponse를 받는 콜백
     * @param responseModel
     */
    void responseProfileInfo(MeProfileInfoResponseModel responseModel);

    void retryRequestNotification(String fd);

    void retryRequestPutUnReadNotifications();

    void retryRequestNotificationReadStatusModify(long idx,int position);

    void retryRequestKnowledgeReplyDetail(long view);

    void retryRequestProfileInfo(String crad);

    void retryRequestPutTempTimelineReceiveStatus(int sytle, long position,long view,String data);

    void retryRequestPutFolderInviteRespond(int someId, long someId2,long someId3,long notFolderId,String boolstate);

    void serverError(ResponseModel responseModel);

    void retryRequestVideosReactionsOneGet(long cardIdx,String data,long idx, boolean card);

    void responseVideosReplyOneGet(int tab,long idx,long data,String size,String videoPath);

    void responseVideosReactionsReplyOneGet(int thirdTab,long idx,long data,boolean card,String videoPath);

    void responseKnowledgeReplyDetail(KnowledgeRequestMoreResponseModel responseModel);

    void notifyItemChanged(int position);

    void requestVideoReceiveSuccess(int position,String timeLineId);

    void requestInviteRespondSuccess(int position,String timeLineId);

    void authFail();
}
