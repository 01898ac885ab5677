/*
 * Click listener that opens a confirmation dialog over the choice popup activity, built from the
 * common popup layout with a message string and two buttons.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoiceDialogClickListener implements View.OnClickListener{
    public final ChoicePopupActivity activity;

    public ChoiceDialogClickListener(ChoicePopupActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Inflated with a null parent, so the layout is attached only through setCustomView on the
        // builder.
        View layout = View.inflate(activity, R.layout.layout_common_popup, null);
        CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(activity);
        // Both button listeners are built with this listener object rather than with the activity.
        builder.setCustomView(layout)
                .setMessage(activity.getString(R.string.user_choice_popup_004))
                .setNegativeButton(R.string.common_0002, new EmptyClickListener7(this))
                .setPositiveButton(R.string.common_0001, new CloseActivityListener(this)).show();

    }
}
