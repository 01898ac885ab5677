/*
 * Callbacks through which a view learns the outcome of a request to bookmark users. The retry
 * callback carries the original requesting user key and target list, so the request can be sent
 * again.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.List;

public interface BookmarkView extends PresenterAware<UserListView> {


    void requestUserMakeBookMarkSuccess();

    void requestUserMakeBookMarkOverCount();

    void authFail();

    void serverError(ResponseModel requestResult);

    void retryRequestUserMakeBookmark(String preRequestUserKey, List<String> bookmarkTargets);
}
