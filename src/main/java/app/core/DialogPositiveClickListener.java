/*
 * Dialog button listener that forwards every click to the holder from AlertDialogHelper.getHolder.
 * It always calls onPositiveButtonClicked with 0, whichever button fired.
 */
package app.core;

import android.content.DialogInterface;

public class DialogPositiveClickListener implements DialogInterface.OnClickListener {

    public final AlertDialogHelper owner;

    public DialogPositiveClickListener(AlertDialogHelper dialogHolder) {
        this.owner = dialogHolder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialogHelper.getHolder(owner).onPositiveButtonClicked(0);
    }
}
