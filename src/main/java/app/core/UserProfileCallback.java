/*
 * Handles the user-profile response for a VoteAnswerPresenter. It parses the body with Jackson
 * into UserProfileResponseModel and gives the result to the presenter's view. Every outcome that
 * touches the view first checks that the view is alive and non-null, so responses arriving after
 * teardown change nothing.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class UserProfileCallback extends BaseCallback {
  public final VoteAnswerPresenter profile;

  public UserProfileCallback(VoteAnswerPresenter profile) {
    this.profile = profile;
  }

  @Override
  public void onSuccess(ResponseModel model) {
    // A null model is ignored.
    if (model != null) {
      ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
      try {
        UserProfileResponseModel profileModel = mapper.readValue(model.getResultBody(),
            UserProfileResponseModel.class);
        if (VoteAnswerPresenter.isViewAlive(profile) && VoteAnswerPresenter.getView(profile) != null) {
          VoteAnswerPresenter.getView(profile).setProfileInfo(profileModel);
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onFailure(Exception ex) {
  }

  @Override
  public void onNetworkConnectFailed() {
    // Intentionally does nothing
    if (VoteAnswerPresenter.isViewAlive(profile) && VoteAnswerPresenter.getView(profile) != null) {
    }
  }

  @Override
  public void onServerError(ResponseModel model) {
    if (VoteAnswerPresenter.isViewAlive(profile) && VoteAnswerPresenter.getView(profile) != null) {
      VoteAnswerPresenter.getView(profile).serverError(model);
    }
  }

  @Override
  public void onUnAuthorization() {
    if (VoteAnswerPresenter.isViewAlive(profile) && VoteAnswerPresenter.getView(profile) != null) {
      VoteAnswerPresenter.getView(profile).authFail();
    }
  }
}
