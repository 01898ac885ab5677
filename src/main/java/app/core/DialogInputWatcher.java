/*
 * Enables or disables a dialog's positive button as the user types into its input. Only
 * onTextChanged acts; the other two callbacks are empty.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.MyPlayTimeModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;

public class DialogInputWatcher implements TextWatcher {
    public final ChoiceOwner owner;
    public final View dialogView;

    public DialogInputWatcher(ChoiceOwner owner, View dialogView) {
        this.owner = owner;
        this.dialogView = dialogView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty input disables the button, but the check below runs afterwards and replaces
        // this result.
        if (s.length() > 0) {
            dialogView.findViewById(R.id.dialogPositive_button).setEnabled(true);
        } else {
            dialogView.findViewById(R.id.dialogPositive_button).setEnabled(false);
        }
        // This sets the final state. The button is enabled only when the text is still non-empty
        // after the decoded substring is removed, and the text does not match the decoded pattern.
        if (!s.toString().replace(MyPlayTimeModel.decode(""), "").equals("")
                && !s.toString().matches(KnowledgeRequestItemMapper.xorDecode(""))) {
            dialogView.findViewById(R.id.dialogPositive_button).setEnabled(true);
        } else {
            dialogView.findViewById(R.id.dialogPositive_button).setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
