/*
 * Draws recorded clip durations as consecutive filled segments along one bar, each followed by a
 * one-pixel divider, scaled so MAX_TIME fills the whole length. Callers set or drop a clip's
 * duration by index through addTime and removeTime, and each change triggers a redraw that lays
 * the list out end to end.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.camera.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;

import java.util.ArrayList;
import java.util.List;

public class RecordProgressBar extends View {
    /**
     * Total duration that fills the full bar, in the same unit as the values passed to addTime.
     */
    private static final long MAX_TIME = 60000L;

    private final List<Long> times = new ArrayList<>();
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordProgressBar(Context context) {
        this(context, null);
    }

    public RecordProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.common_main));
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.common_ffffff));
    }

    /**
     * Pads with zero durations so an index past the end, such as 3 on a one-entry list, can be set
     * directly; zero entries draw only a divider.
     */
    public void addTime(int videoIndex, long time) {
        while (times.size() <= videoIndex) {
            times.add(0L);
        }
        times.set(videoIndex, time);
        invalidate();
    }

    /**
     * Removing shifts every later clip down one index; an out-of-range index is ignored.
     */
    public void removeTime(int videoIndex) {
        if (videoIndex < times.size()) {
            times.remove(videoIndex);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean vertical = getHeight() > getWidth();
        float length = vertical ? getHeight() : getWidth();
        float start = 0;
        for (long time : times) {
            // Segment end is start plus length × time / MAX_TIME, clamped to the view: on a 600 px
            // bar, 15000 gives 150 px, and once the sum reaches 600 later segments get zero
            // length.
            float end = Math.min(length, start + length * time / MAX_TIME);
            // Taller-than-wide views fill from the bottom up, so y is mirrored as length minus
            // position.
            if (vertical) {
                canvas.drawRect(0, length - end, getWidth(), length - start, progressPaint);
                canvas.drawRect(0, length - end - 1, getWidth(), length - end, dividerPaint);
            } else {
                canvas.drawRect(start, 0, end, getHeight(), progressPaint);
                canvas.drawRect(end, 0, end + 1, getHeight(), dividerPaint);
            }
            start = end;
        }
    }
}
