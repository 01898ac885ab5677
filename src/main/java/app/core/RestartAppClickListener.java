/*
 * On click, restarts the app flow from SplashActivity.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.splash.SplashActivity;

public final
class RestartAppClickListener implements View.OnClickListener {

    public final Activity activity;

    public RestartAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity; the splash screen is then started with CLEAR_TOP and SINGLE_TOP.
        activity.finishAffinity();
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        // Clears the user cached in ViewUtils2 so it does not carry over into the restarted flow.
        ViewUtils2.cachedUser = null;
    }

}
