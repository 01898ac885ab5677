/*
 * Inflates a list row with a title and a SwitchButton and exposes both. Callers set the title
 * together with the switch's change listener, then set or read the switch state through
 * setCheckedSwitch and getCheckedSwitch.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.SwitchButton;

import app.core.CheckedChangeListener;

public class ListToggleItem extends RelativeLayout {
    public TextView titleTextView = null;
    public SwitchButton switchButton = null;

    public ListToggleItem(Context context) {
        super(context);
        initViews();
    }

    public ListToggleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ListToggleItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Parentless inflate followed by addView, as in the other list rows, which gives the
        // inflated root default params.
        View icon = inflater.inflate(R.layout.layout_common_item_toggle, null);
        addView(icon);
        titleTextView = (TextView)icon.findViewById(R.id.list_item_title_textView);
        switchButton = (SwitchButton)icon.findViewById(R.id.list_item_switchButton);
    }

    /**
     * Sets the label and the listener in one call, so a caller that changes the title must pass
     * the listener again.
     */
    public void setTitle(String title, CheckedChangeListener listener) {
        titleTextView.setText(title);
        switchButton.setOnCheckedChangeListener(listener);
    }

    public void setCheckedSwitch(boolean check) {
        switchButton.setChecked(check);
    }

    public boolean getCheckedSwitch() {
        return switchButton.isChecked();
    }
}
