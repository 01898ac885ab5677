/*
 * Delivers one page of bookmarked users to a choice presenter's view. A non-null response body is
 * parsed into a BookMarkUserResponseModel whatever its result code and passed to
 * responseBookmarkUserList. Auth and server failures go to the matching view methods, and a
 * network failure asks the view to retry the same page.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkUserResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class BookmarkUserListCallback extends BaseCallback {
    public final ChoicePresenter presenter;
    /**
     * Page number of this request, kept so that a retry after a network failure fetches the same
     * page.
     */
    public final int pageNo;

    public BookmarkUserListCallback(ChoicePresenter presenter, int pageNo) {
        this.presenter = presenter;
        this.pageNo = pageNo;
    }

    public void onSuccess(ResponseModel response) {
        // There is no check for result code 200 here, unlike the bookmark delete callback, so any
        // body that reaches this method is parsed.
        if (response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BookMarkUserResponseModel responseModel = mapper.readValue(response.getResultBody(), BookMarkUserResponseModel.class);
                if (ChoicePresenter.isViewAlive(this.presenter) && ChoicePresenter.getView(this.presenter) != null) {
                    ChoicePresenter.getView(this.presenter).responseBookmarkUserList(responseModel);
                }
            } catch (IOException e) {
                // A body that fails to parse is logged, and the view receives nothing.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    public void onUnAuthorization() {
        if (ChoicePresenter.isViewAlive(this.presenter) && ChoicePresenter.getView(this.presenter) != null) {
            ChoicePresenter.getView(this.presenter).authFail();
        }
    }

    public void onServerError(ResponseModel errorResponse) {
        if (ChoicePresenter.isViewAlive(this.presenter) && ChoicePresenter.getView(this.presenter) != null) {
            ChoicePresenter.getView(this.presenter).serverError(errorResponse);
        }
    }

    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    public void onNetworkConnectFailed() {
        if (ChoicePresenter.isViewAlive(this.presenter) && ChoicePresenter.getView(this.presenter) != null) {
            ChoicePresenter.getView(this.presenter).retryRequestBookmarkUserList(this.pageNo);
        }
    }
}
