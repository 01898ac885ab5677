/*
 * Enables or disables the positive button in a dialog's root view as the input text changes. The
 * decision is based on the text length and on two decoded text patterns.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;

public class DialogInputWatcher2 implements TextWatcher {

    public final FavoriteClickListener dialog;
    public final View rootView;

    public DialogInputWatcher2(FavoriteClickListener dialog, View rootView) {
        this.dialog = dialog;
        this.rootView = rootView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // First pass: any non-empty text enables the button, and empty text disables it.
        if (charSequence.length() > 0) {
            rootView.findViewById(R.id.dialogPositive_button).setEnabled(true);
        } else {
            rootView.findViewById(R.id.dialogPositive_button).setEnabled(false);
        }

        // This check runs last and sets the button in both branches, so its result is what the
        // button ends up with. The button is disabled when the text is nothing but repeats of a
        // removed decoded substring, or when the whole text matches a decoded regular expression.
        // Otherwise it is enabled. String.matches needs the entire text to match, not a part of
        // it.
        if (charSequence.toString().replace(ReactionModel.xorDecode(""), "").equals("")
                || charSequence.toString().matches(XorStringDecoder.decode(""))) {
            rootView.findViewById(R.id.dialogPositive_button).setEnabled(false);
        } else {
            rootView.findViewById(R.id.dialogPositive_button).setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
