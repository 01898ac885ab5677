/*
 * Touch listener that stops the view's parent from intercepting the gesture, so this view keeps
 * receiving it.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;

public class ListTouchInterceptListener implements View.OnTouchListener {
  public final ByMeListAdapter adapter;

  public ListTouchInterceptListener(ByMeListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    v.getParent().requestDisallowInterceptTouchEvent(true);
    // Returning false leaves the event unconsumed, so the view's own touch handling still runs.
    return false;
  }
}
