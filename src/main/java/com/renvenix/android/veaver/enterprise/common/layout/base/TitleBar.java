/*
 * A title bar built in code with three containers: left and right rows of views and a centred
 * frame for the title. applyBuilder takes a TitleBarBuilder and sets visibility and background,
 * then replaces the contents of all three containers. SimpleTextView is a single-line centred text
 * view with chainable setters, meant to serve as the title.
 */
package com.renvenix.android.veaver.enterprise.common.layout.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.core.TitleBarBuilder;

public class TitleBar extends RelativeLayout {

    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private FrameLayout centerLayout;

    public TitleBar(Context context) {
        super(context);
        initViews();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * All three containers fill the bar's height. The centre one is added last, so if it overlaps
     * a side row it is drawn on top.
     */
    private void initViews() {
        leftLayout = new LinearLayout(getContext());
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        leftLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftLayout, leftParams);

        rightLayout = new LinearLayout(getContext());
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightLayout, rightParams);

        centerLayout = new FrameLayout(getContext());
        LayoutParams centerParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The title is centred within the whole bar, not within the space between the side rows,
        // so wide side rows can overlap it.
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerLayout, centerParams);
    }

    public static void applyBuilder(TitleBar titleBar, TitleBarBuilder builder) {
        titleBar.setVisibility(TitleBarBuilder.isVisible(builder) ? VISIBLE : GONE);
        // The builder supplies a color resource id, which is resolved here, not a color value.
        titleBar.setBackgroundColor(ContextCompat.getColor(titleBar.getContext(), TitleBarBuilder.getBackgroundColor(builder)));

        // Each container is emptied before it is refilled, so applying a builder replaces the
        // earlier views instead of adding to them.
        titleBar.leftLayout.removeAllViews();
        for (Object view : TitleBarBuilder.getLeftViews(builder)) {
            // Each element is cast to View, and a non-View element throws ClassCastException. A
            // view that already has a parent makes addView throw IllegalStateException.
            titleBar.leftLayout.addView((View) view);
        }

        titleBar.rightLayout.removeAllViews();
        for (Object view : TitleBarBuilder.getRightViews(builder)) {
            titleBar.rightLayout.addView((View) view);
        }

        titleBar.centerLayout.removeAllViews();
        SimpleTextView titleView = TitleBarBuilder.getTitleView(builder);
        if (titleView != null) {
            // Wrap-content with CENTER gravity centres the title inside the frame.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            titleBar.centerLayout.addView(titleView, params);
        }
    }

    public static class SimpleTextView extends AppCompatTextView {

        public SimpleTextView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setSingleLine(true);
        }

        public static SimpleTextView create(Context context) {
            return new SimpleTextView(context);
        }

        /**
         * Goes through setTextSize(float), so the value is in sp.
         */
        public SimpleTextView withSize(int size) {
            setTextSize(size);
            return this;
        }

        /**
         * Takes a color resource id and resolves it with the view's context.
         */
        public SimpleTextView withColor(int color) {
            setTextColor(ContextCompat.getColor(getContext(), color));
            return this;
        }

        public SimpleTextView withText(String text) {
            setText(text);
            return this;
        }
    }
}
