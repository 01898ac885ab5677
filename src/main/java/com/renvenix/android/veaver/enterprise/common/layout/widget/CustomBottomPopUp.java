/*
 * Overlay bottom sheet: a dimmed full-screen background with a vertical panel holding an optional
 * title, a list of item rows and a Cancel row. Callers attach it with set(), fill it with addItem
 * or addSpeedItems, then call show(). show() parks the panel below the screen and posts an
 * animator. hide() fades the background and slides the panel down over 300 ms, then posts a
 * dismiss runnable carrying a position. Rows are addressed by their index in itemLayout, which
 * setText and setEnable also use.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

import app.core.BottomPopUpClickListener;
import app.core.ItemClickListener7;
import app.core.PopUpDismissRunnable;
import app.core.PopUpShowAnimator;
import app.core.PopupItemClickListener;
import app.core.PopupTouchListener;
import app.core.SpeedRadioListener;

public class CustomBottomPopUp extends FrameLayout {

    public static final int SPEED_1_BUTTON = 11;
    public static final int SPEED_2_BUTTON = 12;
    public static final int SPEED_3_BUTTON = 13;

    public interface OnSectionChoiceListener {
        void onSectionChanged(boolean selected);
    }

    public View backgroundView;
    public LinearLayout mainFrameView;
    public ItemClickListener7 onItemClickListener;
    public boolean isCloseEvent = false;
    public boolean isStatusBarShow = false;
    public int upheight;
    public LinearInterpolator lin = new LinearInterpolator();
    public DecelerateInterpolator dec = new DecelerateInterpolator();

    public RadioButton mSpeed_buutton_1;
    public RadioButton mSpeed_buutton_2;
    public RadioButton mSpeed_buutton_3;
    public View mSectionButton;
    public View mEmptyTime;
    public View mPlayerRepeatLayout;
    public View mSectionTimelayout;
    public OnSectionChoiceListener sectionChoiceListener;

    private TextView titleTextView;
    private LinearLayout itemLayout;

    public CustomBottomPopUp(Context context) {
        super(context);
        initViews();
    }

    public CustomBottomPopUp(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        backgroundView = new View(getContext());
        // Black at alpha 0x99, but the view starts fully transparent; hide() animates it back to
        // 0.
        backgroundView.setBackgroundColor(0x99000000);
        backgroundView.setAlpha(0);
        backgroundView.setOnTouchListener(new PopupTouchListener(this));
        addView(backgroundView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mainFrameView = new LinearLayout(getContext());
        mainFrameView.setOrientation(LinearLayout.VERTICAL);
        mainFrameView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_common_bg1));
        // Clickable so touches on the panel are consumed there and do not fall through to the
        // background view beneath it.
        mainFrameView.setClickable(true);
        addView(mainFrameView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        titleTextView = createTextView(R.color.color_font_font5);
        titleTextView.setVisibility(GONE);
        mainFrameView.addView(titleTextView);

        itemLayout = new LinearLayout(getContext());
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        mainFrameView.addView(itemLayout);

        TextView cancelTextView = createTextView(R.color.color_font_font5);
        cancelTextView.setText(R.string.cancel);
        cancelTextView.setOnClickListener(new BottomPopUpClickListener(this));
        mainFrameView.addView(cancelTextView);

        // The whole popup stays hidden until show().
        setVisibility(GONE);
    }

    private TextView createTextView(int color) {
        // 16dp padding in pixels, e.g. 48 at density 3. Text size uses COMPLEX_UNIT_DIP, so it
        // does not follow the user's font scale.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setTextColor(ContextCompat.getColor(getContext(), color));
        return textView;
    }

    /**
     * Attaches the popup full size to the activity's content frame. The getParent check stops
     * repeated calls from adding it twice, and getContext() must be an Activity or the cast
     * throws.
     */
    public void set() {
        if (getParent() == null) {
            ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
        // A null or empty title hides the row instead of leaving a blank padded line.
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void addItem(int resId) {
        addItem(getContext().getString(resId));
    }

    public void addItem(String text) {
        addItem(text, R.color.color_font_font1);
    }

    public void addItem(String text, int color) {
        TextView itemView = createTextView(color);
        itemView.setText(text);
        // The tag holds the row's index at insertion, 0 for the first row. After removeAllItems,
        // counting restarts at 0 because the child count is 0 again.
        itemView.setTag(itemLayout.getChildCount());
        itemView.setOnClickListener(new PopupItemClickListener(this));
        itemLayout.addView(itemView);
    }

    /**
     * The whole group is one child of itemLayout, so it takes an index like an item row. The
     * middle button is checked before the listener is attached, so that first check does not reach
     * the listener.
     */
    public void addSpeedItems() {
        RadioGroup speedGroup = new RadioGroup(getContext());
        speedGroup.setOrientation(LinearLayout.HORIZONTAL);
        speedGroup.setGravity(Gravity.CENTER);
        mSpeed_buutton_1 = addSpeedButton(speedGroup, R.id.speed_radio_button_01, R.string.player_speed_half);
        mSpeed_buutton_2 = addSpeedButton(speedGroup, R.id.speed_radio_button_02, R.string.player_speed_normal);
        mSpeed_buutton_3 = addSpeedButton(speedGroup, R.id.speed_radio_button_03, R.string.player_speed_double);
        mSpeed_buutton_2.setChecked(true);
        speedGroup.setOnCheckedChangeListener(new SpeedRadioListener(this));
        itemLayout.addView(speedGroup);
    }

    private RadioButton addSpeedButton(RadioGroup group, int id, int resId) {
        RadioButton button = new RadioButton(getContext());
        button.setId(id);
        button.setText(resId);
        group.addView(button);
        return button;
    }

    public void removeAllItems() {
        itemLayout.removeAllViews();
    }

    /**
     * index is a position in itemLayout and must point at a TextView row: a RadioGroup from
     * addSpeedItems fails the cast, and an out-of-range index gives null and a
     * NullPointerException.
     */
    public void setText(int index, int resId) {
        ((TextView) itemLayout.getChildAt(index)).setText(resId);
    }

    /**
     * color is a colour resource id, resolved here, not an ARGB value; the same holds for
     * addItem(text, color).
     */
    public void setText(int index, int resId, int color) {
        TextView itemView = (TextView) itemLayout.getChildAt(index);
        itemView.setText(resId);
        itemView.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setEnable(int index, boolean enable) {
        itemLayout.getChildAt(index).setEnabled(enable);
    }

    public void setEventSelected(boolean selected) {
        this.isCloseEvent = selected;
    }

    public void showBoardFileView(boolean visible) {
        // Hides or shows only the item list; the title and Cancel rows stay.
        itemLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void isStatusBarShow(boolean show) {
        this.isStatusBarShow = show;
    }

    public void setOnItemClickListener(ItemClickListener7 listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Makes the popup visible, raises it above its siblings and parks the panel at the screen's
     * pixel height, below the visible area. The entrance animator is posted, so it runs after the
     * current pass on the main thread.
     */
    public void show() {
        setVisibility(VISIBLE);
        backgroundView.setVisibility(VISIBLE);
        bringToFront();
        mainFrameView.setY(getResources().getDisplayMetrics().heightPixels);
        post(new PopUpShowAnimator(this));
    }

    /**
     * Passes -1, a position no row has, since row tags start at 0.
     */
    public void hide() {
        hide(-1);
    }

    public void hide(int position) {
        // Both animations and the delayed runnable use 300 ms, so the runnable fires once the
        // panel has slid to y = getHeight(), the popup's bottom edge.
        ViewCompat.animate(backgroundView).alpha(0).setDuration(300).setInterpolator(lin);
        ViewCompat.animate(mainFrameView).y(getHeight()).setDuration(300).setInterpolator(dec);
        postDelayed(new PopUpDismissRunnable(this, position), 300);
    }
}
