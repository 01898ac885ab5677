/*
 * Click listener that hides the popup it was built with; the clicked view itself is not consulted.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;

public class BottomPopUpClickListener implements View.OnClickListener {

    public final CustomBottomPopUp popup;

    public BottomPopUpClickListener(CustomBottomPopUp popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.hide();
    }
}
