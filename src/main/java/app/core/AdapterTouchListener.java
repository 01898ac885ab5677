/*
 * Stops ancestor views from intercepting a gesture that touches this view, so a scrolling parent
 * cannot take it over.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter.AssignedListAdapter;

public class AdapterTouchListener implements View.OnTouchListener {
    public final AssignedListAdapter adapter;

    public AdapterTouchListener(AssignedListAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Returning false lets the view's own touch handling still run.
        return false;
    }
}
