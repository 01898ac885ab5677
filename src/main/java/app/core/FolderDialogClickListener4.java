/*
 * On click, hides the player controller's menu, then restores full mode through the layout's
 * full-mode listener, and only after that asks the folder-dialog listener to show the folder
 * dialog.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class FolderDialogClickListener4 implements View.OnClickListener {
    public final PlayerControllerLayout layout;

    public FolderDialogClickListener4(PlayerControllerLayout layout){
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.menuView.setVisibility(View.GONE);
        PlayerControllerLayout.getFullModeListener(layout).onRestoreFullMode();
        PlayerControllerLayout.getFolderDialogListener(layout).showFolderDialog();
    }
}
