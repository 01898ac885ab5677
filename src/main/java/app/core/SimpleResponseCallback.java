/*
 * Handles a dashboard request's result by reporting problems on the given activity through shared
 * view helpers. Server errors and unauthorized responses go to dedicated helpers. A lost
 * connection opens a network error dialog, and a generic failure shows a fixed toast. Success
 * parses the body into a base model.
 */
package app.core;

import android.app.Activity;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;

import java.io.IOException;

import org.codehaus.jackson.map.ObjectMapper;

// Callback with minimal overrides.
public class SimpleResponseCallback extends BaseCallback {

	public final DashBoardPresenter owner;
	public final Activity activityRef;
	public final String emailRef;
	public final String passwordRef;
	public final String deviceIdRef;
	public final String deviceNameRef;
	public final String deviceTypeRef;
	public final String osVersionRef;

	public SimpleResponseCallback(DashBoardPresenter owner,
	                              Activity activity,
	                              String email,
	                              String password,
	                              String deviceId,
	                              String deviceName,
	                              String deviceType,
	                              String osVersion) {
		this.owner = owner;
		this.activityRef = activity;
		this.emailRef = email;
		this.passwordRef = password;
		this.deviceIdRef = deviceId;
		this.deviceNameRef = deviceName;
		this.deviceTypeRef = deviceType;
		this.osVersionRef = osVersion;
	}

	@Override
	public void onServerError(ResponseModel responseModel) {
		ViewUtils2.showServerError(activityRef, responseModel);
	}

	@Override
	public void onFailure(Exception e) {
		// The message text comes from the presenter's context, not from the stored activity.
		String msg = DashBoardPresenter.getContext(owner).getResources().getString(R.string.common_result_message_0019);
		ViewUtils2.showToast(msg);
	}

	@Override
	public void onNetworkConnectFailed() {
		// The dialog listener is given this callback, so it can reach the stored request values.
		ViewUtils2.showNetworkErrorDialog(activityRef, new ClickDelegateListener(this));
	}

	@Override
	public void onUnAuthorization() {
		ViewUtils2.handleUnauthorized(activityRef);
	}

	@Override
	public void onSuccess(ResponseModel response) {
		// A null response ends the call with no feedback.
		if (response == null) {
			return;
		}

		ObjectMapper mapper = ObjectMapperFactory.createObjectMapper();
		try {
			BaseModel baseModel = mapper.readValue(response.getResultBody(), BaseModel.class);
			baseModel.getHeader();
		} catch (IOException e) {
			// A body that cannot be parsed is only printed.
			e.printStackTrace();
		}
	}
}
