/*
 * Click handler that makes the choice popup's shared presenter reload its initial data.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoicePopupClickListener3 implements View.OnClickListener {
    public final ChoicePopupActivity activity;

    public ChoicePopupClickListener3(ChoicePopupActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onClick(View view) {
        // mPresenter is a static field, so this check makes clicks a no-op while no presenter is
        // set.
        if (ChoicePopupActivity.mPresenter != null) {
            ChoicePopupActivity.mPresenter.loadInitialData();
        }
    }
}
