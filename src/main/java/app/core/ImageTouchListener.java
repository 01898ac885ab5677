/*
 * Touch handler for a TouchImageView that passes every event to the view's scale and gesture
 * detectors and then handles one-finger panning. Panning runs only while the view's state is NONE,
 * DRAG or FLING: a press records the point, cancels any running fling and enters DRAG, a move in
 * DRAG shifts the image matrix by an adjusted delta, and any release returns to NONE. After that,
 * on every event, the matrix is applied to the view and the view's optional outside listeners are
 * called.
 */
package app.core;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.TouchImageView;

public class ImageTouchListener implements View.OnTouchListener {

    /**
     * Holds the setup; the public constructor delegates here.
     */
    private ImageTouchListener(final TouchImageView touchImageView) {
        this.view = touchImageView;
        this.lastPoint = new PointF();
    }

    /**
     * Last touch position in view coordinates; it is moved forward after each drag step, so the
     * next move measures only the new motion.
     */
    private PointF lastPoint;
    public final TouchImageView view;

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Both detectors see every event before the state check below, whatever the current state.
        this.view.mScaleDetector.onTouchEvent(motionEvent);
        this.view.mGestureDetector.onTouchEvent(motionEvent);
        // Position of this event, kept apart from lastPoint so the delta can be taken before
        // lastPoint is overwritten.
        final PointF absoluteCopy = new PointF(motionEvent.getX(), motionEvent.getY());
        // In any other state the switch is skipped, but the matrix is still applied and the
        // listeners are still called.
        if (this.view.state == ZoomState2.NONE || this.view.state == ZoomState2.DRAG || this.view.state == ZoomState2.FLING) {
            switch (motionEvent.getAction()) {
                // Record the start point and stop any running fling, so the finger takes over the
                // image at once.
                case MotionEvent.ACTION_DOWN:
                    this.lastPoint.set(absoluteCopy);
                    if (this.view.fling != null) {
                        this.view.fling.cancelFling();
                    }
                    this.view.setState(ZoomState2.DRAG);
                    break;

                // Lifting any pointer ends the drag, the same as a full release.
                case MotionEvent.ACTION_POINTER_UP:
                    this.view.setState(ZoomState2.NONE);
                    break;

                case MotionEvent.ACTION_UP:
                    this.view.setState(ZoomState2.NONE);
                    break;

                case MotionEvent.ACTION_MOVE:

                    // A move only pans in DRAG; in NONE or FLING it changes nothing.
                    if (this.view.state == ZoomState2.DRAG) {
                        // Example: lastPoint (100, 50) and an event at (112, 45) give deltas 12
                        // and -5, which getFixDragTrans then adjusts against the view size and the
                        // image size on each axis.
                        final float deltaX = absoluteCopy.x - this.lastPoint.x;
                        final float deltaY = absoluteCopy.y - this.lastPoint.y;
                        final float fixTransX = this.view.getFixDragTrans(deltaX, this.view.viewWidth, this.view.getImageWidth());
                        final float fixTransY = this.view.getFixDragTrans(deltaY, this.view.viewHeight, this.view.getImageHeight());
                        this.view.matrix.postTranslate(fixTransX, fixTransY);
                        // Runs after postTranslate, so it sees the already translated matrix.
                        this.view.fixTrans();
                        // Updated only after a drag step, so the next MOVE measures from the point
                        // actually used.
                        this.lastPoint.set(absoluteCopy.x, absoluteCopy.y);
                    }
                    break;
            }
        }

        // Applied on every event, whichever branch ran.
        this.view.setImageMatrix(this.view.matrix);

        // The outside listener gets every event after the internal handling; its return value is
        // ignored.
        if (this.view.userTouchListener != null) {
            this.view.userTouchListener.onTouch(view, motionEvent);
        }
        if (this.view.touchImageViewListener != null) {
            this.view.touchImageViewListener.onMove();
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    public ImageTouchListener(final TouchImageView touchImageView, final ViewTouchOptions options) {
        this(touchImageView);
    }
}
