/*
 * Runs the dialog builder's positive listener on click, then dismisses the dialog when the builder
 * marks it as dismissible, and finally dismisses an optional extra view.
 */
package app.core;

import android.view.View;

public class ConfirmDialogClickListener implements View.OnClickListener {
    public final CustomAlertDialogBuilder dialogHolder;
    public final View targetView;

    public ConfirmDialogClickListener(CustomAlertDialogBuilder holder, View view) {
        this.dialogHolder = holder;
        this.targetView = view;
    }

    public void onClick(View v) {
        CustomAlertDialogBuilder.getPositiveListener(this.dialogHolder).onClick(v);
        if (CustomAlertDialogBuilder.isDismissible(this.dialogHolder)) {
            CustomAlertDialogBuilder.getDialog(this.dialogHolder).dismiss();
        }
        // The extra view may be null, and then only the dialog is handled.
        if (this.targetView != null) {
            ViewUtils2.dismissView(this.targetView);
        }
    }
}
