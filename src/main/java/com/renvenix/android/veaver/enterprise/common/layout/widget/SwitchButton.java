/*
 * Toggle switch drawn by hand: a rounded track whose colour shows the state, and a white circular
 * thumb at the left end when off or the right end when on. A click goes through performClick to
 * toggle, which calls setChecked. setChecked acts only on a real change, then redraws and notifies
 * the listener. The default size is 48x28 dp unless the parent's measure spec decides otherwise.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.renvenix.android.veaver.enterprise.Kido.R;

import app.core.CheckedChangeListener;

public class SwitchButton extends View implements Checkable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF trackRect = new RectF();
    private boolean checked = false;
    private CheckedChangeListener listener;

    public SwitchButton(Context context) {
        super(context);
        init();
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Clickable so taps reach performClick.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, so the listener never gets a repeat
        // notification. A change made from code notifies the listener just as a tap does.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
            if (listener != null) {
                listener.onCheckedChanged(this, checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means an OnClickListener already sees the new state.
        toggle();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The desired size is 144x84 px at density 3. resolveSize uses the spec size under
        // EXACTLY, the smaller of the two under AT_MOST, and the desired size under UNSPECIFIED.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Radius is half the height, so the track ends are semicircles; 84px tall gives radius 42.
        float radius = height / 2f;
        trackRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);

        paint.setColor(ContextCompat.getColor(getContext(), checked ? R.color.common_main : R.color.common_dddddd));
        canvas.drawRoundRect(trackRect, radius, radius, paint);

        float inset = 2 * getResources().getDisplayMetrics().density;
        // The thumb centre sits one radius in from the chosen end, and its radius is 2dp smaller,
        // so a ring of track colour shows around it.
        float thumbX = checked ? trackRect.right - radius : trackRect.left + radius;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.common_ffffff));
        canvas.drawCircle(thumbX, trackRect.centerY(), radius - inset, paint);
    }
}
