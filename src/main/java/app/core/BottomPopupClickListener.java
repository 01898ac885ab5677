/*
 * Click listener that keeps a reference to a ContentsBottomPopup, but its onClick does nothing, so
 * a click on a view using it has no effect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;

public class BottomPopupClickListener implements View.OnClickListener {
    public final ContentsBottomPopup popup;

    @Override
    public void onClick(View view) {
    }

    public BottomPopupClickListener(ContentsBottomPopup contentsBottomPopup) {
        this.popup = contentsBottomPopup;
    }
}
