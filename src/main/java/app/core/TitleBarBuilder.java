/*
 * Collects title bar settings (left and right views, a title view, background color and
 * visibility) for TitleBar to read when attachTo passes the builder to TitleBar.applyBuilder. Each
 * setter returns the builder for chaining, and static getters expose the fields. The title view is
 * either built by buildTitle as a bold SimpleTextView or supplied through setTitleView.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class TitleBarBuilder {

    private List<View> leftViews = new ArrayList<>();
    private List<View> rightViews = new ArrayList<>();

    private TitleBar.SimpleTextView titleView;

    /**
     * Holds a color resource id, not a color value; titleColor works the same way.
     */
    private int backgroundColor = R.color.color_common_bg1;
    private String title = null;
    private int titleColor = R.color.color_font_font1;
    /**
     * Default title size that setTitle passes to buildTitle.
     */
    private int titleSize = 14;
    private Context context = null;
    private boolean dividerEnabled = false;
    private boolean hasTitleBar = false;
    private boolean visible = true;

    public TitleBarBuilder(Context context) {
        this.context = context;
    }

    public static int getBackgroundColor(TitleBarBuilder builder) {
        return builder.backgroundColor;
    }

    public static TitleBar.SimpleTextView getTitleView(TitleBarBuilder builder) {
        return builder.titleView;
    }

    /**
     * Returns the builder's own list, so changes made through it affect the builder.
     */
    public static List getLeftViews(TitleBarBuilder builder) {
        return builder.leftViews;
    }

    public static boolean isVisible(TitleBarBuilder builder) {
        return builder.visible;
    }

    public static List getRightViews(TitleBarBuilder builder) {
        return builder.rightViews;
    }

    /**
     * The listener is set on the view before it is queued, so click handling is already in place
     * when TitleBar adds the view.
     */
    public TitleBarBuilder addRightViewWithListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        addRightView(view);
        return this;
    }

    public TitleBarBuilder addLeftViewWithListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
        addLeftView(view);
        return this;
    }

    public TitleBarBuilder addLeftView(View view) {
        leftViews.add(view);
        return this;
    }

    public TitleBarBuilder addRightView(View view) {
        rightViews.add(view);
        return this;
    }

    /**
     * The given view receives the current titleColor and the size passed in, but no text.
     */
    public TitleBarBuilder setTitleView(TitleBar.SimpleTextView view, int size) {
        titleView = view;
        titleView.withSize(size).withColor(titleColor);
        return this;
    }

    /**
     * Replaces any earlier title view with a new bold one. The text goes straight to the view, so
     * the title field stays null.
     */
    public TitleBarBuilder buildTitle(String title, int color, int size) {
        this.titleView = TitleBar.SimpleTextView.create(context);
        this.titleView.withSize(size).withColor(color).withText(title).setTypeface(Typeface.DEFAULT_BOLD);
        return this;
    }

    public TitleBarBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public TitleBarBuilder setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /**
     * Uses the default titleColor and a titleSize of 14.
     */
    public TitleBarBuilder setTitle(String title) {
        buildTitle(title, titleColor, titleSize);
        return this;
    }

    /**
     * Hands this builder to TitleBar.applyBuilder, so all configuration should be done before
     * calling it.
     */
    public void attachTo(TitleBar titleBar) {
        TitleBar.applyBuilder(titleBar, this);
    }

}
