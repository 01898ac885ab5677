/*
 * Handles the server's reply to a request built from a JSON string and reports the outcome to the
 * search screen through SearchPresenter. onSuccess parses the body only for HTTP 200, and it calls
 * the view's onEditDone when the parsed header's result code is 0. The other callbacks send
 * network, authorization and server failures to the view. Every view call first checks the
 * presenter's isViewAlive and a non-null view, so replies that arrive after the view is gone are
 * dropped.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class BookMakeCallback extends BaseCallback {
    public final SearchPresenter presenter;
    /**
     * Kept so that onNetworkConnectFailed can hand the same JSON back to the view for a retry.
     */
    public final String requestInfo;

    public BookMakeCallback(SearchPresenter presenter2, String json) {
        this.presenter = presenter2;
        this.requestInfo = json;
    }

    @Override
    public void onSuccess(ResponseModel result) {
        // Success is checked at two levels: HTTP status 200 here, then result code 0 in the parsed
        // header. Any other status falls through with no view call.
        if (result != null && result.getResultCode() == 200) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BookMakeResponseModel data = mapper.readValue(result.getResultBody(), BookMakeResponseModel.class);
                if (data.getHeader().getResultCode() == 0) {
                    AppLog.errorTagged(Global.decodeString(""), StringDecoder3.decode(""));
                    if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
                        SearchPresenter.getView(this.presenter).onEditDone();
                    }
                }
            } catch (IOException e) {
                // A body that cannot be parsed into BookMakeResponseModel is only logged, and the
                // view gets no callback.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onNetworkConnectFailed() {
        if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
            SearchPresenter.getView(this.presenter).retryRequestPostKnowledgeRequestInsert(this.requestInfo);
        }
    }

    @Override
    public void onUnAuthorization() {
        if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
            SearchPresenter.getView(this.presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel result) {
        if (SearchPresenter.isViewAlive(this.presenter) && SearchPresenter.getView(this.presenter) != null) {
            SearchPresenter.getView(this.presenter).serverError(result);
        }
    }
}
