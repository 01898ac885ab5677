/*
 * On click, asks the activity held by the SplashLoginCallback to request a fresh valid token.
 */
package app.core;

import android.view.View;

public class TokenRefreshClickListener implements View.OnClickListener {
    public final SplashLoginCallback fragment;

    public TokenRefreshClickListener(SplashLoginCallback fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        this.fragment.activity.requestRefreshValidToken();
    }
}
