/*
 * Dismiss listener built around a bottom popup; when notified, it calls dismiss on the dialog
 * interface passed to the callback.
 */
package app.core;

import android.content.DialogInterface;

import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;

public class PopupDismissListener2 implements DialogInterface.OnDismissListener{
    public final ContentsBottomPopup popup;

    public PopupDismissListener2(ContentsBottomPopup popup){
        this.popup = popup;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
