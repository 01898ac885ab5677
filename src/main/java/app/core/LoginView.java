/*
 * Callbacks a login screen receives from its presenter. They cover email-login and server-state
 * responses, retry requests that carry the original arguments, authorization and server failures,
 * and re-enabling the login control. The view is tied to its presenter through PresenterAware.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;

public interface LoginView extends PresenterAware<ProfileActionView> {
    public void responseLoginEmail(int code, String email, String password, String jsonString, String jSessionId);

    public void retryRequestLoginEmail(String email, String password, String jsonString, String jSessionId, String osVersion);

    public void responseStateServer(String jsonString, int code);

    public void responseStateServerCode(int code);

    public void retryRequestStateServer(String osVersion);

    public void authFail();

    public void serverError(ResponseModel responseModel);

    public void retryRequestRegisterDeviceInfo(String jSessionId, String email, String password, String jsonString, String iD, String osVersion);

    public void setLoginEnabled();
}
