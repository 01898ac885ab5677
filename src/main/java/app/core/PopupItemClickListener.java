/*
 * On click, hides the bottom popup, passing the index stored as the clicked view's tag.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;

public class PopupItemClickListener implements View.OnClickListener {
    public final CustomBottomPopUp popup;

    public PopupItemClickListener(CustomBottomPopUp popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Each item view needs an Integer tag here; a missing tag makes the unboxing throw.
        int index = (Integer) view.getTag();
        popup.hide(index);
    }
}
