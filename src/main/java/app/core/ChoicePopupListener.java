/*
 * Index-selection listener for ChoicePopupActivity. It asks the activity's static presenter to
 * load rank info for the chosen index.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoicePopupListener implements IndexSelectListener {
    public final ChoicePopupActivity activity;

    public ChoicePopupListener(ChoicePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexSelected(int index) {
        // The presenter is a static field and may be null, in which case the selection is ignored.
        if (ChoicePopupActivity.mPresenter != null) {
            // The second argument is passed as an explicit null String.
            ChoicePopupActivity.mPresenter.loadRankInfo(index, (String) null);
        }
    }
}
