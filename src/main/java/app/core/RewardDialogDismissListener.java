/*
 * Click listener that dismisses the reward dialog passed to its constructor, whichever view is
 * clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRewardDialog;

public class RewardDialogDismissListener implements View.OnClickListener {
    public final VeaverRewardDialog dialog;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

    public RewardDialogDismissListener(VeaverRewardDialog dialog) {
        this.dialog = dialog;
    }
}
