/*
 * Network callback for an employee invite request that turns the response into a success or
 * failure notice on the presenter. A 200 status is parsed as a base model, and its header result
 * code decides the outcome: 0 means success and any other value means failure. When the connection
 * fails, the view is asked to retry with the same invite id, emails and message kept in the
 * fields.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;
import java.util.List;

import org.codehaus.jackson.map.ObjectMapper;

public class EmployeeInviteCallback2 extends BaseCallback {

  public final long inviteId;
  public final List emails;
  public final String message;
  public final RequestPresenter presenter;

  public EmployeeInviteCallback2(RequestPresenter presenter, final long inviteId, final List emails, final String message) {
    super();
    this.presenter = presenter;
    this.inviteId = inviteId;
    this.emails = emails;
    this.message = message;
  }

  @Override
  public void onSuccess(final ResponseModel responseModel) {
    // A null response is ignored and sends no notice.
    if (responseModel != null) {
      if (responseModel.getResultCode() == 200) {
        ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
        try {
          BaseModel responseBody = objectMapper.readValue(responseModel.getResultBody(), BaseModel.class);
          // A missing header sends neither a success nor a failure notice.
          if (responseBody.getHeader() != null) {
            if (responseBody.getHeader().getResultCode() == 0) {
              RequestPresenter.notifySuccess(presenter);
            } else {
              // 요청 실패 헤더 코드
              RequestPresenter.notifyFailure(presenter);
            }
          }
        } catch (IOException e) {
          // A body that cannot be parsed is logged and treated as a failure.
          AppLog.errorWithThrowable("", e);
          RequestPresenter.notifyFailure(presenter);
        }
      } else {
        RequestPresenter.notifyFailure(presenter);
      }
    }
  }

  @Override
  public void onServerError(ResponseModel responseModel) {

  }

  @Override
  public void onNetworkConnectFailed() {
    // The view is called only while the presenter reports it alive and not null.
    if (RequestPresenter.isViewAlive(presenter) && RequestPresenter.getView(presenter) != null) {
      RequestPresenter.getView(presenter).retryRequestEmployeeInvite(inviteId, emails, message);
    }
  }

  @Override
  public void onUnAuthorization() {

  }

  @Override
  public void onFailure(final Exception e) {
    // Any other failure shows the view's generic request-failed state, under the same liveness
    // check.
    if (RequestPresenter.isViewAlive(presenter) && RequestPresenter.getView(presenter) != null) {
      RequestPresenter.getView(presenter).requestFailed();
    }
  }
}
