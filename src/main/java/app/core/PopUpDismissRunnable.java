/*
 * Closes a CustomBottomPopUp and then reports the choice. The background view and the pop-up are
 * hidden, and then onItemClick is called with the position.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;

public class PopUpDismissRunnable implements Runnable {
    private final CustomBottomPopUp popUp;
    private final int position;

    public PopUpDismissRunnable(CustomBottomPopUp popUp, int position) {
        this.popUp = popUp;
        this.position = position;
    }

    @Override
    public void run() {
        this.popUp.backgroundView.setVisibility(View.GONE);
        this.popUp.setVisibility(View.GONE);
        // A position of -1 marks a close with no item chosen; it is forwarded only when the
        // pop-up's isCloseEvent flag is set.
        if (this.popUp.onItemClickListener != null && position != -1)
            this.popUp.onItemClickListener.onItemClick(position);
        if (this.popUp.isCloseEvent && position == -1)
            this.popUp.onItemClickListener.onItemClick(position);
    }
}
