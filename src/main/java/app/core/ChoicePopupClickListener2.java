/*
 * Click listener that asks the choice popup's presenter to load rank info for the stored position
 * and the activity's channel URL.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoicePopupClickListener2 implements View.OnClickListener{
    public final ChoicePopupActivity activity;
    public final int position;

    public ChoicePopupClickListener2(ChoicePopupActivity activity, int position){
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The presenter is a static field, so the null check skips the request when none is set.
        if (ChoicePopupActivity.mPresenter != null) {
            ChoicePopupActivity.mPresenter.loadRankInfo(position, activity.mChannelUrl);
        }
    }
}
