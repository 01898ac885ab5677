/*
 * Click listener that adds the temporarily saved timeline from AuthTokens to the stored intent. It
 * then starts that intent for a result from the popup's activity.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;

public class PopupIntentClickListener implements View.OnClickListener {

    public final ContentsBottomPopup popup;
    public final Intent intent;

    public PopupIntentClickListener(ContentsBottomPopup popup, Intent intent) {
        this.popup = popup;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        this.intent.putExtra(EnumTriple.xorDecode(""), AuthTokens.getTempSaveTimeline());
        // 5000 is the request code the activity's result handling must match to recognise this
        // result.
        this.popup.mActivity.startActivityForResult(intent, 5000);
    }
}
