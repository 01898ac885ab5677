/*
 * Click listener that keeps a reference to the login activity; its onClick body is empty, so a
 * click has no effect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class LoginEmptyClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginEmptyClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
