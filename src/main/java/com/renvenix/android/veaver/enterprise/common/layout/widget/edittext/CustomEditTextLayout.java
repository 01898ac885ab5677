/*
 * A single-line edit field with a clear icon on the right that empties the text when tapped. The
 * class installs itself as its own touch, focus and text listener in init, and keeps the listeners
 * callers pass in fields, so onTouch can intercept taps on the icon and forward everything else.
 * The icon is created lazily by setClearIconVisible. It shows while there is text, updated by the
 * setText override and, while focused, by onTextChanged. The length limit and its toast come from
 * TextLimitEditText.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.edittext;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;

import app.core.ViewUtils2;
import app.core.TextUtil;

public class CustomEditTextLayout extends TextLimitEditText implements View.OnFocusChangeListener, View.OnTouchListener {

    private Drawable clearDrawable;

    /**
     * Wraps the selector drawable for tinting and gives it its intrinsic bounds, which
     * setCompoundDrawables needs because it uses a drawable's existing bounds and does not size
     * it.
     */
    public void setClearDrawable() {
        this.clearDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.selector_cont_btn_del));
        this.clearDrawable.setBounds(0, 0, this.clearDrawable.getIntrinsicWidth(), this.clearDrawable.getIntrinsicHeight());
    }

    /**
     * Hides the parent's static helper with the same formula, where 160 dpi is the baseline.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    @Override
    public void setText(final CharSequence text, final BufferType type) {
        super.setText(text, type);
        // A null text leaves the icon unchanged, which is why onTouch hides it explicitly after
        // setText(null).
        if (text != null) setClearIconVisible(text.length() > 0);
    }

    public void settingPadding(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
        invalidate();
    }

    /**
     * The first call creates the drawable. Visibility is recorded on the drawable because onTouch
     * checks it, and a hidden icon is removed from the right slot so it takes no space.
     */
    private void setClearIconVisible(boolean visible) {
        if (this.clearDrawable == null) {
            setClearDrawable();
        }
        this.clearDrawable.setVisible(visible, false);
        this.setCompoundDrawables(null, null, visible ? this.clearDrawable : null, null);
    }

    /**
     * initSize runs here after TextLimitEditText's constructor already ran it. Converting px to dp
     * and setting the size in dip units leaves the pixel size about the same each time.
     */
    public CustomEditTextLayout(Context context) {
        super(context);
        init();
        initSize();
    }

    public CustomEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initSize();
    }

    public CustomEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initSize();
    }

    /**
     * Holds the caller's touch listener, while the view itself stays registered with the
     * superclass so it can filter taps on the clear icon first.
     */
    private View.OnTouchListener onTouchListener;

    /**
     * Only stores the listener, so the registration that init made through
     * super.setOnTouchListener(this) is not replaced.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    private View.OnFocusChangeListener onFocusChangeListener;

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (this.onFocusChangeListener != null) this.onFocusChangeListener.onFocusChange(v, hasFocus);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Hit zone example: width 600, right padding 42 and an icon 72 wide give taps with x >
        // 486.
        final int x = (int) event.getX();
        // Touches on the clear icon clear the text instead of reaching the listener
        if (this.clearDrawable.isVisible() && x > getWidth() - getPaddingRight() - this.clearDrawable.getIntrinsicWidth()) {
            // Every event in the zone returns true so the gesture stays with this view and
            // ACTION_UP arrives. Only UP clears the error and text and then reports the current
            // focus to the listener.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText(null);
                setClearIconVisible(false);
                if (this.onFocusChangeListener != null)
                    this.onFocusChangeListener.onFocusChange(v, this.isFocused());
            }
            return true;
        } else {
            if (this.onTouchListener != null) {
                return this.onTouchListener.onTouch(v, event);
            }
        }
        return false;
    }

    private void init() {
        final int paddingPix = ViewUtils2.dpToPx(14f, getContext());
        this.setPadding(paddingPix, 0, paddingPix, 0);
        this.setSingleLine();

        // Creates the clear drawable as a side effect, so clearDrawable exists before any touch
        // reaches onTouch.
        this.setClearIconVisible(false);
        // These super calls bypass this class's overrides, which only store listeners.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        super.onTextChanged(s, start, before, count);
        // The icon follows typing only while focused. Text set in code is handled by the setText
        // override.
        if (this.isFocused()) {
            this.setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void initSize() {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, TextUtil.toFloat(convertPixelsToDp(getTextSize(), getContext())));
    }
}
