/*
 * Deferred task that adds its delta to the timeline view's zoom level; for example, level 1.0 with
 * delta 0.5 becomes 1.5, and a negative delta zooms out.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineView;

public class ZoomTimelineRunnable implements Runnable {
    public final NPZoomTimeLineView view;
    public final float delta;

    @Override
    public void run() {
        NPZoomTimeLineView.setZoomLevel(
                this.view,
                NPZoomTimeLineView.getZoomLevel(this.view) + this.delta
        );
        // The zoom is refreshed after the new level is set, and invalidate() schedules a redraw so
        // the change appears on screen.
        NPZoomTimeLineView.refreshZoom(this.view);
        this.view.invalidate();
    }

    public ZoomTimelineRunnable(NPZoomTimeLineView view, float delta) {
        this.view = view;
        this.delta = delta;
    }
}
