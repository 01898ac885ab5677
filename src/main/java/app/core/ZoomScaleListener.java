package app.core;

import android.view.ScaleGestureDetector;

import com.renvenix.android.veaver.enterprise.common.layout.widget.timeline.NPZoomTimeLineMakerView;

/**
 * Scale gesture handler for {@link NPZoomTimeLineMakerView}'s timeline.
 * <p>
 * Extends {@link ScaleGestureDetector.SimpleOnScaleGestureListener} <br>
 * Overrides onScale() <br>
 */
public class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    public final NPZoomTimeLineMakerView view;

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        NPZoomTimeLineMakerView.setScaleFactor(view, NPZoomTimeLineMakerView.getScaleFactor(view) * detector.getScaleFactor());

        // Don't let the object get too small or too large.
        NPZoomTimeLineMakerView.setScaleFactor(view, Math.max(NPZoomTimeLineMakerView.getMinScaleFactor(view), Math.min(NPZoomTimeLineMakerView.getScaleFactor(view), NPZoomTimeLineMakerView.getMaxScaleFactor(view))));

        NPZoomTimeLineMakerView.updateTimeLineView(view);
        view.invalidate();
        return true;
    }

    private ZoomScaleListener(NPZoomTimeLineMakerView view) {
        this.view = view;
    }
}
