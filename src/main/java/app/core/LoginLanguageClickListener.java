/*
 * On click, passes the stored message, joined with the result of VideoMerger.xorDecode and the
 * locale's language code, to ViewUtils2.copyText, then clears the login password field.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

import java.util.Locale;

public class LoginLanguageClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final String message;
    public final Locale locale;

    public LoginLanguageClickListener(LoginActivity activity, String message, Locale locale) {
        this.activity = activity;
        this.message = message;
        this.locale = locale;
    }

    public void onClick(View v) {
        ViewUtils2.copyText(this.activity, this.message + VideoMerger.xorDecode("") + this.locale.getLanguage());
        this.activity.mBinding.loginPasswordEditText.setText("");
    }
}
