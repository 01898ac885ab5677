/*
 * Network callback for a bookmark-list request that routes each outcome to the choice presenter's
 * view. A successful response is checked for HTTP 200, parsed with Jackson into a bookmark list
 * model, and its user bookmark list is passed on only when the body's header result code is 0.
 * Authorization failures, connection failures and server errors each go to a matching view method.
 * Every view call first checks that the presenter reports its view alive and non-null, so a closed
 * screen receives nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkListResponseModel;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.codehaus.jackson.map.ObjectMapper;

public class BookmarkListCallback extends BaseCallback {

    public final ChoicePresenter presenter;

    public BookmarkListCallback(ChoicePresenter presenter) {
        this.presenter = presenter;
    }

    // 인증실패
    @Override
    public void onUnAuthorization() {
        if (ChoicePresenter.isViewAlive(presenter)) {
            if (ChoicePresenter.getView(presenter) != null) {
                ChoicePresenter.getView(presenter)
                        .authFail();
            }
        }
    }

    // 200 : 성공
    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            // A non-200 result reaches no view method; the response is dropped without notice.
            if (responseModel.getResultCode() == HttpURLConnection.HTTP_OK) {
                final ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

                try {
                    final BookMarkListResponseModel model = mapper.readValue(responseModel.getResultBody(), BookMarkListResponseModel.class);

                    // Header code 0 counts as success; any other code is ignored and the view is
                    // not told.
                    if (model.getHeader().getResultCode() == 0) {
                        if (ChoicePresenter.isViewAlive(presenter)) {
                            if (ChoicePresenter.getView(presenter) != null) {
                                ChoicePresenter.getView(presenter)
                                        .responseBookmarkList(model.getData().getUserBookmarkList());
                            }
                        }
                    }
                } catch (IOException e) {
                    // A parse failure is only logged, so the view gets no callback in that case.
                    AppLog.errorWithThrowable("", e);
                }
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        // A lost connection asks the view to retry the request rather than reporting an error.
        if (ChoicePresenter.isViewAlive(presenter)) {
            if (ChoicePresenter.getView(presenter) != null) {
                ChoicePresenter.getView(presenter)
                        .retryRequestBookmarkList();
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        AppLog.errorWithThrowable("", exception);
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ChoicePresenter.isViewAlive(presenter)) {
            if (ChoicePresenter.getView(presenter) != null) {
                ChoicePresenter.getView(presenter)
                        .serverError(responseModel);
            }
        }
    }
}
