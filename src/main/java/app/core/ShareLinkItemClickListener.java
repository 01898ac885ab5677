/*
 * Passes the clicked list position to ShareLinkDialog.setChoiceIdx as the dialog's choice,
 * ignoring the view and the row id.
 */
package app.core;

import android.view.View;
import android.widget.AdapterView;

public class ShareLinkItemClickListener implements AdapterView.OnItemClickListener {
    public final ShareLinkDialog dialog;

    public ShareLinkItemClickListener(ShareLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ShareLinkDialog.setChoiceIdx(dialog, position);
    }
}
