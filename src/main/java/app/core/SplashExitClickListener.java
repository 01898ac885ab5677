/*
 * Click handler on the splash screen that exits by finishing this activity together with the
 * activities below it in the task that share its affinity.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;

public class SplashExitClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashExitClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
