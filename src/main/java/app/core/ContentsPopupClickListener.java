/*
 * Click listener that holds a reference to a bottom popup, but its onClick body is empty, so
 * clicks it receives have no effect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;

public class ContentsPopupClickListener implements View.OnClickListener {
    public final ContentsBottomPopup popup;

    public ContentsPopupClickListener(ContentsBottomPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {

    }
}
