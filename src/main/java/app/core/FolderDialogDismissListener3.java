/*
 * When a folder dialog is dismissed, calls dismiss on it again and clears the ToMeFragment's
 * reference, so the fragment no longer holds the closed dialog.
 */
package app.core;

import android.content.DialogInterface;

import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;

public class FolderDialogDismissListener3 implements DialogInterface.OnDismissListener {

    public final ToMeFragment fragment;

    public FolderDialogDismissListener3(ToMeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
        fragment.myFolderDialog = null;
    }
}
