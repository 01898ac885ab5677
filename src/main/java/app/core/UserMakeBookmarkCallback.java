/*
 * Handles the result of a create-bookmark request for a TagPresenter. Success bodies are parsed
 * into BaseModel, and the header's result code picks between the over-count view and the success
 * view. A lost network connection asks the view to retry with the same name and ids, and auth and
 * server errors go straight to the view. Each view call first checks that the presenter's view is
 * alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class UserMakeBookmarkCallback extends BaseCallback {

    public final TagPresenter presenter;
    /**
     * The name and the ids are kept only so a retry can resend the same request.
     */
    public final String bookmarkName;
    public final List bookmarkIds;

    public UserMakeBookmarkCallback(TagPresenter presenter, String bookmarkName, List bookmarkIds) {
        this.presenter    = presenter;
        this.bookmarkName = bookmarkName;
        this.bookmarkIds  = bookmarkIds;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        BaseModel baseModel;

        // A null response, a null header or a parse IOException leaves the view uninformed; the
        // exception is only printed.
        if(response != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                baseModel = mapper.readValue(response.getResultBody(), BaseModel.class);
                if(baseModel.getHeader() != null) {
                    // Result code 7004 means the bookmark count is over the limit; any other code
                    // in a present header counts as success.
                    if(baseModel.getHeader().getResultCode() == 7004) {
                        if (TagPresenter.isViewAlive(presenter) && TagPresenter.getView(presenter) != null)
                            TagPresenter.getView(presenter).requestUserMakeBookMarkOverCount();
                    } else {
                        if (TagPresenter.isViewAlive(presenter) && TagPresenter.getView(presenter) != null)
                            TagPresenter.getView(presenter).requestUserMakeBookMarkSuccess();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Failures are logged with an empty tag and are not passed to the view.
        AppLog.errorWithThrowable("", exception);
    }

    @Override
    public void onNetworkConnectFailed() {
        if(TagPresenter.isViewAlive(presenter) && TagPresenter.getView(presenter) != null)
            TagPresenter.getView(presenter).retryRequestUserMakeBookmark(bookmarkName, bookmarkIds);
    }

    @Override
    public void onUnAuthorization() {
        if (TagPresenter.isViewAlive(presenter) && TagPresenter.getView(presenter) != null)
            TagPresenter.getView(presenter).authFail();
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (TagPresenter.isViewAlive(presenter) && TagPresenter.getView(presenter) != null)
            TagPresenter.getView(presenter).serverError(response);
    }
}
