/*
 * Click handler that reports its fixed tag string to the login activity's presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class LoginTagClickListener implements View.OnClickListener {
  public final String tag;
  public final LoginActivity activity;

  public LoginTagClickListener(LoginActivity activity, String tag) {
    this.activity = activity;
    this.tag = tag;
  }

  @Override
  public void onClick(View v) {
    // The presenter may not be set yet; clicks are dropped until it is.
    if (activity.mPresenter != null) {
      activity.mPresenter.onTagClicked(tag);
    }
  }
}
