/*
 * Click listener that repeats a login attempt. It captures the id, password, social token, device
 * id, app version and locale at construction and passes them unchanged to the login activity's
 * presenter on each click.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class LoginClickListener2 implements View.OnClickListener {

    public final String loginId;
    public final String password;
    public final String socialToken;
    public final String deviceId;
    public final String appVersion;
    public final String locale;
    public final LoginActivity activity;

    public LoginClickListener2(final LoginActivity activity, String loginId, String password, String socialToken, String deviceId, String appVersion, String locale) {
        this.activity = activity;
        this.loginId = loginId;
        this.password = password;
        this.socialToken = socialToken;
        this.deviceId = deviceId;
        this.appVersion = appVersion;
        this.locale = locale;
    }

    @Override
    public void onClick(View v) {
        // With no presenter attached, the click is ignored.
        if (activity.mPresenter != null) {
            this.activity.mPresenter.login(loginId, password, socialToken, deviceId, appVersion, locale);
        }
    }
}
