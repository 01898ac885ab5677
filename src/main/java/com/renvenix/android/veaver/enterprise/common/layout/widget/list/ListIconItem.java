/*
 * Builds a settings-style list row by inflating a fixed layout into this RelativeLayout and
 * keeping references to its title, description, icon and version views. Each constructor runs the
 * same inflation, so the public view fields are set before any setter is called. The setters then
 * fill in text, reveal optional parts and attach a click handler to the icon area.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

import app.core.ViewUtils2;

public class ListIconItem extends RelativeLayout {
    public TextView titleTextView = null;
    public TextView descriptionTextView = null;
    public RelativeLayout iconClickLayout;
    public RelativeLayout descriptionLayout;
    public ImageView iconImageView = null;
    public TextView appVersionTextView = null;

    public ListIconItem(Context context) {
        super(context);
        initViews();
    }

    public ListIconItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ListIconItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so the layout root's own layout_ attributes are not applied;
        // addView then gives it RelativeLayout's default wrap-content params.
        View icon = inflater.inflate(R.layout.layout_common_item_icon, null);
        addView(icon);

        titleTextView = (TextView)icon.findViewById(R.id.list_item_title_textView);
        iconClickLayout = (RelativeLayout)icon.findViewById(R.id.listItemClick_layout);
        descriptionLayout = (RelativeLayout)icon.findViewById(R.id.iconDescription_layout);
        descriptionTextView = (TextView)icon.findViewById(R.id.iconDescription_textView);
        iconImageView = (ImageView)icon.findViewById(R.id.list_item_icon_imageView);
        appVersionTextView = (TextView)icon.findViewById(R.id.listItemVersion_TextView);
        // The version line starts hidden, and only setAppVersionName shows it.
        appVersionTextView.setVisibility(View.GONE);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    public void setDescriptionText(String descriptionText) {
        // Also makes the description area visible; nothing in this class hides it again.
        descriptionLayout.setVisibility(VISIBLE);
        descriptionTextView.setText(descriptionText);
    }

    public void setAppVersionName() {
        appVersionTextView.setVisibility(VISIBLE);
        appVersionTextView.setText(ViewUtils2.getAppVersionName());
    }

    /**
     * Clicks reach the icon area only; a later call replaces the earlier listener.
     */
    public void setIconClickListener(View.OnClickListener listener) {
        iconClickLayout.setOnClickListener(listener);
    }
}
