/*
 * Network callback for pinning a post in a section. It keeps every request argument, so a
 * connection failure can ask for a retry with the same values, and a non-null success reports that
 * the pin went through. Both paths first check that the view is alive and that presenterOf is not
 * null. Failures, server errors and unauthorization do nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public class SectionPinPostCallback extends BaseCallback {
    public final FavoritesPresenter presenter;
    public final String sectionId;
    public final Long postId;
    public final long position;
    public final String pinMessage;
    public final long startTime;
    public final long endTime;

    public SectionPinPostCallback(FavoritesPresenter  presenter, String sectionId, final Long postId, final long position, String pinMessage, long startTime, long endTime) {
        this.presenter = presenter;
        this.sectionId = sectionId;
        this.postId = postId;
        this.position = position;
        this.pinMessage = pinMessage;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onNetworkConnectFailed() {
        if (FavoritesPresenter.isViewAlive(presenter) && FavoritesPresenter.presenterOf(presenter) != null) {
            FavoritesPresenter.presenterOf(presenter).retryRequestSectionPinPost(sectionId, postId, position, pinMessage, startTime, endTime);
        }
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onServerError(ResponseModel responseModel) {
    }

    @Override
    public void onUnAuthorization() {
    }

    @Override
    public void onSuccess(ResponseModel data) {
        // A null response is dropped without notifying anyone.
        if (data == null) return;
        if (FavoritesPresenter.isViewAlive(presenter) && FavoritesPresenter.presenterOf(presenter) != null) {
            FavoritesPresenter.presenterOf(presenter).responseSectionPinPost();
        }
    }
}
