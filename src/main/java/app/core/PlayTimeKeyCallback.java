/*
 * Callback that reacts only to server errors and unauthorised responses, passing each to the
 * presenter's view while that view is alive and non-null. Its success, failure and
 * connection-failure handlers have empty bodies, so those outcomes produce no visible effect.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public class PlayTimeKeyCallback extends BaseCallback {
    public final VoteAnswerPresenter presenter;
    public final long id;
    public final String extra;

    public PlayTimeKeyCallback(VoteAnswerPresenter presenter, long id, String extra) {
        this.presenter = presenter;
        this.id = id;
        this.extra = extra;
    }

    @Override
    public void onSuccess(ResponseModel responseModel) {
    }

    @Override
    public void onServerError(ResponseModel responseModel) {
        // The alive and non-null check keeps a late response from touching a view that has been
        // torn down.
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
        // An unauthorised reply is turned into authFail on the view under the same liveness check.
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null) {
            VoteAnswerPresenter.getView(presenter).authFail();
        }
    }
}
