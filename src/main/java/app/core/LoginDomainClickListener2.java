/*
 * Click handler on the login screen that checks the domain field. An empty field shows the domain
 * error popup; anything else goes to the presenter to check the domain.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class LoginDomainClickListener2 implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginDomainClickListener2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only zero-length text is rejected; whitespace-only input still reaches the presenter.
        if(activity.mBinding.loginDomainEditText.getText().toString().isEmpty()) {
            activity.showDomainErrorPopup();
        } else {
            activity.mPresenter.checkDomain(activity.mBinding.loginDomainEditText.getText().toString());
        }
    }
}
