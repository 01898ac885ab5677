/*
 * Click listener that submits a message and a selected list, both fixed when the listener is
 * built, to the detail activity's presenter through loadTags.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoiceDetailActivity;

import java.util.List;

public class ChoiceSubmitClickListener implements View.OnClickListener{
    public final ChoiceDetailActivity activity;
    public final String message;
    public final List selected;

    public ChoiceSubmitClickListener(ChoiceDetailActivity activity, String message, List selected){
        this.activity = activity;
        this.message = message;
        this.selected = selected;
    }

    @Override
    public void onClick(View v) {
        // Skips the request silently when the activity has no presenter.
        if (activity.mPresenter != null) {
            activity.mPresenter.loadTags(message, selected);
        }
    }
}
