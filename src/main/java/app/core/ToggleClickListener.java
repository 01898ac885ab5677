/*
 * Click handler for a ShareLinkDialog that logs the dialog's choice index, then saves the link
 * when that index is 0 and reloads the share link for any other value.
 */
package app.core;

import android.util.Log;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;

public class ToggleClickListener implements View.OnClickListener{
    public final ShareLinkDialog presenter;


    @Override
    public void onClick(View view) {
        Log.d(ProfilePreviewContract.decodeString(""),new StringBuilder().insert(0, ThumbnailItem.decodeString("")).append(ShareLinkDialog.getChoiceIdx(this.presenter)).toString());
        // The index is read again here rather than reused from the log line; any nonzero value,
        // including a negative one, leads to reloadShareLink.
        if (ShareLinkDialog.getChoiceIdx(this.presenter) == 0) {
            this.presenter.saveLink();
        } else {
            this.presenter.reloadShareLink();
        }
    }

    public ToggleClickListener(ShareLinkDialog shareLinkDialog) {
        this.presenter = shareLinkDialog;
    }
}
