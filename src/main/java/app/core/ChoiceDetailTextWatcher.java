/*
 * Enables or disables the dialog's positive button as the user edits text on the choice detail
 * screen. Only onTextChanged acts, and it looks up the button inside the held view on every
 * change, so that view must contain dialogPositive_button.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoiceDetailActivity;

public class ChoiceDetailTextWatcher implements TextWatcher {
    public final ChoiceDetailActivity activity;
    public final View view;

    public ChoiceDetailTextWatcher(ChoiceDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s.length() > 0) {
            view.findViewById(R.id.dialogPositive_button).setEnabled(true);
        }else{
            view.findViewById(R.id.dialogPositive_button).setEnabled(false);
        }
        // This second check sets the enabled state again after the length check, so its outcome is
        // what the button is left with: disabled when the text is empty after the replace, or when
        // it matches the pattern, and enabled otherwise.
        if(s.toString().replace(XorStringDecoder.decode(""), "").equals("") ||
                s.toString().matches(MyPlayTimeModel.decodeString(""))) {
            view.findViewById(R.id.dialogPositive_button).setEnabled(false);
        }else {
            view.findViewById(R.id.dialogPositive_button).setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
