/*
 * Click handler that starts a login request on the given login activity whenever its view is
 * clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class LoginClickListener5 implements View.OnClickListener {
  public final LoginActivity activity;

  public LoginClickListener5(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.requestLogin();
  }
}
