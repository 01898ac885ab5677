/*
 * Wraps the splash activity's network check as a Runnable, so the check can be posted or run
 * later.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;

public class NetworkCheckRunnable implements Runnable {

    public final SplashActivity activity;

    public NetworkCheckRunnable(SplashActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.networkCheck();
    }
}
