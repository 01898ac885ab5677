/*
 * Click handler that asks the holder's presenter to show the holder's keyword, read at click time
 * so later changes to it are used.
 */
package app.core;

import android.view.View;

public class NestedClickListener implements View.OnClickListener {
  public final SearchTagListCallback holder;

  public NestedClickListener(SearchTagListCallback holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(final View v) {
    holder.presenter.showMessage(holder.keyword);
  }
}
