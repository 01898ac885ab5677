/*
 * Login screen that checks the domain, email and password fields and passes the credentials to a
 * presenter that arrives through setmPresenter. It handles the presenter's results: it stores
 * tokens and opens the main screen on success, and shows error or retry dialogs otherwise. The
 * login button is disabled while a request is in flight. Every login-related response callback
 * re-enables it through setLoginEnabled. Field, keyboard, language and delete-icon events are
 * wired to separate listener objects in initView.
 */
package com.renvenix.android.veaver.enterprise.scene.account.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.ActivityLoginLayoutBinding;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;

import java.util.Locale;

import app.core.AuthTokens;
import app.core.CustomAlertDialogBuilder;
import app.core.HideKeyboardClickListener;
import app.core.InfoPresenter;
import app.core.LoginCheckChangeListener;
import app.core.LoginClickListener;
import app.core.LoginClickListener2;
import app.core.LoginClickListener3;
import app.core.LoginClickListener4;
import app.core.LoginClickListener5;
import app.core.LoginCloseClickListener;
import app.core.LoginDomainClickListener2;
import app.core.LoginDomainTextWatcher;
import app.core.LoginEditorActionListener;
import app.core.LoginEmailWatcher;
import app.core.LoginEmptyClickListener;
import app.core.LoginLanguageClickListener;
import app.core.LoginPasswordWatcher;
import app.core.LoginTagClickListener;
import app.core.LoginView;
import app.core.ProfileActionView;
import app.core.SessionPrefs;
import app.core.ViewUtils2;

