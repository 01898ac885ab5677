/*
 * Runnable that adds a fixed delta to a timeline maker view's zoom level and then redraws the
 * view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineMakerView;

public class ZoomTimelineTask implements Runnable {
    public final NPZoomTimeLineMakerView view;
    public final float delta;

    @Override
    public void run() {
        // The delta is added to the current level rather than replacing it, so runs compound:
        // three runs with delta 0.5 starting at 1.0 reach 2.5.
        NPZoomTimeLineMakerView.setZoomLevel(view, NPZoomTimeLineMakerView.getZoomLevel(view) + delta);
        // invalidate schedules a redraw so the new zoom level appears on screen.
        view.invalidate();
    }

    public ZoomTimelineTask(NPZoomTimeLineMakerView view, float delta) {
        this.view = view;
        this.delta = delta;
    }
}
