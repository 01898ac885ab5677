/*
 * Click handler that closes the login activity it was built with by calling finish each time the
 * bound view is tapped.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class LoginCloseClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public void onClick(View view) {
        activity.finish();
    }

    public LoginCloseClickListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }
}
