/*
 * Animates a bottom pop-up in: fades its background to full opacity over 150 ms and slides its
 * main frame up over 300 ms until it rests on the bottom of the screen.
 */
package app.core;

import android.support.v4.view.ViewCompat;

import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;

public class PopUpShowAnimator implements Runnable {
    public final CustomBottomPopUp popup;

    public PopUpShowAnimator(CustomBottomPopUp popup){
        this.popup = popup;
    }

    @Override
    public void run() {
        int statusHeight = 0;
        this.popup.upheight = this.popup.mainFrameView.getHeight();
        if (this.popup.isStatusBarShow) {
            this.popup.upheight += statusHeight;
        }
        ViewCompat.animate(this.popup.backgroundView).alpha(1).setDuration(150).setInterpolator(this.popup.lin);
        // Target y is screen height minus upheight; a 1920 screen and a 600 frame give y 1320.
        ViewCompat.animate(this.popup.mainFrameView).y(ViewUtils2.getScreenSize().y - this.popup.upheight).setDuration(300).setInterpolator(this.popup.dec);
    }
}
