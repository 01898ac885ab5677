/*
 * Contract for a knowledge request screen, declared in three groups. Retry methods repeat a
 * profile, status, edit, delete, reply, list or insert request. Render and response methods take
 * loaded profile, reply and request list results, plus server errors and authorization failures.
 * View listener methods cover request clicks, finished edits, the more action on an item and
 * rendering an edited item. Through PresenterAware it is bound to KnowledgeListView.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;

import java.util.List;

/**
 * 요청 답변 제어 인터페이스
 */
public interface ReplyView2 extends PresenterAware<KnowledgeListView> {

    /**
     * 장애 처리 관련 함수
     */
    void retryGetUserProfile();

    void retryRequestPostKnowledgeRequestStatusEdit(long userNumber, int requestIdx);

    void retryRequestPostKnowledgeRequestEdit(long requestIdx, String title, int flag);

    void retryRequestPostKnowledgeRequestDel(long userNumber, int requestIdx);

    void retryRequestGetKnowledgeRequestRecentReply(long userNumber, int page);

    void retryRequestPostKnowledgeRequestReplyEdit(long requestIdx, String message, int content);

    void retryRequestPostKnowledgeRequestReplyDel(long userNumber, long replyIdx, int userIdx, boolean flag);

    void retryRequestPostKnowledgeRequestReply(long requestIdx, String message, int position);

    void retryRequestGetKnowledgeRequestList(int pageNum, int pageSize, String isMe, String isSolve);

    void retryRequestPostKnowledgeRequestInsert(String content);

    void retryRequestGetKnowledgeRequestReplyList(long userNumber, int pageNum, long requestIdx);

    /**
     * listener methods for presenter
     */
    void responseGetProfileInfo(UserProfileResponseModel result);

    void renderRecentReplyAdd(long userNumber, int position, RecentKnowledgeReplyResponseModel recentReplyList);

    void renderKowledgeRequestStatusEdit(int isSolved);

    /**
     * Two list shapes exist: renderKnowledgeRequestList and addKnowledgeRequestList take only
     * items, while addKnowledgeRequestReplyList also takes the page number.
     */
    void renderKnowledgeRequestList(List<KnowledgeRequestItem> list);

    void addKnowledgeRequestReplyList(int pageNum, List<KnowledgeRequestItem> itemList);

    void addKnowledgeRequestList(List<KnowledgeRequestItem> knowledgeRequestItemList);

    void renderReplyAdd(long userNumber, int category, String message, long requestIdx);

    void renderRemoveItem(int requestIdx, String message);

    void serverError(ResponseModel responseModel);

    void authFail();

    /**
     * listener methods for view
     */
    void onRequestClicked();

    void onEditDone();

    void onMorClicked(String categoryIdString, KnowledgeRequestItem categoryItemDetail);

    void renderEditItem(int index, String keyword);
}
