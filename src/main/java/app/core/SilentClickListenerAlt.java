/*
 * Click handler holding a ChoiceOwner whose onClick is empty, so clicks have no effect.
 */
package app.core;

import android.view.View;

public class SilentClickListenerAlt implements View.OnClickListener {
  public final ChoiceOwner holder;

  public SilentClickListenerAlt(ChoiceOwner holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
  }
}
