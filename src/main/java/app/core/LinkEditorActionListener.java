/*
 * When the keyboard's done action fires on the add-link screen, disables the title bar's right
 * button and runs the fragment's pending task at once.
 */
package app.core;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddLinkFragment;

public class LinkEditorActionListener implements TextView.OnEditorActionListener {

    public final AddLinkFragment fragment;

    public LinkEditorActionListener(AddLinkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.mBinding.titleBarLayout.setRightButtonEnable(false);
            // Removing before posting leaves one queued run instead of a delayed run plus an
            // immediate one.
            fragment.delayHandler.removeCallbacks(fragment.run);
            fragment.delayHandler.post(fragment.run);
            fragment.mIsEditUrl = false;
        }

        // Returning false lets the default done handling run as well.
        return false;
    }

}
