/*
 * Inflates a list row holding a title, a two-button radio group and a description line, and
 * exposes those views as public fields. Callers set the title and button labels and attach a
 * checked-change listener to the group. They read the choice back through getCheckedId, which
 * reports one of the two buttons by its id.
 */
package com.renvenix.android.veaver.enterprise.common.layout.widget.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class ListRadioItem extends RelativeLayout {
    public TextView titleTextView = null;
    public RadioGroup radioGroup = null;
    public RadioButton radioSelButton = null;
    public RadioButton radioNonButton = null;
    public RelativeLayout radioDescriptionLayout;
    public TextView radioDescriptionTextView = null;

    public ListRadioItem(Context context) {
        super(context);
        initViews();
    }

    public ListRadioItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ListRadioItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Same inflation as the other list rows: a parentless inflate followed by addView with
        // default params.
        View icon = inflater.inflate(R.layout.layout_common_item_radio, null);
        addView(icon);
        titleTextView = (TextView)icon.findViewById(R.id.list_item_title_textView);
        radioGroup = (RadioGroup)icon.findViewById(R.id.list_item_radioGroup);
        radioSelButton = (RadioButton)icon.findViewById(R.id.list_item_radio_sel);
        radioNonButton = (RadioButton)icon.findViewById(R.id.list_item_radio_non);
        radioDescriptionLayout = (RelativeLayout)icon.findViewById(R.id.radioDescription_layout);
        radioDescriptionTextView = (TextView)icon.findViewById(R.id.radioDescription_textView);
    }

    /**
     * Only sets the text; the description area's visibility is left as the layout defines it.
     */
    public void setRadioDescriptionText(String radioDescriptionText) {
        radioDescriptionTextView.setText(radioDescriptionText);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * Replaces any listener set before; the group calls it when its checked button changes.
     */
    public void setRadioGroup(RadioGroup.OnCheckedChangeListener listener) {
        radioGroup.setOnCheckedChangeListener(listener);
    }

    public void setRadioButtonLeftText(String text) {
        radioSelButton.setText(text);
    }

    public void setRadioButtonRightText(String text) {
        radioNonButton.setText(text);
    }

    /**
     * Reports the right button whenever the left one is not checked, including when neither is
     * checked; for example, a fresh row with nothing checked returns radioNonButton's id.
     */
    public int getCheckedId() {
        return radioSelButton.isChecked() ? radioSelButton.getId() : radioNonButton.getId();
    }
}
