/*
 * Handles the result of an edit request for a ReplyListPresenter, the request that
 * retryRequestPostKnowledgeRequestEdit resends, keeping the list position, new text and timeline
 * index it was created with. If the HTTP status is 200 and the BookMakeResponseModel header code
 * is 0, it logs a tagged message and has the view redraw the item at that position with the new
 * text. Server and authorization errors go to serverError and authFail. A network connect failure
 * asks the view to retry with the same values. Every view call is guarded by isAlive and a null
 * check.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinOrderItem;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class PinOrderCallback extends BaseCallback {
    public final ReplyListPresenter presenter;
    public final int position;
    public final String text;
    public final long timelineIdx;

    public PinOrderCallback(ReplyListPresenter presenter, int position, String text, long timelineIdx) {
        this.presenter = presenter;
        this.position = position;
        this.text = text;
        this.timelineIdx = timelineIdx;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        // A null model or a non-200 status is ignored here, and a non-zero header code also leaves
        // the view untouched.
        if (responseModel != null && responseModel.getResultCode() == 200) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                if (objectMapper.readValue(responseModel.getResultBody(), BookMakeResponseModel.class).getHeader().getResultCode() == 0) {
                    AppLog.errorTagged(PinOrderItem.decodeString(""), QuizVoteGroupBuilder.decodeString(""));
                    if (ReplyListPresenter.isAlive(this.presenter)) {
                        if (!(ReplyListPresenter.getView(this.presenter) == null)) {
                            ReplyListPresenter.getView(this.presenter).renderEditItem(this.position, this.text);
                        }
                    }
                }
            } catch (IOException e) {
                // Parse failures are logged with an empty message, and the item is not redrawn.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ReplyListPresenter.isAlive(this.presenter)) {
            if (!(ReplyListPresenter.getView(this.presenter) == null)) {
                ReplyListPresenter.getView(this.presenter).serverError(responseModel);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ReplyListPresenter.isAlive(this.presenter)) {
            if (!(ReplyListPresenter.getView(this.presenter) == null)) {
                ReplyListPresenter.getView(this.presenter).authFail();
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ReplyListPresenter.isAlive(this.presenter)) {
            if (!(ReplyListPresenter.getView(this.presenter) == null)) {
                // The retry takes its arguments in the order timeline index, text, position,
                // unlike the constructor's order of position, text, timeline index.
                ReplyListPresenter.getView(this.presenter).retryRequestPostKnowledgeRequestEdit(this.timelineIdx, this.text, this.position);
            }
        }
    }
}
