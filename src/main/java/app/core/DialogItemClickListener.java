/*
 * Click handler for a spinner popup: passes the dialog's current selected index to its item
 * listener, if one is set, and then dismisses the dialog.
 */
package app.core;

import android.view.View;

public class DialogItemClickListener implements View.OnClickListener {

    public final SpinnerPopupDialog dialog;

    public DialogItemClickListener(SpinnerPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onItemClick(dialog.selectedIndex);
        }
        dialog.dismiss();
    }
}
