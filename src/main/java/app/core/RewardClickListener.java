/*
 * Click listener for one reward entry in a reward dialog; it reports its rewardId to the dialog's
 * presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRewardDialog;

public class RewardClickListener implements View.OnClickListener {
    public final VeaverRewardDialog dialog;
    public final long rewardId;

    public RewardClickListener(VeaverRewardDialog dialog, long rewardId) {
        this.dialog = dialog;
        this.rewardId = rewardId;
    }

    @Override
    public void onClick(View v) {
        // While the dialog's mPresenter is null the click is ignored.
        if (dialog.mPresenter != null) {
            dialog.mPresenter.onItemSelected(rewardId);
        }
    }
}
