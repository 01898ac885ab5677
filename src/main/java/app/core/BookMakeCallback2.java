/*
 * Handles a network response on behalf of a ReplyListPresenter. On HTTP 200 whose parsed header
 * result code is 0, it tells the presenter's view to render the item at the stored position with
 * the stored knowledge id. Unauthorized, server-error and network-failure outcomes are also
 * forwarded to the view. Each call to the view is made only while the presenter reports itself
 * alive and its view is non-null. The constructor captures all four fields, so the network-failure
 * path can resend with the same values.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class BookMakeCallback2 extends BaseCallback {
    public final ReplyListPresenter view;
    public final int position;
    public final String knowledgeId;
    /**
     * Read only in onNetworkConnectFailed, where it goes back to the view's retry method together
     * with knowledgeId and position.
     */
    public final long requestId;

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null model, or any status other than 200, leaves the view untouched.
        if (responseModel != null && responseModel.getResultCode() == 200) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BookMakeResponseModel bookMakeResponseModel = mapper.readValue(responseModel.getResultBody(), BookMakeResponseModel.class);
                // Only result code 0 in the parsed header leads to a render; any other value is
                // ignored.
                if (bookMakeResponseModel.getHeader().getResultCode() == 0) {
                    AppLog.errorTagged(XorStringDecoder2.decode(""), TimestampComparator.transformChars(""));
                    // Both checks must pass before the view is touched; the same guard is repeated
                    // in every callback below.
                    if (ReplyListPresenter.isAlive(view) && ReplyListPresenter.getView(view) != null) {
                        ReplyListPresenter.getView(view).renderEditItem(position, knowledgeId);
                    }
                }
            } catch (IOException e) {
                // A body that cannot be read as a BookMakeResponseModel is logged and otherwise
                // dropped.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onUnAuthorization() {
        if (ReplyListPresenter.isAlive(view) && ReplyListPresenter.getView(view) != null) {
            ReplyListPresenter.getView(view).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ReplyListPresenter.isAlive(view) && ReplyListPresenter.getView(view) != null) {
            ReplyListPresenter.getView(view).serverError(responseModel);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ReplyListPresenter.isAlive(view) && ReplyListPresenter.getView(view) != null) {
            ReplyListPresenter.getView(view).retryRequestPostKnowledgeRequestReplyEdit(requestId, knowledgeId, position);
        }
    }

    public BookMakeCallback2(ReplyListPresenter view, int position, String knowledgeId, long requestId) {
        this.view = view;
        this.position = position;
        this.knowledgeId = knowledgeId;
        this.requestId = requestId;
    }
}
