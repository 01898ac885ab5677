/*
 * Click handler that cancels a MyFolderDialog, passing it the clicked view; setDialog returns this
 * for chaining, or null when it is given a null dialog.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;

public class FolderDialogClickListener2 implements View.OnClickListener {
    private MyFolderDialog dialog;

    public FolderDialogClickListener2 setDialog(MyFolderDialog dialog) {
        this.dialog = dialog;
        return dialog == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel(v);
    }
}
