/*
 * Dialog button listener that dismisses whichever dialog delivered the click, whatever button was
 * pressed.
 */
package app.core;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public final AlertDialogHelper dialogManager;

    public DismissClickListener(AlertDialogHelper dialogManager) {
        this.dialogManager = dialogManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
