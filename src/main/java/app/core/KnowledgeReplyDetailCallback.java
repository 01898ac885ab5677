/*
 * Handles the reply-detail response for one knowledge entry, identified by knowledgeIdx, on behalf
 * of a ProfileListPresenter. A parsed KnowledgeRequestMoreResponseModel with header code 0 goes to
 * the view's responseKnowledgeReplyDetail. Server errors and authorization failures go to
 * serverError and authFail. On a network connect failure the view is asked to retry with the same
 * knowledgeIdx, which is why the index is kept. Every view call first checks that the view is
 * alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.home.KnowledgeRequestMoreResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class KnowledgeReplyDetailCallback extends BaseCallback {
    public final long knowledgeIdx;
    public final ProfileListPresenter presenter;

    public KnowledgeReplyDetailCallback(ProfileListPresenter profileListPresenter, long knowledgeIdx) {
        this.presenter = profileListPresenter;
        this.knowledgeIdx = knowledgeIdx;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
        if (responseModel != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                // The HTTP status is not checked here, so any body is parsed; a non-zero header
                // code produces no view callback.
                KnowledgeRequestMoreResponseModel knowledgeRequestMoreResponseModel = objectMapper.readValue(responseModel.getResultBody(), KnowledgeRequestMoreResponseModel.class);
                if (knowledgeRequestMoreResponseModel.getHeader().getResultCode() == 0) {
                    if (ProfileListPresenter.isViewAlive(this.presenter)) {
                        if (!(ProfileListPresenter.getView(this.presenter) == null)) {
                            ProfileListPresenter.getView(this.presenter).responseKnowledgeReplyDetail(knowledgeRequestMoreResponseModel);
                        }
                    }
                }
            } catch (IOException e) {
                // Parse failures are only printed.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Exceptions raised before any response exists are logged with an empty message.
        AppLog.errorWithThrowable("", exception);
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        if (ProfileListPresenter.isViewAlive(this.presenter)) {
            if (!(ProfileListPresenter.getView(this.presenter) == null)) {
                ProfileListPresenter.getView(this.presenter).serverError(responseModel);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ProfileListPresenter.isViewAlive(this.presenter)) {
            if (!(ProfileListPresenter.getView(this.presenter) == null)) {
                ProfileListPresenter.getView(this.presenter).authFail();
            }
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ProfileListPresenter.isViewAlive(this.presenter)) {
            if (!(ProfileListPresenter.getView(this.presenter) == null)) {
                ProfileListPresenter.getView(this.presenter).retryRequestKnowledgeReplyDetail(this.knowledgeIdx);
            }
        }
    }
}
