/*
 * Inflates a sub-heading row with a title and an optional count, and exposes both text views.
 * setSubCount makes the count visible as it sets the text.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class ListSubTitleItem extends RelativeLayout {
    public TextView subTitleTextView = null;
    public TextView subCountTextView = null;

    public ListSubTitleItem(Context context) {
        super(context);
        initViews();
    }

    public ListSubTitleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ListSubTitleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Parentless inflate followed by addView, so the row gets default wrap-content params
        // instead of those on the layout's root.
        View icon = inflater.inflate(R.layout.layout_common_item_sub_title, null);
        addView(icon);
        subTitleTextView = (TextView)icon.findViewById(R.id.list_item_sub_title_textView);
        subCountTextView = (TextView)icon.findViewById(R.id.listItemSubTitleCount_TextView);
    }

    public void setSubTitle(String title) {
        subTitleTextView.setText(title);
    }

    /**
     * Takes the count as ready-made text; once shown, nothing in this class hides it again.
     */
    public void setSubCount(String count) {
        subCountTextView.setVisibility(VISIBLE);
        subCountTextView.setText(count);
    }
}
