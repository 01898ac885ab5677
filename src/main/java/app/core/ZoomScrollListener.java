/*
 * Gesture listener for the zoom timeline maker view that hands horizontal scroll distances to the
 * view's static scrollTimeline and reports its result.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineMakerView;

public class ZoomScrollListener extends GestureDetector.SimpleOnGestureListener {
    public final NPZoomTimeLineMakerView view;

    public ZoomScrollListener(NPZoomTimeLineMakerView view){
        this.view = view;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float imageView, float y) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float v, float v1) {
        return NPZoomTimeLineMakerView.scrollTimeline(view, v);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown claims the gesture, which GestureDetector needs before it
        // reports later scroll and fling events; flings are consumed with no action.
        return true;
    }
}
