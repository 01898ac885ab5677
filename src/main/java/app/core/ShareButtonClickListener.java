/*
 * Share button handler on the player controls: it hides the menu layout, restores full mode
 * through the layout's full-screen helper, then opens the share dialog.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class ShareButtonClickListener implements View.OnClickListener {
    public final PlayerControllerLayout layout;

    public ShareButtonClickListener(PlayerControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.menuLayout.setVisibility(View.GONE);
        PlayerControllerLayout.getFullScreenHelper(layout).onRestoreFullMode();
        PlayerControllerLayout.getShareDialogHelper(layout).showShareDialog();
    }
}
