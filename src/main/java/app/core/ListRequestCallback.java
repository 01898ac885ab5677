/*
 * Network callback for a choice presenter's list request. Connection errors, server errors and
 * auth failures reach the presenter's view only while the presenter reports the view alive and the
 * view is non-null. General failures are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

import java.util.List;

public class ListRequestCallback extends BaseCallback {

    public final ChoicePresenter owner;
    public final long requestId;
    public final List items;

    public ListRequestCallback(ChoicePresenter owner, long requestId, List items) {
		this.owner = owner;
		this.requestId = requestId;
		this.items = items;
    }

    @Override
    public void onNetworkConnectFailed() {
	if (ChoicePresenter.isViewAlive(owner) == false) {
	    return;
	}

	if (ChoicePresenter.getView(owner) == null) {
	    return;
	}

	// The view gets a ListClickDelegate that wraps this callback, together with the requestId and
	// items it carries.
	ChoicePresenter.getView(owner).networkConnectionError(new ListClickDelegate(this));

    }

    @Override
    public void onServerError(ResponseModel models) {
	if (ChoicePresenter.isViewAlive(owner) == false) {
	    return;
	}

	if (ChoicePresenter.getView(owner) == null) {
	    return;
	}

	ChoicePresenter.getView(owner).serverError(models);
    }

    @Override
    public void onFailure(Exception ex) {
	// Logging is the only effect; no view check or view call follows.
	AppLog.errorWithThrowable("", ex);
    }

    @Override
    public void onUnAuthorization() {
	if (ChoicePresenter.isViewAlive(owner) == false) {
	    return;
	}

	if (ChoicePresenter.getView(owner) == null) {
	    return;
	}

	ChoicePresenter.getView(owner).authFail();
    }

    @Override
    public void onSuccess(ResponseModel models) {
	if (models != null && models.getResultCode() == 200) {

	}
    }

}
