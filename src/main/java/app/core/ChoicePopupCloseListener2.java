/*
 * Closes the choice popup activity when the view is clicked by calling finish on it; no result is
 * set before finishing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoicePopupCloseListener2 implements View.OnClickListener {
    public final ChoicePopupActivity activity;

    public ChoicePopupCloseListener2(ChoicePopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
