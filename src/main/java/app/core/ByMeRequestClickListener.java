/*
 * Click handler that forwards a stored key, page index and item type to the owning fragment's
 * presenter through showMessage, so one instance is built per clickable item.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;

public class ByMeRequestClickListener implements View.OnClickListener {

  public final String key;
  public final int pageIndex;
  public final int itemType;
  public final ByMeFragment fragment;

  public ByMeRequestClickListener(final ByMeFragment fragment, final String key, final int pageIndex, final int itemType) {
    this.fragment = fragment;
    this.key = key;
    this.pageIndex = pageIndex;
    this.itemType = itemType;
  }

  @Override
  public void onClick(final View v) {
    // With a null presenter the click does nothing instead of throwing.
    if (fragment.presenter != null) {
      fragment.presenter.showMessage(key, pageIndex, itemType);
    }
  }
}
