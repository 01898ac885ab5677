/*
 * Pinch-zoom handler for NPZoomTimeLineView. Each scale event multiplies the view's scale factor
 * by the gesture's factor, clamps the result between the view's minimum and maximum, applies it,
 * and redraws.
 */
package app.core;

import android.view.ScaleGestureDetector;

import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineView;

//Scale 제스처 리스너(TIMELINE)
public class TimelineScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final NPZoomTimeLineView timelineView;

    private TimelineScaleListener(NPZoomTimeLineView timelineView) {
        this.timelineView = timelineView;
    }

    /**
     * The access argument is accepted but never stored or read.
     */
    public TimelineScaleListener(NPZoomTimeLineView timelineView, ScaleListenerAccess access) {
        this(timelineView);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Example: a current factor of 1.5 and a gesture factor of 1.2 give 1.8; if the maximum is
        // 1.6, the next step stores 1.6.
        NPZoomTimeLineView.setScaleFactor(timelineView, NPZoomTimeLineView.getScaleFactor(timelineView) * detector.getScaleFactor());
        // 최소/최대 배율 사이로 제한
        NPZoomTimeLineView.setScaleFactor(timelineView, Math.max(NPZoomTimeLineView.getMinScale(timelineView), Math.min(NPZoomTimeLineView.getScaleFactor(timelineView), NPZoomTimeLineView.getMaxScale(timelineView))));
        NPZoomTimeLineView.applyScale(timelineView);
        timelineView.invalidate();
        // Returning true marks the event as handled, so the detector measures the next factor from
        // this point.
        return true;
    }
}
