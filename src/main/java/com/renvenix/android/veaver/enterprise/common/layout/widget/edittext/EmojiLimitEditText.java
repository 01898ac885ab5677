/*
 * Filters each edit through CharacterTypeFilter and then caps it at mMaxLength, on the plain
 * TextLimitEditText without a clear icon. Each constructor calls init after the superclass has
 * read mMaxLength and the field initializer has created the filter. init then applies initSize
 * again.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.edittext;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.core.TextUtil;
import app.core.CharacterTypeFilter;

public class EmojiLimitEditText extends TextLimitEditText {

    private InputFilter EMOJI_FILTER = new CharacterTypeFilter(this);

    public EmojiLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public EmojiLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Filters run in array order, each taking the previous one's output, so characters removed by
     * the type filter do not count against the length cap.
     */
    private void init(){
        setFilters(new InputFilter[]{
                this.EMOJI_FILTER,
                new InputFilter.LengthFilter(this.mMaxLength)
        });

        initSize();
    }

    public EmojiLimitEditText(Context context) {
        super(context);
        init();
    }

    /**
     * Hides TextLimitEditText's static helper with the same px-to-dp formula.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    @Override
    public void initSize() {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextUtil.toFloat(convertPixelsToDp(getTextSize(), getContext())));
    }
}
