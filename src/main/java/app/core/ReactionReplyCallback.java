/*
 * Handles the response to posting a reply for a DashBoardPresenter. It keeps itemId, replyId,
 * isOwner and text from the request so that, on success, the view gets them together with the
 * server's result code. Each view call is made only while the presenter's view is alive and
 * non-null. Parse errors and request failures are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class ReactionReplyCallback extends BaseCallback {
    public final DashBoardPresenter presenter;
    public final long itemId;
    public final long replyId;
    public final boolean isOwner;
    public final String text;

    public ReactionReplyCallback(DashBoardPresenter presenter, long itemId, long replyId, boolean isOwner, String text) {
        this.presenter = presenter;
        this.itemId = itemId;
        this.replyId = replyId;
        this.isOwner = isOwner;
        this.text = text;
    }

    @Override
    public void onUnAuthorization() {
        if (DashBoardPresenter.isViewAlive(presenter) && DashBoardPresenter.getView(presenter) != null) {
            DashBoardPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (DashBoardPresenter.isViewAlive(presenter) && DashBoardPresenter.getView(presenter) != null) {

        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        if (response != null) {
            // Any non-null response is parsed without checking its HTTP result code.
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel baseModel = mapper.readValue(response.getResultBody(), BaseModel.class);
                if (DashBoardPresenter.isViewAlive(presenter) && DashBoardPresenter.getView(presenter) != null) {
                    // The header result code is passed to the view whatever its value, so the view
                    // decides what a non-zero code means.
                    DashBoardPresenter.getView(presenter).responseVideosReactionsReplyOneGet(baseModel.getHeader().getResultCode(), itemId, replyId, isOwner, text);
                }
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onServerError(ResponseModel response) {
        // Server errors hand the whole response to the view.
        if (DashBoardPresenter.isViewAlive(presenter) && DashBoardPresenter.getView(presenter) != null) {
            DashBoardPresenter.getView(presenter).serverError(response);
        }
    }
}
