/*
 * Click handler for a dialog's negative button: it runs the builder's negative listener, dismisses
 * the dialog when auto-dismiss is on, then hides the soft keyboard from the anchor view if one was
 * given.
 */
package app.core;

import android.view.View;

public class DialogClickListener implements View.OnClickListener {
    public final View anchorView;
    public final CustomAlertDialogBuilder dialog;

    public DialogClickListener(CustomAlertDialogBuilder dialog, View anchorView) {
        this.dialog = dialog;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismissal, so it still sees the dialog open.
        CustomAlertDialogBuilder.getNegativeListener(dialog).onClick(v);
        if (CustomAlertDialogBuilder.isAutoDismiss(dialog)) {
            CustomAlertDialogBuilder.getDialog(dialog).dismiss();
        }
        if(anchorView!=null) ViewUtils2.hideKeyboard(anchorView);
    }
}
