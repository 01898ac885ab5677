/*
 * Dismiss listener created with a MyFolderDialog. On dismissal it calls dismiss on the
 * DialogInterface passed in.
 */
package app.core;

import android.content.DialogInterface;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;

public class FolderDialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final MyFolderDialog dialog;

    public FolderDialogDismissListener2(MyFolderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The parameter named dialog shadows the field, so this call acts on the interface being
        // dismissed, not on the stored MyFolderDialog.
        dialog.dismiss();
    }
}
