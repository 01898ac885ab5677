/*
 * Cancels the given share-link dialog when the bound view is tapped.
 */
package app.core;

import android.view.View;

public class DialogCancelClickListener implements View.OnClickListener {

    public final ShareLinkDialog dialog;

    public DialogCancelClickListener(ShareLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
