/*
 * Runnable that forces a new layout pass on the spinner popup dialog's window decor view. The
 * dialog must have a window when it runs.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.list.ListSpinnerItem;

public class RequestLayoutRunnable implements Runnable {
  public final ListSpinnerItem spinnerItem;
  public final SpinnerPopupDialog dialog;

  public RequestLayoutRunnable(ListSpinnerItem spinnerItem, SpinnerPopupDialog dialog) {
    this.spinnerItem = spinnerItem;
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.getWindow().getDecorView().requestLayout();
  }
}
