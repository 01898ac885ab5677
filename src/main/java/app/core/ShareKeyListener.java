/*
 * On an Enter key press, starts a new user search in the share dialog with the trimmed input. It
 * resets the page to 0, locks the list, requests the first 20 results and hides the keyboard.
 */
package app.core;

import android.view.KeyEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.ShareDialog;

public class ShareKeyListener implements View.OnKeyListener {
    public final ShareDialog dialog;

    public ShareKeyListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            dialog.inputText = dialog.mBind.shareDialogEditText.getText().toString().trim();
            dialog.page = 0;
            dialog.mLockListView = true;
            dialog.mPresenter.requestUserSearch(dialog.inputText, 0, 20);
            ViewUtils2.hideKeyboard(v);
            return true;
        }
        // Other keys, and the key-up of Enter, return false so the view handles them normally.
        return false;
    }
}
