/*
 * Click handler that dismisses the held VeaverRankingDialog whichever view was clicked, so one
 * instance can serve any close control.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRankingDialog;

public class RankingDialogDismissListener implements View.OnClickListener {
    public final VeaverRankingDialog dialog;

    public RankingDialogDismissListener(VeaverRankingDialog veaverRankingDialog) {
        this.dialog = veaverRankingDialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
