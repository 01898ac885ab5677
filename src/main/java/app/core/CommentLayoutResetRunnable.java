/*
 * Puts the comment layout into its expanded state, records and applies the keyboard height the
 * first time it is unknown, and then resets the attach-file toggle and the bottom panel.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;

public class CommentLayoutResetRunnable implements Runnable {

    public final CommentMultiLayout layout;

    public CommentLayoutResetRunnable(CommentMultiLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        // A stored height of zero means no height has been recorded yet, so the current window
        // measurement is saved once and applied to the layout.
        if (AuthTokens.getKeyboardHeight() == 0) {
            AuthTokens.saveKeyboardHeight(KeyboardUtils.getWindowState());
            layout.setKeybordHeight();
        }
        layout.expanded = true;
        CommentMultiLayout.getBinding(layout).commentFileIamgeOnoffRelativeLayout.setSelected(false);
        CommentMultiLayout.getBinding(layout).commentFileIamgeOnoffImageView.setBackgroundResource(R.drawable.main_btn_add);
        // A GONE bottom panel becomes INVISIBLE, so it keeps its space in the layout without being
        // drawn; a VISIBLE panel is left as it is.
        if (CommentMultiLayout.getBinding(layout).commentBottomLinearLayout.getVisibility() == View.GONE) {
            CommentMultiLayout.getBinding(layout).commentBottomLinearLayout.setVisibility(View.INVISIBLE);
        }
    }
}
