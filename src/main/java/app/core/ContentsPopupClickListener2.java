/*
 * Click listener tied to a ContentsBottomPopup whose onClick performs no action, so a tap on the
 * view it is set on goes no further than this handler.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;

public class ContentsPopupClickListener2 implements View.OnClickListener {
    public final ContentsBottomPopup popup;

    @Override
    public void onClick(View v) {
        // Intentionally empty
    }

    public ContentsPopupClickListener2(ContentsBottomPopup popup) {
        this.popup = popup;
    }
}
