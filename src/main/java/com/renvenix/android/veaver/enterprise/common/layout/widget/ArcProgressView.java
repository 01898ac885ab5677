/*
 * Draws a circular progress ring: a full track circle with a rounded coloured arc on top whose
 * sweep follows a 0–100 progress value. Every constructor calls init, which sets up both stroke
 * paints once. setProgress and setProgressColorResId only change state and call invalidate. onDraw
 * recomputes the arc bounds from the current size and padding on each frame.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class ArcProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float progress = 0;

    public ArcProgressView(Context context) {
        super(context);
        init();
    }

    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArcProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Stroke is 4dp in pixels, e.g. 12px at density 3. Both paints share it, so the inset
        // onDraw takes from progressPaint also fits the track.
        float strokeWidth = 4 * getResources().getDisplayMetrics().density;

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.common_dddddd));

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.common_main));
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressColorResId(int colorResId) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), colorResId));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke is inset on each side because a stroke is centred on its path and would
        // otherwise be clipped at the view edge.
        float inset = progressPaint.getStrokeWidth() / 2;
        arcRect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        // Starts at -90 degrees (12 o'clock) and sweeps clockwise; progress is a percentage, so 25
        // gives a 90-degree arc. No clamping is applied to the value.
        canvas.drawArc(arcRect, -90, 360 * progress / 100f, false, progressPaint);
    }
}
