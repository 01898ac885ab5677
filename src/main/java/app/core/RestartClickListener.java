/*
 * Relaunches the app from the splash activity held by a version callback. It then finishes that
 * activity and the activities below it in the task that share its affinity.
 */
package app.core;

import android.view.View;

public class RestartClickListener implements View.OnClickListener {
    public final SplashVersionCallback holder;

    public RestartClickListener(SplashVersionCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ViewUtils2.restartApp(holder.activity, holder.activity.getPackageName());
        holder.activity.finishAffinity();
    }
}
