/*
 * Gesture callbacks for the zoom timeline, where only scrolling moves it.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineView;

public class TimelineGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final NPZoomTimeLineView timeline;

    public TimelineGestureListener(NPZoomTimeLineView nPZoomTimeLineView) {
        this.timeline = nPZoomTimeLineView;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Passes only the horizontal scroll distance f, the change in x since the previous scroll
        // event.
        return NPZoomTimeLineView.scrollTimeline(this.timeline, f);
    }
}
