/*
 * Network callback for marking one notification as read. A 200 status whose header result code is
 * 0 makes the presenter refresh the item at the stored index; other codes change nothing, and
 * parse errors are only logged. Server errors, connection failures and unauthorized results reach
 * the view only while the presenter reports it alive, and the retry carries the same id and index.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class NotificationReadStatusCallback extends BaseCallback {

  public final long notificationId;
  /**
   * List position of the notification; it is used for the item refresh and passed back on retry.
   */
  public final int notificationIndex;
  public final ProfileListPresenter presenter;

  public NotificationReadStatusCallback(ProfileListPresenter presenter, final int notificationIndex, final long notificationId) {
    super();
    this.presenter = presenter;
    this.notificationIndex = notificationIndex;
    this.notificationId = notificationId;
  }

  @Override
  public void onSuccess(final ResponseModel responseModel) {
    if (responseModel != null) {
      if (responseModel.getResultCode() == 200) {
        ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
        try {
          BaseModel responseBody = objectMapper.readValue(responseModel.getResultBody(), BaseModel.class);
          // A missing header or a nonzero code leaves the item unchanged.
          if (responseBody.getHeader() != null) {
            if (responseBody.getHeader().getResultCode() == 0) {
              ProfileListPresenter.notifyItemChangedAt(presenter, notificationIndex);
            }
          }
        } catch (IOException e) {
          AppLog.errorWithThrowable("", e);
        }
      }
    }
  }

  @Override
  public void onServerError(ResponseModel responseModel) {
    // The whole response model goes to the view so it can present the server error.
    if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
      ProfileListPresenter.getView(presenter).serverError(responseModel);
    }
  }

  @Override
  public void onNetworkConnectFailed() {
    if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
      ProfileListPresenter.getView(presenter).retryRequestNotificationReadStatusModify(notificationId, notificationIndex);
    }
  }

  @Override
  public void onUnAuthorization() {
    if (ProfileListPresenter.isViewAlive(presenter) && ProfileListPresenter.getView(presenter) != null) {
      ProfileListPresenter.getView(presenter).authFail();
    }
  }

  @Override
  public void onFailure(final Exception e) {

  }
}
