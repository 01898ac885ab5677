/*
 * Click handler that keeps a reference to a ChoiceOwner but does nothing when clicked.
 */
package app.core;

import android.view.View;

public class SilentClickListener implements View.OnClickListener {
  public final ChoiceOwner holder;

  public SilentClickListener(ChoiceOwner holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
  }
}
