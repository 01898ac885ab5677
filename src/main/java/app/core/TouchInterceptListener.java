/*
 * Touch listener that stops the touched view's parent from intercepting the gesture, so the view
 * keeps the touch. Returning false lets the view's own touch handling run as usual.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;

public class TouchInterceptListener implements View.OnTouchListener {
    public final ToMeListAdapter adapter;

    public TouchInterceptListener(ToMeListAdapter toMeListAdapter) {
        this.adapter = toMeListAdapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
