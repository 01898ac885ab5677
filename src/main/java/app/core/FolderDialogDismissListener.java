/*
 * When the folder dialog is dismissed, this dismisses it and clears the fragment's myFolderDialog
 * reference, so the fragment stops holding the closed dialog.
 */
package app.core;

import android.content.DialogInterface;

import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;

public class FolderDialogDismissListener implements DialogInterface.OnDismissListener {
    public final ByMeFragment fragment;

    public FolderDialogDismissListener(ByMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
        fragment.myFolderDialog = null;
    }
}
