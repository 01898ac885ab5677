/*
 * Registers itself as the view of a share presenter at construction, and tracks whether that view
 * is still alive, starting as alive.
 */
package app.core;

import android.content.Context;

public class PresenterViewBinder implements ContentListenerSpecExt {
  private ShareCallback presenter;
  private Context context;
  private boolean viewAlive = true;

  @Override
  public void setViewAlive(boolean isViewAlive) {
    this.viewAlive = isViewAlive;
  }

  public PresenterViewBinder(Context context, ShareCallback presenter) {
    this.context = context;
    this.presenter = presenter;
    presenter.setmPresenter(this);
  }
}
