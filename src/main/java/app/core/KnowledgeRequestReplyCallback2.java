/*
 * Handles the response to posting a reply to a knowledge request, on behalf of a SearchPresenter.
 * It keeps the knowledge index, reply type and reply text. On success the view can then render the
 * added reply with the server-assigned reply index, and after a lost connection it can retry the
 * same request. Server errors and authorization failures are passed to the view, and generic
 * failures are ignored. Every view call requires the presenter's alive flag and a non-null view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.home.KnowledgeRequestResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class KnowledgeRequestReplyCallback2 extends BaseCallback {
    public final SearchPresenter presenter;
    public final long knowledgeIdx;
    public final int replyType;
    public final String replyText;

    public KnowledgeRequestReplyCallback2(SearchPresenter presenter, long knowledgeIdx, int replyType, String replyText) {
        this.presenter = presenter;
        this.knowledgeIdx = knowledgeIdx;
        this.replyType = replyType;
        this.replyText = replyText;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            // Only HTTP status 200 is parsed; any other status on a non-null response does nothing
            // here.
            if (responseModel.getResultCode() == 200) {
                ObjectMapper om = ObjectMapperFactory.createObjectMapper();
                try {
                    KnowledgeRequestResponseModel responseModel2 = om.readValue(responseModel.getResultBody(), KnowledgeRequestResponseModel.class);
                    // Inside the body, a header result code of 0 marks success; any other code is
                    // dropped without notifying the view.
                    if (responseModel2.getHeader().getResultCode() == 0) {
                        AppLog.errorTagged(BitmapUtils.unscrambleString(""), BaseTimelineModel.decodeString(""));
                        // The new reply's index is read from the response data and passed along
                        // with the index, type and text kept from the request.
                        long replyIdx = responseModel2.getData().getResponseIdx();
                        if (SearchPresenter.isViewAlive(presenter)) {
                            if (SearchPresenter.getView(presenter) != null) {
                                SearchPresenter.getView(presenter).renderReplyAdd(knowledgeIdx, replyType, replyText, replyIdx);
                            }
                        }
                    }
                } catch (IOException e) {
                    // Only IOException from parsing is caught and logged here.
                    AppLog.errorWithThrowable("", e);
                }
            }
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (SearchPresenter.isViewAlive(presenter)) {
            if (SearchPresenter.getView(presenter) != null) {
                SearchPresenter.getView(presenter).serverError(responseModel);
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (SearchPresenter.isViewAlive(presenter)) {
            if (SearchPresenter.getView(presenter) != null) {
                // The argument order differs from the constructor: the text comes before the type.
                SearchPresenter.getView(presenter).retryRequestPostKnowledgeRequestReply(knowledgeIdx, replyText, replyType);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (SearchPresenter.isViewAlive(presenter)) {
            if (SearchPresenter.getView(presenter) != null) {
                SearchPresenter.getView(presenter).authFail();
            }
        }
    }
}
