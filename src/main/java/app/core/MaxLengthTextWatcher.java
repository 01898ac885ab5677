/*
 * Text watcher for the folder dialog that shows a toast whenever the text is longer than 100
 * characters. It only warns and does not shorten the input.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;

public class MaxLengthTextWatcher implements TextWatcher {
    public final MyFolderDialog dialog;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This check runs on every change past the limit, so typing both a 101st and a 102nd
        // character shows the toast twice.
        if (s.length() > 100) {
            ViewUtils2.showToast(dialog.getContext().getString(R.string.common_exception_0003));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public MaxLengthTextWatcher(MyFolderDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
