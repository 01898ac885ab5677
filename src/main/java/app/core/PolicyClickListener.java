/*
 * A click listener bound to a PolicyActivity; its onClick body is empty, so the clicks it receives
 * cause no action.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.main.policy.PolicyActivity;

public class PolicyClickListener implements View.OnClickListener {
    public final PolicyActivity activity;

    public PolicyClickListener(final PolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
    }
}
