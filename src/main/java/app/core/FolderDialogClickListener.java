/*
 * Click handler that asks the folder dialog's presenter for the detail of the folder name captured
 * at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;

public class FolderDialogClickListener implements View.OnClickListener {
    public final MyFolderDialog dialog;
    public final String folderName;

    public FolderDialogClickListener(MyFolderDialog dialog, String folderName) {
        this.dialog = dialog;
        this.folderName = folderName;
    }

    @Override
    public void onClick(View v) {
        // When the dialog has no presenter, the click is ignored without any feedback.
        if (this.dialog.mPresenter != null) {
            this.dialog.mPresenter.requestDetail(this.folderName);
        }
    }
}
