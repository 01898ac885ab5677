/*
 * Runs the dialog builder's neutral listener. It then dismisses the dialog if auto-dismiss is on,
 * and hides the keyboard through anchorView when one was given.
 */
package app.core;

import android.view.View;

public class NeutralButtonClickListener implements View.OnClickListener {
    public final CustomAlertDialogBuilder dialog;
    public final View anchorView;

    public NeutralButtonClickListener(CustomAlertDialogBuilder dialog, View anchorView) {
        this.dialog = dialog;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        CustomAlertDialogBuilder.getNeutralListener(dialog).onClick(v);
        if (CustomAlertDialogBuilder.isAutoDismiss(dialog)) {
            CustomAlertDialogBuilder.getDialog(dialog).dismiss();
        }
        // anchorView is optional; when it is null the keyboard step is skipped.
        if (anchorView != null) ViewUtils2.hideKeyboard(anchorView);
    }
}
