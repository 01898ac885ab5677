/*
 * Watches the share dialog's message field and shows a limit error toast when the text reaches
 * exactly 100 characters.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.ShareDialog;

public class ShareMessageLimitWatcher implements TextWatcher {
    public final ShareDialog dialog;

    public ShareMessageLimitWatcher(ShareDialog shareDialog) {
        dialog = shareDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a length of exactly 100 triggers the toast; a paste that jumps from 90 to 110
        // characters shows nothing.
        if (s.length() == 100) {
            // The toast is created once and cached on the dialog, so later hits show the same
            // Toast object again.
            if (dialog.mMessageLimitErrorToast == null) {
                dialog.mMessageLimitErrorToast = Toast.makeText(dialog.getContext(), R.string.common_exception_0003, Toast.LENGTH_SHORT);
            }
            dialog.mMessageLimitErrorToast.show();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
