/*
 * Logs the user out on click. It calls the two AuthTokens save methods, finishes the activity
 * together with those that share its affinity, opens LoginActivity and drops the user cached in
 * ViewUtils2.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.account.login.LoginActivity;

public final class LogoutClickListener implements View.OnClickListener {
    private final Activity activity;

    public LogoutClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AuthTokens.saveEncrypted("");
        AuthTokens.saveEncryptedWithKey("", "");
        // finishAffinity runs before startActivity, so the login screen is started after the
        // current stack has been asked to finish.
        this.activity.finishAffinity();

        Intent intent = new Intent(this.activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.activity.startActivity(intent);

        // The cached user is cleared last, after the login screen has been requested.
        ViewUtils2.cachedUser = null;
    }
}
