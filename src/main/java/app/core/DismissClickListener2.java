/*
 * Click handler that closes the held spinner popup dialog each time its view is clicked.
 */
package app.core;

import android.view.View;

/**
 * 다이얼로그를 닫기 위한 리스너
 */
public class DismissClickListener2 implements View.OnClickListener {
    public final SpinnerPopupDialog dialog;

    public DismissClickListener2(SpinnerPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
