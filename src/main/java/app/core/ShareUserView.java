/*
 * Callbacks for the share screen. Search results arrive with a total count, the users found and a
 * has-more flag, and each retry method carries the arguments of the failed request so it can be
 * sent again unchanged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.model.search.SearchUserResponseModel;

import java.util.List;

public interface ShareUserView extends PresenterAware<TimelineShareView> {

    void responseSearchUser(int totalCount, List<SearchUserResponseModel.User> searchUsers, boolean hasMore);

    void requestSuccess();

    void requestFailed();

    void retryRequestSearchUser(String nextKeyword, int requestApiCount, int size);

    void retryRequestShare(List<Long> timelineIdxs, String friendlyId, long videoIndex, List<String> receivers);

    void retryRequestSendVideo(long userIdx, String userKey, String friendlyId, String description);

    void retryRequestEmployeeInvite(long videoIdx, List<String> employeeEmailList, String message);
}
