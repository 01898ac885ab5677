/*
 * Hides the bottom popup on any touch and returns true so the touch event is consumed.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;

public class PopupTouchListener implements View.OnTouchListener {

    public final CustomBottomPopUp popup;

    public PopupTouchListener(CustomBottomPopUp popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        popup.hide();
        // Returning true consumes the whole gesture, so the touched view does not handle it
        // further.
        return true;
    }
}