public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Stays null until setmPresenter runs; while it is null, requestLogin sends nothing and
     * onDestroy skips the presenter.
     */
    public ProfileActionView mPresenter = null;
    public ActivityLoginLayoutBinding mBinding = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because every listener is attached to one of its
        // views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_layout);

        new InfoPresenter(getApplicationContext(), this);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Marks the presenter's view as no longer alive, and only if a presenter was ever
            // attached.
            mPresenter.setViewAlive(false);
        }
    }

    private void initView() {
        // A tap anywhere on the root view goes to a listener that is also given the password
        // field.
        mBinding.getRoot().setOnClickListener(new HideKeyboardClickListener(this, mBinding.loginPasswordEditText));
        mBinding.loginCloseImageView.setOnClickListener(new LoginCloseClickListener(this));

        mBinding.loginDomainEditText.addTextChangedListener(new LoginDomainTextWatcher(this));
        mBinding.loginEmailEditText.addTextChangedListener(new LoginEmailWatcher(this));
        mBinding.loginPasswordEditText.addTextChangedListener(new LoginPasswordWatcher(this));
        mBinding.loginPasswordEditText.setOnEditorActionListener(new LoginEditorActionListener(this));

        // One listener instance is shared by all three delete icons; onClick tells them apart by
        // view identity.
        LoginClickListener4 deleteClickListener = new LoginClickListener4().setActivity(this);
        mBinding.loginDomainDeleteImageView.setOnClickListener(deleteClickListener);
        mBinding.loginEmailDeleteImageView.setOnClickListener(deleteClickListener);
        mBinding.loginPasswordDeleteImageView.setOnClickListener(deleteClickListener);

        mBinding.loginDomainButton.setOnClickListener(new LoginDomainClickListener2(this));
        mBinding.loginButton.setOnClickListener(new LoginClickListener5(this));
        mBinding.loginAutoLoginCheckBox.setOnCheckedChangeListener(new LoginCheckChangeListener(this));

        Locale locale = getResources().getConfiguration().locale;
        // Shows the current locale's language name, for example "English" for an English locale.
        mBinding.loginLanguageTextView.setText(locale.getDisplayLanguage());
        mBinding.loginLanguageTextView.setOnClickListener(new LoginLanguageClickListener(this, SessionPrefs.loadValidValue(this), locale));
    }

    /**
     * Empties only the field whose delete icon was passed in; any other view leaves every field
     * untouched.
     */
    public void onClick(View view) {
        if (view == mBinding.loginDomainDeleteImageView) {
            mBinding.loginDomainEditText.setText("");
        } else if (view == mBinding.loginEmailDeleteImageView) {
            mBinding.loginEmailEditText.setText("");
        } else if (view == mBinding.loginPasswordDeleteImageView) {
            mBinding.loginPasswordEditText.setText("");
        }
    }

    /**
     * Checks run in a fixed order: domain, then email, then password. Only the first failure is
     * reported. matches("") is true only for an empty string, so a whitespace-only email passes.
     * With a domain, email and password all present but no presenter, nothing happens and the
     * button stays enabled.
     */
    public void requestLogin() {
        String email = mBinding.loginEmailEditText.getText().toString();
        String password = mBinding.loginPasswordEditText.getText().toString();

        if (mBinding.loginDomainEditText.getText().toString().isEmpty()) {
            showDomainErrorPopup();
        } else if (email.matches("")) {
            showMessagePopup(getString(R.string.login_email_empty));
        } else if (password.matches("")) {
            showMessagePopup(getString(R.string.login_password_empty));
        } else if (mPresenter != null) {
            // Disabled before sending so repeated taps cannot start a second request; the response
            // and retry callbacks re-enable it.
            mBinding.loginButton.setEnabled(false);
            // The device key is the platform ANDROID_ID, and the platform value sent is the OS
            // release string.
            String deviceKey = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            mPresenter.login(email, password, SessionPrefs.loadValidValue(this), deviceKey, Build.VERSION.RELEASE);
        }
    }

    public void showDomainErrorPopup() {
        new CustomAlertDialogBuilder(this)
                .setMessage(R.string.login_domain_error)
                .setPositiveButton(R.string.common_0001, new LoginClickListener(this))
                .show();
    }

    private void showMessagePopup(String message) {
        new CustomAlertDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton(R.string.common_0001, new LoginEmptyClickListener(this))
                .show();
    }

    private void nextActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void setmPresenter(ProfileActionView presenter) {
        this.mPresenter = presenter;
        this.mPresenter.setViewAlive(true);
    }

    @Override
    public void responseLoginEmail(int code, String authToken, String userKey, String refreshToken, String errorData) {
        // Re-enabled first so the button is usable again whatever the outcome.
        setLoginEnabled();
        // Tokens are stored only for code 0 with a non-null token. Code 0 with a null token falls
        // through to the error popup. Code 200 moves on without storing anything.
        if (code == 0 && authToken != null) {
            AuthTokens.saveEncrypted(authToken);
            AuthTokens.saveUserKey(userKey);
            AuthTokens.saveEncryptedWithKey(AuthTokens.getRefreshTokenKey(), refreshToken);
            // Saves the auto-login checkbox state along with the tokens.
            AuthTokens.setLoginCheckState(mBinding.loginAutoLoginCheckBox.isChecked());
            nextActivity();
        } else if (code == 200) {
            nextActivity();
        } else {
            // Falls back to a generic message string when the server sent no error text.
            showMessagePopup(TextUtils.isEmpty(errorData) ? getString(R.string.etc_exception_0004) : errorData);
        }
    }

    @Override
    public void retryRequestLoginEmail(String email, String password, String token, String deviceKey, String platform) {
        setLoginEnabled();
        // The retry listener keeps the exact arguments of the failed request so it can be resent
        // unchanged.
        ViewUtils2.showNetworkErrorDialog(this, new LoginClickListener3(this, email, password, token, deviceKey, platform));
    }

    @Override
    public void responseStateServer(String status, int code) {
        // Both conditions are required; for example, code 0 with a null status still shows the
        // domain error popup.
        if (status != null && code == 0) {
            mBinding.loginEmailEditText.requestFocus();
        } else {
            showDomainErrorPopup();
        }
    }

    @Override
    public void responseStateServerCode(int code) {
        // Same outcome as responseStateServer, decided by the code alone.
        if (code == 0) {
            mBinding.loginEmailEditText.requestFocus();
        } else {
            showDomainErrorPopup();
        }
    }

    @Override
    public void retryRequestStateServer(String domain) {
        // The retry listener keeps the domain so the server-state check can be repeated.
        ViewUtils2.showNetworkErrorDialog(this, new LoginTagClickListener(this, domain));
    }

    @Override
    public void authFail() {
        setLoginEnabled();
        ViewUtils2.handleUnauthorized(this);
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        setLoginEnabled();
        ViewUtils2.showServerError(this, responseModel);
    }

    @Override
    public void retryRequestRegisterDeviceInfo(String loginId, String password, String socialToken, String deviceId, String appVersion, String locale) {
        ViewUtils2.showNetworkErrorDialog(this, new LoginClickListener2(this, loginId, password, socialToken, deviceId, appVersion, locale));
    }

    @Override
    public void setLoginEnabled() {
        mBinding.loginButton.setEnabled(true);
    }
}
