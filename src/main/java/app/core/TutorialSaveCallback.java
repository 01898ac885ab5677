/*
 * Handles the server reply to a save request for a record. On success it removes a locally stored
 * key built from a decoded prefix and the record id. Server, authorization and network failures
 * reach the VoteAnswerPresenter's view only while that view is alive and non-null, and other
 * failures are only logged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;

import java.util.List;

public class TutorialSaveCallback extends BaseCallback {

    /**
     * The record id, lists and times live on this callback, which is itself passed to
     * ActionClickListener5 on a network failure, so they travel with it.
     */
    public final VoteAnswerPresenter presenter;
    public final long recordId;
    public final List items;
    public final List selectedItems;
    public final long startTime;
    public final long endTime;

    public TutorialSaveCallback(VoteAnswerPresenter presenter, long recordId, List items, List selectedItems, long startTime, long endTime) {
        this.presenter = presenter;
        this.recordId = recordId;
        this.items = items;
        this.selectedItems = selectedItems;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // Example: record id 42 yields the decoded prefix followed by "42" as the key to remove.
        AuthTokens.removeKey(TutorialDataModel.decodeString("") + String.valueOf(recordId));
    }

    @Override
    public void onServerError(ResponseModel response) {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null)
            VoteAnswerPresenter.getView(presenter).serverError(response);
    }

    @Override
    public void onUnAuthorization() {
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null)
            VoteAnswerPresenter.getView(presenter).authFail();
    }

    @Override
    public void onNetworkConnectFailed() {
        // The view receives an ActionClickListener5 that wraps this callback.
        if (VoteAnswerPresenter.isViewAlive(presenter) && VoteAnswerPresenter.getView(presenter) != null)
            VoteAnswerPresenter.getView(presenter).networkConnectionError(new ActionClickListener5(this));
    }

    @Override
    public void onFailure(Exception error) {
        AppLog.errorWithThrowable("", error);
    }
}
