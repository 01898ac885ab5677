/*
 * Closes the player activity when the bound view is clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;

public class FinishClickListener3 implements View.OnClickListener {
    public final V2SimpleNextPlayerActivity activity;
    @Override
    public void onClick(View view) {
        activity.finish();
    }

    public FinishClickListener3(V2SimpleNextPlayerActivity activity) {
        this.activity = activity;
    }
}
