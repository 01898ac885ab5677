/*
 * Receives the results of a request made by VoteAnswerPresenter. Failures are logged, and an
 * unauthorized response calls authFail on the view. The success, server-error and network-failure
 * callbacks have no effect. Every handler that does anything first checks that the presenter's
 * view is alive and non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public class AuthResponseCallback extends BaseCallback {
    private final VoteAnswerPresenter presenter;

    public AuthResponseCallback(VoteAnswerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Exception e) {
        // Returning early when the view is gone also skips the log, so failures that arrive after
        // the screen is torn down leave no trace.
        if (!VoteAnswerPresenter.isViewAlive(this.presenter) || VoteAnswerPresenter.getView(this.presenter) == null)
            return;
        AppLog.errorWithThrowable("", e);
    }

    @Override
    public void onNetworkConnectFailed() {
        if (!VoteAnswerPresenter.isViewAlive(this.presenter) || VoteAnswerPresenter.getView(this.presenter) == null)
            return;
    }

    @Override
    public void onSuccess(ResponseModel result) {

    }

    @Override
    public void onUnAuthorization() {
        if (!VoteAnswerPresenter.isViewAlive(this.presenter) || VoteAnswerPresenter.getView(this.presenter) == null)
            return;
        // getView is called again rather than stored in a local; the check above has already shown
        // it is non-null.
        VoteAnswerPresenter.getView(this.presenter).authFail();
    }

    @Override
    public void onServerError(ResponseModel result) {

    }
}
