/*
 * Callback for the receive-status update sent from the notification list. Only a response with
 * HTTP 200 is parsed. A header result code of 0 counts as success, and any other code goes to the
 * view's requestFailed with the item position. After a lost connection the view is asked to retry
 * with the same position, user, notification and status.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Result of answering a received timeline from a notification: on success the notification is
 * marked read, otherwise the view is told of the failure.
 */
public class UpdateReplyCallback extends BaseCallback {
    public final ProfileListPresenter presenter;
    public final int itemPosition;
    public final String receiveStatus;
    public final long notificationIdx;
    public final long userIdx;

    public UpdateReplyCallback(ProfileListPresenter presenter, int itemPosition, String receiveStatus, long notificationIdx, long userIdx) {
        this.presenter = presenter;
        this.itemPosition = itemPosition;
        this.receiveStatus = receiveStatus;
        this.notificationIdx = notificationIdx;
        this.userIdx = userIdx;
    }

    @Override
    public void onSuccess(ResponseModel response) {
        // A response with another status code produces no callback at all.
        if (response != null && response.getResultCode() == 200) {
            ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
            try {
                BaseModel result = mapper.readValue(response.getResultBody(), BaseModel.class);
                if (result.getHeader() == null) {
                    // A body without a header is dropped with nothing reported.
                    return;
                }
                if (result.getHeader().getResultCode() == 0) {
                    if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
                        ProfileListPresenter.getView(presenter).requestVideoReceiveSuccess(itemPosition, receiveStatus);
                    }
                    // These two presenter calls sit outside the view check, so the presenter's
                    // state is updated even when the screen is gone; the view is told first.
                    presenter.selectItem(notificationIdx, itemPosition);
                    presenter.updatePosition(notificationIdx, itemPosition);
                } else if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
                    ProfileListPresenter.getView(presenter).requestFailed(result.getHeader().getResultCode(), itemPosition);
                }
            } catch (IOException e) {
                // Parse failures are only logged, and the view gets no callback.
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void onUnAuthorization() {
        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
            ProfileListPresenter.getView(presenter).authFail();
        }
    }

    @Override
    public void onServerError(ResponseModel model) {
        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
            ProfileListPresenter.getView(presenter).serverError(model);
        }
    }

    @Override
    public void onNetworkConnectFailed() {
        if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
            ProfileListPresenter.getView(presenter).retryRequestPutTempTimelineReceiveStatus(itemPosition, userIdx, notificationIdx, receiveStatus);
        }
    }

    @Override
    public void onFailure(Exception error) {
    }
}
