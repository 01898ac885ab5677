/*
 * Receives the result of a request that registers device info with encrypted values and routes it
 * to the info presenter's view. A lost connection replays the request through the view with all
 * six stored values. An auth failure goes to the view, and a generic failure shows a toast. A
 * success with HTTP 200 parses the body and, when a header exists, reports the result code.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

public class LoginEmailCallback2 extends BaseCallback {

	public final InfoPresenter presenter;

	/**
	 * These six values are read only when replaying the request after a network failure.
	 */
	public final String encKey;
	public final String encPw;
	public final String encUserId;
	public final String encName;
	public final String encEmail;
	public final String encOsVer;

	public LoginEmailCallback2(
			InfoPresenter presenter,
			String encKey,
			String encPw,
			String encUserId,
			String encName,
			String encEmail,
			String encOsVer
	) {
		this.presenter = presenter;
		this.encKey = encKey;
		this.encPw = encPw;
		this.encUserId = encUserId;
		this.encName = encName;
		this.encEmail = encEmail;
		this.encOsVer = encOsVer;
	}

	@Override
	public void onServerError(ResponseModel responseModel) {
		if (InfoPresenter.isViewAlive(presenter)) {
			if (InfoPresenter.getView(presenter) != null) {
			}
		}
	}

	@Override
	public void onFailure(Exception e) {
		// Generic failures show a fixed toast built from the presenter's context, not a view
		// method.
		if (InfoPresenter.isViewAlive(presenter)) {
			if (InfoPresenter.getView(presenter) != null) {
				final Context context = InfoPresenter.getContext(presenter);
				final Resources resources = context.getResources();
				ViewUtils2.showToast(resources.getString(R.string.common_result_message_0019));
			}
		}
	}

	@Override
	public void onNetworkConnectFailed() {
		if (InfoPresenter.isViewAlive(presenter)) {
			if (InfoPresenter.getView(presenter) != null) {
				InfoPresenter.getView(presenter).retryRequestRegisterDeviceInfo(
						encKey, encPw, encUserId, encName, encEmail, encOsVer
				);
			}
		}
	}

	@Override
	public void onUnAuthorization() {
		if (InfoPresenter.isViewAlive(presenter)) {
			if (InfoPresenter.getView(presenter) != null) {
				InfoPresenter.getView(presenter).authFail();
			}
		}
	}

	@Override
	public void onSuccess(ResponseModel response) {
		if (response == null) {
			return;
		}

		// Only a 200 response is parsed and reported.
		if (response.getResultCode() == 200) {
			ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
			try {
				BaseModel baseModel = mapper.readValue(response.getResultBody(), BaseModel.class);
				if (baseModel.getHeader() != null) {
					if (InfoPresenter.isViewAlive(presenter)) {
						if (InfoPresenter.getView(presenter) != null) {
							// Passes the HTTP code and nulls for the other four arguments. The
							// parsed model only serves to check that a header exists.
							InfoPresenter.getView(presenter).responseLoginEmail(response.getResultCode(),
									null, null, null, null);
						}
					}
				}
			} catch (IOException e) {
				// A body that cannot be parsed is only printed; the view is not notified.
				e.printStackTrace();
			}
		} else if (response.getResultCode() == 401) {
		}
	}
}
