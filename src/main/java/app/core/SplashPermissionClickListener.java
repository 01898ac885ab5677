/*
 * Click handler for the splash screen's permission notice: it starts the permission check on the
 * activity and then dismisses the authority dialog.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;

public class SplashPermissionClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashPermissionClickListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAllPermission();
        activity.appAuthorityDialog.dismiss();
    }
}
