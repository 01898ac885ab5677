/*
 * Resets AuthTokens state, then starts the captured intent from the popup's activity for a result,
 * with request code 5000. That is the value the activity's result handler receives for this
 * launch.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;

public class PopupIntentClickListener2 implements View.OnClickListener {
    public final ContentsBottomPopup popup;
    public final Intent intent;

    public PopupIntentClickListener2(ContentsBottomPopup popup, Intent intent) {
        this.popup = popup;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        AuthTokens.resetState();
        popup.mActivity.startActivityForResult(intent, 5000);
    }
}
