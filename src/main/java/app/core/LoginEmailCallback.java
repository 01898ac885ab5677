/*
 * Handles the reply to an email login request for an info presenter. A parsed reply that carries
 * data passes the header result code, the auth token, the user key and the refresh token to the
 * view. A reply without data passes the result code and any error data, with null tokens. Parse
 * failures are reported as a server error, and a lost connection asks the view to retry with the
 * credentials, country code and locale kept in these fields.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.LoginResponseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class LoginEmailCallback extends BaseCallback {

	public final InfoPresenter presenter;
	/**
	 * The request arguments are kept so that the same login can be retried after a network
	 * failure.
	 */
	public final String email;
	public final String password;
	public final String deviceId;
	public final String countryCode;
	public final String locale;

	public LoginEmailCallback(InfoPresenter presenter, String email, String password, String deviceId, String countryCode, String locale) {
		this.presenter = presenter;
		this.email = email;
		this.password = password;
		this.deviceId = deviceId;
		this.countryCode = countryCode;
		this.locale = locale;
	}

	@Override
	public void onNetworkConnectFailed() {
		if (InfoPresenter.isViewAlive(presenter)&& InfoPresenter.getView(presenter) != null) {
			InfoPresenter.getView(presenter).retryRequestLoginEmail(email, password, deviceId, countryCode, locale);
		}
	}

	@Override
	public void onSuccess(ResponseModel response) {
		// A null response produces no view call.
		if (response != null) {
			ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
			LoginResponseModel userToMe;
			try {
				userToMe = mapper.readValue(response.getResultBody(), LoginResponseModel.class);
				// The presence of data picks the success branch, and the header result code is
				// passed to the view in both branches.
				if (userToMe != null && userToMe.getData() != null) {
					if (InfoPresenter.isViewAlive(presenter) && InfoPresenter.getView(presenter) != null) {
						InfoPresenter.getView(presenter).responseLoginEmail(userToMe.getHeader().getResultCode(), userToMe.getData().getUserAuthToken(), userToMe.getData().getUserKey(), userToMe.getData().getAuthRefreshToken(), null);
					}
				} else {
					if (InfoPresenter.isViewAlive(presenter)&& InfoPresenter.getView(presenter) != null) {
						// The error data is passed through as it is, or null when absent.
						InfoPresenter.getView(presenter).responseLoginEmail(userToMe.getHeader().getResultCode(), null, null, null, userToMe.getErrorData() != null ? userToMe.getErrorData() : null);
					}
				}
			} catch (IOException e) {
				// An IOException while parsing the body is shown as a server error carrying the
				// raw response.
				e.printStackTrace();
				if (InfoPresenter.isViewAlive(presenter) && InfoPresenter.getView(presenter) != null) {
					InfoPresenter.getView(presenter).serverError(response);
				}
			}
		}
	}

	@Override
	public void onServerError(ResponseModel response) {
		if (InfoPresenter.isViewAlive(presenter) && InfoPresenter.getView(presenter) != null) {
			InfoPresenter.getView(presenter).serverError(response);
		}
	}

	@Override
	public void onFailure(Exception exception) {
		if (InfoPresenter.isViewAlive(presenter) && InfoPresenter.getView(presenter) != null) {
			// A request failure only re-enables login in the view, and no error is shown here.
			InfoPresenter.getView(presenter).setLoginEnabled();
		}
	}

	@Override
	public void onUnAuthorization() {
		if (InfoPresenter.isViewAlive(presenter)&& InfoPresenter.getView(presenter) != null) {
			InfoPresenter.getView(presenter).authFail();
		}
	}

}
