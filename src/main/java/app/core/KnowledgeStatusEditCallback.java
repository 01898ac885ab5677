/*
 * Receives the result of a knowledge request status edit and reports it to the reply list
 * presenter's view. Each reporting path first checks that the presenter is alive and has a view,
 * so results arriving after the screen is gone are dropped. On success the body is parsed with
 * Jackson, and the view renders the status only when both the HTTP code and the body's header code
 * signal success. A network failure asks the view to retry with the same id and status.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMakeResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class KnowledgeStatusEditCallback extends BaseCallback

{
    public final ReplyListPresenter presenter;
    public final int status;
    public final long requestId;


    public KnowledgeStatusEditCallback(ReplyListPresenter presenter, int status, long requestId) {
        super();
        this.presenter = presenter;
        this.status = status;
        this.requestId = requestId;
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ReplyListPresenter.isAlive(this.presenter) && ReplyListPresenter.getView(this.presenter) != null) {
            ReplyListPresenter.getView(this.presenter).retryRequestPostKnowledgeRequestStatusEdit(this.requestId, this.status);
        }
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // A null response or any code other than 200 ends here without notifying the view.
        if (response != null && response.getResultCode() == 200) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();

            BookMakeResponseModel bookMakeResponse;
            try {
                bookMakeResponse = mapper.readValue(response.getResultBody(), BookMakeResponseModel.class);
            } catch (IOException e) {
                // A body that cannot be parsed is only logged, and the view hears nothing.
                AppLog.errorWithThrowable("", e);
                return;
            }

            // A nonzero header result code is likewise passed over silently.
            if (bookMakeResponse.getHeader().getResultCode() == 0) {
                AppLog.errorTagged(ViewCategory.decode(""), RecentItem.decode(""));
                if (ReplyListPresenter.isAlive(this.presenter) && ReplyListPresenter.getView(this.presenter) != null) {
                    ReplyListPresenter.getView(this.presenter).renderKowledgeRequestStatusEdit(this.status);
                }
            }
        }

    }

    @Override
    public void onServerError(ResponseModel response) {
        if (ReplyListPresenter.isAlive(this.presenter) && ReplyListPresenter.getView(this.presenter) != null) {
            ReplyListPresenter.getView(this.presenter).serverError(response);
        }

    }

    @Override
    public void onUnAuthorization() {
        if (ReplyListPresenter.isAlive(this.presenter) && ReplyListPresenter.getView(this.presenter) != null) {
            ReplyListPresenter.getView(this.presenter).authFail();
        }

    }

    @Override
    public void onFailure(Exception exception) {

    }

}
