/*
 * Handles the neutral button of a custom alert dialog. The builder's neutral listener runs first,
 * then the dialog is dismissed if the builder closes on action, and then the optional extra view
 * is dismissed.
 */
package app.core;

import android.view.View;

public class CustomDialogClickListener implements View.OnClickListener {

    public final View view;

    public final CustomAlertDialogBuilder builder;


    public CustomDialogClickListener(final CustomAlertDialogBuilder builder, final View view) {
        this.builder = builder;
        this.view = view;
    }

    @Override
    public void onClick(final View v) {
        CustomAlertDialogBuilder.getNeutralListener(this.builder).onClick(v);
        if (CustomAlertDialogBuilder.isCloseOnAction(this.builder)) {
            CustomAlertDialogBuilder.getDialog(this.builder).dismiss();
        }
        if (this.view != null) {
            ViewUtils2.dismissView(this.view);
        }
    }
}
