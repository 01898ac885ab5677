/*
 * A multi-line edit field whose text is a run of hashtag bubbles. Each ImageSpanHolder in
 * mValuesSpan pairs a tag's text with an image span, and the tags sit back to back from offset 0.
 * XML attributes style a detached bubble view, which generateBubbleBitmap renders into a drawable.
 * reDrawHashTagBubble reapplies the spans over consecutive ranges, and getLastOffset gives where
 * text after the last tag begins. The caret is held at the end, and a HashTagTextWatcher2 attached
 * in initView receives edits. In the layout editor, construction stops early and none of this is
 * set up.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

import java.util.ArrayList;
import java.util.List;

import app.core.ImageSpanHolder;
import app.core.HashTagTextWatcher2;

public class HashTagEditText extends AppCompatEditText {

    // Attr
    public int mMaxSize;
    public int mMaxWordSize;
    public boolean mEditMode;
    public boolean mFilterMode;
    /**
     * Order matters here, because each span's start offset is the sum of the text lengths of the
     * tags before it.
     */
    public List<ImageSpanHolder> mValuesSpan;
    private float mBubbleTextSize;
    private int mBubbleTextColor;
    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    private int mHorizontalPadding;
    private int mVerticalPadding;
    private Drawable mBubbleBackground;
    /**
     * One template view is reused for every bubble, so each generateBubbleBitmap call overwrites
     * the previous text.
     */
    private ViewGroup bubbleRootView;
    private TextView bubbleTextView;

    public HashTagEditText(Context context) {
        super(context);
        // Layout-editor preview skips reading attributes, inflating the bubble and attaching the
        // watcher.
        if (this.isInEditMode()) return;
        initAttributeSet(null);
        initView();
    }

    public HashTagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (this.isInEditMode()) return;
        initAttributeSet(attrs);
        initView();
    }

    public HashTagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (this.isInEditMode()) return;
        initAttributeSet(attrs);
        initView();
    }

    private void initView() {
        /* inflate view */
        this.bubbleRootView = (ViewGroup) View.inflate(this.getContext(), R.layout.default_bubble_item, null);
        // Spacing pads the root, outside the bubble background. The padding on the text view below
        // sits inside it.
        this.bubbleRootView.setPadding(mHorizontalSpacing, mVerticalSpacing, mHorizontalSpacing, mVerticalSpacing);

        this.bubbleTextView = (TextView) bubbleRootView.findViewById(R.id.hashtag_text_item);
        this.bubbleTextView.setTextColor(mBubbleTextColor);
        this.bubbleTextView.setPadding(mHorizontalPadding, mVerticalPadding, mHorizontalPadding, mVerticalPadding);
        // getDimension and getTextSize both return pixels, hence COMPLEX_UNIT_PX.
        this.bubbleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mBubbleTextSize);
        this.bubbleTextView.setBackgroundDrawable(mBubbleBackground);

        this.setSingleLine(false);
        // Keeps the IME from opening its full-screen extract editor, so editing stays in this
        // view.
        this.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        this.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        /* init watcher */
        this.addTextChangedListener(new HashTagTextWatcher2(this, null));
    }

    private void initAttributeSet(AttributeSet attrs) {
        if (attrs != null) {// from xml
            // The indices below are positions in the styleable array, not attribute ids, so they
            // shift if the declared attributes change.
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs,
                    com.renvenix.android.veaver.enterprise.R.styleable.HashTagEditText, 0, 0);
            mMaxSize = typedArray.getInteger(4, -1);
            mMaxWordSize = typedArray.getInteger(7, -1);
            mEditMode = typedArray.getBoolean(5, false);
            mFilterMode = typedArray.getBoolean(6, false);

            mBubbleTextSize = typedArray.getDimension(9, this.getTextSize());
            mBubbleTextColor = typedArray.getColor(8, this.getCurrentTextColor());
            mHorizontalSpacing = typedArray.getDimensionPixelSize(0, 0);
            mVerticalSpacing = typedArray.getDimensionPixelSize(1, 0);
            mHorizontalPadding = typedArray.getDimensionPixelSize(2, 0);
            mVerticalPadding = typedArray.getDimensionPixelSize(3, 0);
            mBubbleBackground = typedArray.getDrawable(10);

            if(mBubbleBackground == null) this.mBubbleBackground = this.getContext().getResources().getDrawable(R.drawable.bg_default_bubble);
            typedArray.recycle();

        } else {// from set property
            this.mBubbleTextSize = this.getTextSize();
            this.mBubbleTextColor = this.getCurrentTextColor();
            this.mHorizontalSpacing = 0;
            this.mVerticalSpacing = 0;
            this.mHorizontalPadding = 0;
            this.mVerticalPadding = 0;
            this.mBubbleBackground = this.getContext().getResources().getDrawable(R.drawable.bg_default_bubble);
        }

        // With -1 (no limit given) the list uses the default capacity. Otherwise it is presized to
        // the limit.
        if (mMaxSize == -1) {
            mValuesSpan = new ArrayList<ImageSpanHolder>();
        } else {
            mValuesSpan = new ArrayList<ImageSpanHolder>(mMaxSize);
        }
    }

    /**
     * Example: tags "#a" and "#bc" give 2 + 3 = 5, the offset where text after the last bubble
     * starts.
     */
    public final int getLastOffset() {

        int offset = 0;
        for (ImageSpanHolder is : mValuesSpan)
            offset += is.getText().length();

        return offset;
    }

    /**
     * The result depends on initView having run. UNSPECIFIED specs let the bubble take its natural
     * size for the text, and layout must run before drawing so the view has that size.
     */
    public final BitmapDrawable generateBubbleBitmap(String value) {
        bubbleTextView.setText(value);

        int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        bubbleRootView.measure(spec, spec);

        bubbleRootView.layout(0, 0, bubbleRootView.getMeasuredWidth(),
                bubbleRootView.getMeasuredHeight());

        Bitmap b = Bitmap.createBitmap(bubbleRootView.getMeasuredWidth(),
                bubbleRootView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        c.translate(-bubbleRootView.getScrollX(), -bubbleRootView.getScrollY());
        bubbleRootView.draw(c);
        bubbleRootView.setDrawingCacheEnabled(true);

        Bitmap cacheBmp = bubbleRootView.getDrawingCache();
        // The cache bitmap belongs to the view and is released by destroyDrawingCache, so the
        // drawable holds a mutable copy instead.
        Bitmap viewBmp = cacheBmp.copy(Bitmap.Config.ARGB_8888, true);
        bubbleRootView.destroyDrawingCache();

        BitmapDrawable bitmapDrawable = new BitmapDrawable(this.getResources(), viewBmp);
        if (bitmapDrawable != null) {
            bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
        }

        return bitmapDrawable;
    }

    /**
     * Builds a new list on each call, in tag order.
     */
    public List<String> getValues() {
        List<String> res = new ArrayList<>();

        for (ImageSpanHolder h : mValuesSpan)
            res.add(h.getText());

        return res;
    }

    /**
     * Spans go over back-to-back ranges, so "#a" and "#bc" cover [0,2) and [2,5). If setSpan
     * throws, for example because the text is shorter than a range, the error is printed and the
     * offset still advances.
     */
    public void reDrawHashTagBubble() {
        int loop = 0;

        for (ImageSpanHolder h : mValuesSpan) {

            try {
                this.getText().setSpan(h.getImageSpan(), loop,
                        loop + h.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            } catch (Exception e) {
                e.printStackTrace();
            }

            loop += h.getText().length();
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // Moves the caret to the end whenever it lands before it, so existing bubbles cannot be
        // edited in place. With length 5, a tap at 2 puts the caret at 5, and the setSelection
        // call re-enters here with selStart equal to length and stops.
        if (selStart < this.length()) {
            this.setSelection(this.length());
        }
    }

    public void setmFilterMode(boolean mFilterMode) {
        this.mFilterMode = mFilterMode;
    }
}
