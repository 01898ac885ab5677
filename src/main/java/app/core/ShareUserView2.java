package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkListResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkUserResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserKeywordResponseModel;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public interface ShareUserView2 extends PresenterAware<RequestView> {

    /**
     * append user from group header
     *
     * @param model
     */
    void addAllUser(List<UserChoiceResponseModel.User> model);

    /**
     * request user depth
     *
     * @param position
     */
    void responseUserDepth(int depth, UserChoiceResponseModel response, TreeNode node, int position);

    /**
     * response user keyword
     *
     * @param userKeywordResponseModel
     */
    void responseUserKeyword(UserKeywordResponseModel userKeywordResponseModel, String query);

    /**
     * authentication fail
     */
    void authFail();

    /**
     * server error
     *
     * @param responseModel
     */
    void serverError(ResponseModel responseModel);

    /**
     * check user network state
     *
     * @param onClickListener
     */
    void networkConnectionError(View.OnClickListener onClickListener);

    /**
     * render selected user count
     *
     * @param count
     */
    void renderSelectedCount(int count);

    /**
     * share request success
     */
    void requestShareSuccess();

    /**
     * share request fail
     */
    void requestShareFailed();

    /**
     * retry : requestShare
     *
     * @param userIds
     * @param message
     * @param roomIndex
     * @param userKeyList
     */
    void retryRequestShare(final List<Long> userIds, final String message, final long roomIndex, final List<String> userKeyList);

    /**
     * retry : requestSectionShare
     *
     * @param sectionId
     * @param message
     * @param roomIndex
     * @param userKeyList
     * @param playTime
     * @param playQuality
     */
    void retryRequestSectionShare(final long sectionId, final String message,final long roomIndex,
                                         final List<String> userKeyList, final long playTime, final long playQuality);

    /**
     * invitation chat room complaete
     *
     * @param channelId
     */
    void responseInviteChannel(String channelId);

    /**
     * response employee invite
     */
    void requestEmployeeInviteSuccess();

    /**
     * request employee invite failed
     */
    void requestEmployeeInviteFailed();

    /**
     * retry : requestEmployeeInvite
     * @param sectionId
     * @param userKeyList
     * @param userCount
     */
    void retryRequestEmployeeInvite(long sectionId, List<String> userKeyList, String userCount);

    /**
     * retry : requestSendTempTimeLine
     *         request tempsave send
     * @param timeLineId
     * @param saveName
     * @param ownerKey
     * @param type
     */
    void retryRequestSendTempTimeLine(long timeLineId, String saveName, String ownerKey, String type);

    /**
     * response retry
     */
    void requestSendTempTimeLineSuccess();

    /**
     * failed request retry
     */
    void requestSendTempTimeLineFailed();

    /**
     * retry request bookmark list
     */
    void retryRequestBookmarkList();

    /**
     * render bookmark list
     * @param bookMarkListResponseModels
     */
    void responseBookmarkList(List<BookMarkListResponseModel.BookMark> bookMarkListResponseModels);


    /**
     * retry request bookmark push
     */
    void retryRequestUserMakeBookmark(String bookMarkName, List<String> userKeyList);

    /**
     * requestUserMakeBookMark 북마크 생성 성공
     */
    void requestUserMakeBookMarkSuccess();

    /**
     * requestUserMakeBookMark 북마크 생성 개수 초과
     */
    void requestUserMakeBookMarkOverCount();

    /**
     * 북마크 사용자 목록 조회 재시도
     * */
    void retryRequestBookmarkUserList(int bookrmarkIdx);

    /**
     * 북마크 사용자 목록 조회 완료
     * @param userModel
     */
    void responseBookmarkUserList(BookMarkUserResponseModel userModel);

    /**
     * retry
     * user depth 재시도
     * @param sectionId
     */
    void retryRequestUserDepth(final int requestType, final String query, final long page, final long bookmarkId, final long sectionId,
                                      final TreeNode root, final int depth);

    /**
     * retry
     * user keyword 재시도
     * @param query
     * @param depth
     * @param bookmarkId
     * @param sectionId
     */
    void retryRequestUserKeyword(String query, long depth, long bookmarkId, long sectionId);

    /**
     * retry
     * 사용자 선택했을 경우 그룹 하위 사용자 정보 조회 재시도
     * @param query
     * @param page
     * @param size
     * @param bookmarkId
     */
    void retryRequestSearchUsersAllDepth(String query, String page, long size, long bookmarkId);

    /**
     * retry
     *
     * @param conversationId
     * @param reply2
     * @param replyNickName
     */
    void retryRequestUserKeywordChannel(String conversationId, String reply2, long replyNickName);

    /**
     * retry
     *
     * @param conversationId
     * @param replyNickName
     * @param replyTimelineIdx
     * @param replyReplyIdx
     * @param root
     */
    void retryRequestUserDepthChannel(int conversationId, String replyNickName, final String replyTimelineIdx,
									  final long replyReplyIdx, final TreeNode root);
    void retryRequestSearchUsersAllDepthChannel(final long loginTimelineIdx, final String replyApiVersion, final int ReplyTo, String place);
}
