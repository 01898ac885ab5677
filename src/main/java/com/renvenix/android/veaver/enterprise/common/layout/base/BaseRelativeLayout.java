/*
 * A RelativeLayout base whose every constructor inflates the resource named by the subclass's
 * getLayoutRes() directly into this view. Subclasses therefore get their child views as soon as
 * the superclass constructor returns.
 */
package com.renvenix.android.veaver.enterprise.common.layout.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

public abstract class BaseRelativeLayout extends RelativeLayout {

    public BaseRelativeLayout(Context context) {
        super(context);
        inflateLayout();
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout();
    }

    /**
     * This is called from the superclass constructor, before any subclass field initializers run,
     * so it must return a constant and must not read instance fields.
     */
    public abstract int getLayoutRes();

    private void inflateLayout() {
        // Passing attachToRoot as true adds the inflated views as children of this layout.
        LayoutInflater.from(getContext()).inflate(getLayoutRes(), this, true);
    }
}
