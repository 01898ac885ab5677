/*
 * Closes the VeaverRankInfoDialog it holds whenever the view it is attached to is clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.VeaverRankInfoDialog;

public class RankInfoDismissListener implements View.OnClickListener {

	public final VeaverRankInfoDialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	public RankInfoDismissListener(VeaverRankInfoDialog dialog) {
		this.dialog = dialog;
	}

}
