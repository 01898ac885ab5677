/*
 * Click handler that asks the to-me fragment's presenter to load shared timelines for the item
 * list captured at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;

import java.util.List;

public class ToMeClickListener implements View.OnClickListener {
  public final ToMeFragment fragment;
  public final List items;

  public ToMeClickListener(ToMeFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void onClick(View view) {
    // Clicks that arrive before the presenter exists are dropped.
    if (fragment.presenter != null) {
      fragment.presenter.loadSharedTimelines(items);
    }
  }
}
