/*
 * Editor action handler for the login form: the keyboard's done action starts a login request and
 * hides the keyboard from the password field.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity loginActivity;

    public LoginEditorActionListener(LoginActivity activity) {
        this.loginActivity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int action, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE; any other action returns false so the default handling
        // still runs.
        if (action != 6) {
            return false;
        }
        this.loginActivity.requestLogin();
        ViewUtils2.hideKeyboard((View) this.loginActivity.mBinding.loginPasswordEditText);
        // Returning true marks the action as consumed.
        return true;
    }
}
