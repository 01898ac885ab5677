/*
 * Clears the stored login-check flag when the box is unchecked.
 */
package app.core;

import android.widget.CompoundButton;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public class LoginCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    public LoginCheckChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking the box writes nothing, so the stored value stays as it was.
        if (!isChecked) {
            AuthTokens.setLoginCheckState(false);
        }
    }
}
