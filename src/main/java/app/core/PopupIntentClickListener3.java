/*
 * Click handler on a bottom popup. It clears one group of stored auth tokens, then starts the
 * given intent from the popup's activity, expecting a result under request code 5000.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;

public class PopupIntentClickListener3 implements View.OnClickListener {
    public final ContentsBottomPopup popup;
    public final Intent intent;

    public PopupIntentClickListener3(ContentsBottomPopup popup, Intent intent) {
        this.popup = popup;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        AuthTokens.clearGroupB();
        // The result returns to popup.mActivity with request code 5000, so that activity must
        // check for the same code to handle it.
        popup.mActivity.startActivityForResult(intent, 5000);
    }
}
