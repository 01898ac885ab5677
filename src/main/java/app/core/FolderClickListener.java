/*
 * Handles a click by asking the folder dialog's presenter to request info for the folder name
 * captured at construction. Nothing happens while the presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;

public class FolderClickListener implements View.OnClickListener {

    public final MyFolderDialog dialog;
    public final String folderName;

    public FolderClickListener(MyFolderDialog dialog, String folderName) {
        this.dialog = dialog;
        this.folderName = folderName;
    }

    @Override
    public void onClick(View v) {
        if (dialog.mPresenter != null) {
            dialog.mPresenter.requestInfo(folderName);
        }
    }
}
