/*
 * On click, opens a dialog that asks for a favorite's name. The dialog holds an inflated input
 * popup with a hint, an editor-action listener and a text watcher, plus cancel and confirm buttons
 * whose listeners are given this object.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.EmojiLimitEditText;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.layout.UserChoiceLayout;

public class FavoriteClickListener implements View.OnClickListener {
    public final UserChoiceLayout layout;

    public FavoriteClickListener(UserChoiceLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        View dialogView = View.inflate(layout.getContext(), R.layout.layout_choice_input_popup, null);
        EmojiLimitEditText editText = (EmojiLimitEditText) dialogView.findViewById(R.id.dialogInput_editText);
        editText.setHint(R.string.choice_input_favorite_name_hint);
        editText.setOnEditorActionListener(new EditorActionListener(this, editText));
        // The watcher and the submit listener both receive dialogView, which also contains the
        // confirm button disabled below.
        editText.addTextChangedListener(new DialogInputWatcher2(this, dialogView));
        new CustomAlertDialogBuilder(layout.getContext()).setCustomView(dialogView)
                .setTitle(R.string.favorites_add)
                .setNegativeButton(R.string.common_0002, new EmptyClickListener5(this))
                .setPositiveButton(R.string.common_0001, new UserChoiceSubmitListener(this, editText, dialogView)).show();
        // The confirm button is disabled right after the dialog is shown, so the dialog opens with
        // confirmation turned off until something enables it again.
        dialogView.findViewById(R.id.dialogPositive_button).setEnabled(false);
    }
}
