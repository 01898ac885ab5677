/*
 * Click handler that finishes the owner's activity along with every activity below it that shares
 * the same task affinity.
 */
package app.core;

import android.view.View;

public class FinishAffinityClickListener implements View.OnClickListener {

    public final SplashVersionCallback owner;

    public FinishAffinityClickListener(SplashVersionCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.finishAffinity();
    }
}
