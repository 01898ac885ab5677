/*
 * Draws a zoomable seconds ruler with the playhead fixed at the centre: short ticks every second
 * and taller ticks every fifth second. Scroll and zoom changes go to a ProgressListener as
 * position plus scale factor. Touches are ignored until setTimelineInitialized(true) is called;
 * after that, pinches go to a ScaleGestureDetector and other gestures to a GestureDetector, whose
 * listener objects are given this view. Zoom is held twice, with scaleFactor as the working value
 * and zoomLevel as the one drawn with, and applyScale and refreshZoom copy and clamp between them.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;

import app.core.PlayModes;
import app.core.ProgressListener;
import app.core.TimelineGestureListener;
import app.core.TimelineScaleListener;

public class NPZoomTimeLineView extends View {

    private float scaleFactor = 1.0f;
    private float minScale = 0.5f;
    private float maxScale = 5.0f;
    private float zoomLevel = 1.0f;
    private long currentPosition = 0;
    private boolean timelineInitialized = false;
    private PlayModes playMode = PlayModes.DEFAULT;
    private ProgressListener listener;
    private final int pixelsPerSecond;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint playheadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NPZoomTimeLineView(Context context) {
        this(context, null);
    }

    public NPZoomTimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NPZoomTimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pixelsPerSecond = getResources().getDimensionPixelSize(R.dimen.veaver_controller_pixel_per_second);
        gestureDetector = new GestureDetector(context, new TimelineGestureListener(this));
        scaleGestureDetector = new ScaleGestureDetector(context, new TimelineScaleListener(this, null));

        float density = getResources().getDisplayMetrics().density;
        tickPaint.setColor(ContextCompat.getColor(context, R.color.common_7f7f7f));
        tickPaint.setStrokeWidth(density);
        playheadPaint.setColor(ContextCompat.getColor(context, R.color.common_ef3b6e));
        playheadPaint.setStrokeWidth(2 * density);
    }

    public static boolean scrollTimeline(NPZoomTimeLineView view, float distanceX) {
        // Clamps only at 0; unlike the maker view, there is no upper bound here because this view
        // has no duration.
        view.currentPosition = Math.max(0, view.currentPosition + (long) (distanceX / view.getPixelsPerMillis()));
        view.invalidate();
        if (view.listener != null) {
            view.listener.onProgress(view.currentPosition, view.scaleFactor);
        }
        return true;
    }

    public static float getScaleFactor(NPZoomTimeLineView view) {
        return view.scaleFactor;
    }

    public static void setScaleFactor(NPZoomTimeLineView view, float scaleFactor) {
        view.scaleFactor = scaleFactor;
    }

    public static float getMinScale(NPZoomTimeLineView view) {
        return view.minScale;
    }

    public static float getMaxScale(NPZoomTimeLineView view) {
        return view.maxScale;
    }

    /**
     * Copies scaleFactor into zoomLevel, then refreshZoom clamps both to the same range, so the
     * listener receives the clamped scale.
     */
    public static void applyScale(NPZoomTimeLineView view) {
        view.zoomLevel = view.scaleFactor;
        refreshZoom(view);
        if (view.listener != null) {
            view.listener.onProgress(view.currentPosition, view.scaleFactor);
        }
    }

    public static float getZoomLevel(NPZoomTimeLineView view) {
        return view.zoomLevel;
    }

    /**
     * Stores the value without clamping, and scaleFactor is not updated until refreshZoom runs.
     */
    public static void setZoomLevel(NPZoomTimeLineView view, float zoomLevel) {
        view.zoomLevel = zoomLevel;
    }

    public static void refreshZoom(NPZoomTimeLineView view) {
        // Clamps to [minScale, maxScale]; for example, 0.2 becomes 0.5, and scaleFactor is set to
        // match.
        view.zoomLevel = Math.max(view.minScale, Math.min(view.zoomLevel, view.maxScale));
        view.scaleFactor = view.zoomLevel;
        view.invalidate();
    }

    public void setTimelineInitialized(boolean initialized) {
        this.timelineInitialized = initialized;
    }

    public void setPlayMode(PlayModes playMode) {
        this.playMode = playMode;
        invalidate();
    }

    public PlayModes getPlayMode() {
        return playMode;
    }

    public void setOnTimeLineChangedListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void setCurrentPosition(long position) {
        this.currentPosition = position;
        invalidate();
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Milliseconds the full view width spans at the current zoom; for example, 400 px at 0.1 px/ms
     * is 4000 ms.
     */
    public long getWidthTime() {
        return (long) (getWidth() / getPixelsPerMillis());
    }

    /**
     * Resets both zoom values to 1 without moving the playhead.
     */
    public void clearTimeline() {
        scaleFactor = 1.0f;
        zoomLevel = 1.0f;
        invalidate();
    }

    private float getPixelsPerMillis() {
        return pixelsPerSecond * zoomLevel / 1000f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before initialisation lets the touch go to other views instead of this
        // one.
        if (!timelineInitialized) {
            return false;
        }
        scaleGestureDetector.onTouchEvent(event);
        // Scroll and fling handling is skipped while a pinch is in progress, so a two-finger zoom
        // does not also move the playhead.
        if (!scaleGestureDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float center = getWidth() / 2f;
        float secondWidth = pixelsPerSecond * zoomLevel;
        // Starts one second before the left edge so partly visible ticks are still drawn. For
        // example, at 12500 ms, centre 200 and 100 px per second, it starts at 12 − 2 − 1 = 9,
        // drawn at x = 200 + (9000 − 12500) × 0.1 = −150.
        long firstSecond = Math.max(0, (currentPosition / 1000) - (long) (center / secondWidth) - 1);
        // The loop has no fixed end and stops at the first tick past the right edge.
        for (long second = firstSecond; ; second++) {
            float x = center + (second * 1000 - currentPosition) * getPixelsPerMillis();
            if (x > getWidth()) {
                break;
            }
            // Every fifth second gets a half-height tick, and the others get a quarter-height
            // tick, both rising from the bottom edge.
            float tickHeight = second % 5 == 0 ? height / 2 : height / 4;
            canvas.drawLine(x, height - tickHeight, x, height, tickPaint);
        }
        canvas.drawLine(center, 0, center, height, playheadPaint);
    }
}
