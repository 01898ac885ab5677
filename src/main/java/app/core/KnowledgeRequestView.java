/*
 * Callback contract for the knowledge-request screen. Its presenter reports results, edits,
 * removals, profile data, auth failures and server errors through these methods. Each retryRequest
 * method takes every argument needed to reissue the matching request, so the view can repeat the
 * request without keeping its own copy.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;

import java.util.List;

public interface KnowledgeRequestView extends PresenterAware<PlayerStateListener> {

    /**
     * Called when a request is rejected as unauthorized.
     */
    void authFail();

    /**
     * Receives the request id, page and reply id of a reply-list request that should be issued
     * again.
     */
    void retryRequestGetKnowledgeRequestReplyList(long requestId, int pageNum, long replyId);

    void addKnowledgeRequestReplyList(int pageNum, List<KnowledgeRequestItem> itemList);

    void retryRequestGetKnowledgeRequestRecentReply(long requestId, int pageNum);

    void renderRecentReplyAdd(long requestId, int pageNum, RecentKnowledgeReplyResponseModel model);

    void renderEditItem(int position, String status, boolean saveFlag);

    void onEditDone();

    void retryRequestPostKnowledgeRequestDel(long requestId, int pageNum);

    void renderKowledgeRequestStatusEdit(int status);

    void renderRemoveItem(int position, String status);

    void renderReplyAdd(long requestId, int pageNum, String type, long replyId);

    void retryRequestPostKnowledgeRequestReply(long requestId, String type, int pageNum);

    void retryRequestPostKnowledgeRequestReplyEdit(long replyId, String type, int pageNum, boolean saveFlag);

    void retryRequestPostKnowledgeRequestReplyDel(long requestId, long replyId, int pageNum, boolean saveFlag);

    void retryRequestPostKnowledgeRequestInsert(String type);

    void retryRequestPostKnowledgeRequestEdit(long replyId, String type, int pageNum, boolean saveFlag);

    void retryRequestPostKnowledgeRequestStatusEdit(long requestId, int status);

    /**
     * Receives the whole failed response model so the view can read its details.
     */
    void serverError(ResponseModel errorResult);

    void onMorClicked(String type, KnowledgeRequestItem item);

    void onRequestClicked();

    /**
     * Reports whether the view is currently visible.
     */
    boolean getVisible();

    void responseGetProfileInfo(UserProfileResponseModel result);

    void retryGetUserProfile();
}
