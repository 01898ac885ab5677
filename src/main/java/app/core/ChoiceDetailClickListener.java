/*
 * Click listener that holds a ChoiceDetailActivity reference. Its onClick body is empty, so a
 * click on the view triggers no action.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoiceDetailActivity;

public class ChoiceDetailClickListener implements View.OnClickListener {

    public final ChoiceDetailActivity activity;

    @Override
    public void onClick(View v) {

    }

    public ChoiceDetailClickListener(ChoiceDetailActivity choiceDetailActivity) {
        this.activity = choiceDetailActivity;
    }
}
