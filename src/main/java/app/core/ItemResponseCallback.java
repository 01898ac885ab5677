/*
 * Handles the outcome of a request tied to one item id for the dashboard presenter. Success
 * removes a stored AuthTokens entry whose key is a decoded prefix plus the item id. Authorization
 * and server errors are forwarded to the presenter's view, but only while that view is alive and
 * non-null.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public class ItemResponseCallback extends BaseCallback {

    public final DashBoardPresenter presenter;

    public final long itemId;

    public ItemResponseCallback(DashBoardPresenter presenter, long itemId) {
        this.presenter = presenter;
        this.itemId = itemId;
    }


    @Override
    public void onSuccess(ResponseModel response) {
        // 응답 성공
        AuthTokens.removeKey(new StringBuilder().insert(0, PlayerFactory.decodeText("")).append(String.valueOf(itemId)).toString());
    }

    @Override
    public void onNetworkConnectFailed() {
        ;
    }

    @Override
    public void onUnAuthorization() {

        if (DashBoardPresenter.isViewAlive(presenter) && DashBoardPresenter.getView(presenter) != null) {
            DashBoardPresenter.getView(presenter).authFail();
        }

    }

    @Override
    public void onFailure(Exception e) {
        AppLog.errorWithThrowable("", e);
    }


    @Override
    public void onServerError(ResponseModel response) {
        if (DashBoardPresenter.isViewAlive(presenter) && DashBoardPresenter.getView(presenter) != null) {
            DashBoardPresenter.getView(presenter).serverError(response);
        }
    }
}
