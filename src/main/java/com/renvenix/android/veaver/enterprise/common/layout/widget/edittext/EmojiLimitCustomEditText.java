/*
 * Adds an input filter chain to CustomEditTextLayout. EmojiLimitFilter runs first on each edit,
 * then a length cap of mMaxLength, which TextLimitEditText has already read.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import app.core.EmojiLimitFilter;

public class EmojiLimitCustomEditText extends CustomEditTextLayout {

    private InputFilter EMOJI_FILTER = new EmojiLimitFilter(this);

    public EmojiLimitCustomEditText(Context context) {
        super(context);
        init();
    }

    public EmojiLimitCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiLimitCustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * setFilters replaces any filters set before, including one from XML. This runs after the
     * superclass constructors and the field initializer, so mMaxLength and EMOJI_FILTER are
     * already set.
     */
    private void init(){
        setFilters(new InputFilter[]{
                EMOJI_FILTER,
                new InputFilter.LengthFilter(this.mMaxLength)
        });
    }
}
