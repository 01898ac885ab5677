/*
 * Click handler that closes the given choice detail activity by calling finish on it, so tapping
 * the bound view dismisses that screen.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoiceDetailActivity;

public class ChoiceDetailCloseClickListener implements View.OnClickListener {
    public final ChoiceDetailActivity activity;


    @Override
    public void onClick(View view) {
        activity.finish();
    }


    public ChoiceDetailCloseClickListener(ChoiceDetailActivity choiceDetailActivity) {
        activity = choiceDetailActivity;
    }
}
