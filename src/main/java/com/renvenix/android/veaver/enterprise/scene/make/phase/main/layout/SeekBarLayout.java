/*
 * A SeekBar whose constructors both call applyStyle, which replaces the thumb and track drawables
 * with app drawables and removes all padding.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.main.layout;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class SeekBarLayout extends SeekBar {
    public SeekBarLayout(Context context) {
        super(context);
        applyStyle();
    }

    public SeekBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyStyle();
    }

    /**
     * 스타일
     */
    private void applyStyle() {
        setThumb(ContextCompat.getDrawable(getContext(), R.drawable.layer_maker_seekbar_thumb));
        setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.layer_maker_seekbar_background));
        // Padding is zeroed after the drawables are set, so the track spans the full view width.
        setPadding(0, 0, 0, 0);

        // setSplitTrack exists only from API 21; turning it off draws the track continuously under
        // the thumb instead of leaving a gap.
        if (Build.VERSION.SDK_INT >= 21) {
            setSplitTrack(false);
        }
    }
}
