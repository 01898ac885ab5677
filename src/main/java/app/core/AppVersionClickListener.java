/*
 * Click handler that makes the splash callback's activity request the app version again each time
 * the bound view is tapped.
 */
package app.core;

import android.view.View;

public class AppVersionClickListener implements View.OnClickListener {

    public final SplashVersionCallback host;

    @Override
    public void onClick(View v) {
        host.activity.requestAppVersion();
    }

    public AppVersionClickListener(SplashVersionCallback listener) {
        host = listener;
    }
}
