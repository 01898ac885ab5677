/*
 * An edit field that reads a maximum length and a message from XML and shows a short toast when
 * the text reaches that length exactly. Its public onTextChanged overrides TextView's own
 * text-change hook, so it runs on edits without being registered. It also satisfies TextWatcher
 * for subclasses that register it. Each constructor ends with initSize, which dispatches to a
 * subclass override before that subclass's constructor body runs.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.edittext;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.databinding.DynamicUtil;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.R;

import app.core.StringDecoder;
import app.core.TextUtil;

public class TextLimitEditText extends AppCompatEditText implements TextWatcher {

    private Toast mMessageLimitErrorToast = null;
    /**
     * This stays 0 without attributes and becomes -1 when the attribute is missing; either value
     * disables the toast.
     */
    public int mMaxLength = 0;
    private String mText;
    public static final String XML_NAMESPACE_ANDROID = StringDecoder.decode("");

    public TextLimitEditText(Context context) {
        super(context);
        init(null);
    }
    public TextLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void initSize() {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextUtil.toFloat(convertPixelsToDp(getTextSize(), getContext())));
    }

    /**
     * Example: 42 px at 480 dpi gives 42 / 3 = 14 dp. initSize sets that in dip units, which comes
     * back to about 42 px.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mMaxLength > 0) {
            // The toast fires only on reaching the cap exactly, such as the 20th character with a
            // cap of 20, and not on later changes at other lengths.
            if (s.length() == mMaxLength) {
                // The toast is built once and reused. mText is a format pattern that takes
                // mMaxLength, and an empty pattern gives an empty message.
                if (mMessageLimitErrorToast == null) {
                    mMessageLimitErrorToast = Toast.makeText(
                            getContext()
                            , String.format((!TextUtils.isEmpty(mText)?mText:""), mMaxLength)
                            , Toast.LENGTH_SHORT
                    );
                }
                mMessageLimitErrorToast.show();
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void init (AttributeSet attrs) {
        if (attrs != null) {
            // The default -1 applies when the attribute is absent from the XML.
            mMaxLength = attrs.getAttributeIntValue(StringDecoder.decode(""), DynamicUtil.F(""), -1);
        }

        // With null attrs this returns default values, so mText becomes null.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextLimitEditText);
        mText = typedArray.getString(0);
        initSize();
    }


}
