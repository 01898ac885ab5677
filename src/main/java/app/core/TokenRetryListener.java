/*
 * Handles a retry click by asking the splash activity to validate the owning callback's token
 * again.
 */
package app.core;

import android.view.View;

public class TokenRetryListener implements View.OnClickListener {
    public final SplashNextCallback owner;

    public TokenRetryListener(SplashNextCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.requestValidToken(owner.token);
    }
}
