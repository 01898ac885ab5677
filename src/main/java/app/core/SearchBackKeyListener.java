/*
 * When the back key arrives, stops the search edit text from taking focus, hides allSelectLayout
 * and shows viewLine.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class SearchBackKeyListener implements View.OnKeyListener {
    public final ChoicePopupActivity activity;

    public SearchBackKeyListener(ChoicePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.mBinding.searchGroupEditText.setFocusable(false);
            activity.mBinding.searchGroupEditText.setFocusableInTouchMode(false);
            activity.mBinding.allSelectLayout.setVisibility(View.GONE);
            activity.mBinding.viewLine.setVisibility(View.VISIBLE);
        }
        // Returning false leaves the event unconsumed, so normal back handling still runs. The
        // action is not checked, so the branch runs for both key down and key up.
        return false;
    }
}
