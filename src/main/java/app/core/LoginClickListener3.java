/*
 * On click, sends the email, password, token, device key and platform captured at construction to
 * the login activity's presenter, and does nothing while that presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class LoginClickListener3 implements View.OnClickListener {
    public final LoginActivity activity;
    public final String email;
    public final String password;
    public final String token;
    public final String deviceKey;
    public final String platform;

    /**
     * The values are fixed here, so anything changed after the listener is built is not sent.
     */
    public LoginClickListener3(LoginActivity activity, String email, String password, String token, String deviceKey, String platform){
        this.activity = activity;
        this.email = email;
        this.password = password;
        this.token = token;
        this.deviceKey = deviceKey;
        this.platform = platform;
    }

    @Override
    public void onClick(View v) {
        if (activity.mPresenter != null) {
            activity.mPresenter.login(email, password, token, deviceKey, platform);
        }
    }
}
