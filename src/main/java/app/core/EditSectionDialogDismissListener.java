/*
 * Dismiss listener that sets the fragment's section-name dialog field to null, so the fragment
 * sees no dialog once it has closed.
 */
package app.core;

import android.content.DialogInterface;

import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;

public class EditSectionDialogDismissListener implements DialogInterface.OnDismissListener {
	public final VideoEditFragment fragment;

	@Override
	public void onDismiss(DialogInterface dialog) {
		// ダイアログが終了したらnullにする
		fragment.editSectionNameDIalog = null;
	}

	public EditSectionDialogDismissListener(VideoEditFragment fragment) {
		this.fragment = fragment;
	}
}
