/*
 * Network callback that reports the delete status of a timeline file to the VoteAnswerPresenter's
 * view. On success it parses the body as a BaseModel with Jackson and passes the header's result
 * code along with the timeline and file ids it was built with. Server errors and authorization
 * failures are forwarded; transport failures and lost connections are ignored. Every forward first
 * checks that the view is alive and not null, because the response can arrive after the screen is
 * gone.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import org.codehaus.jackson.map.ObjectMapper;

import java.io.IOException;

public class TimelineDelStatusCallback extends BaseCallback {
    public final VoteAnswerPresenter presenter;
    public final long timelineId;
    public final long fileId;

    public TimelineDelStatusCallback(VoteAnswerPresenter presenter, long timelineId, long fileId) {
        this.presenter = presenter;
        this.timelineId = timelineId;
        this.fileId = fileId;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                // A body that fails to parse is only printed as a stack trace, and the view gets
                // no callback in that case.
                BaseModel result = mapper.readValue(responseModel.getResultBody(), BaseModel.class);
                // A response without a header reaches the view in no form at all.
                if (result.getHeader() != null && VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
                    VoteAnswerPresenter.getView(presenter).responseCPTimelineDelStatus(result.getHeader().getResultCode(), timelineId, fileId);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            VoteAnswerPresenter.getView(presenter).serverError(responseModel);
        }
    }

    @Override
    public void onFailure(Exception exception) {
    }

    @Override
    public void onNetworkConnectFailed() {
    }

    @Override
    public void onUnAuthorization() {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            VoteAnswerPresenter.getView(presenter).authFail();
        }
    }
}
