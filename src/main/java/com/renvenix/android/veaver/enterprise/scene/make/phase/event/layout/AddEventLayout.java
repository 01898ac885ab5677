/*
 * A custom RelativeLayout that inflates its data-binding layout into itself and hands itself to
 * the binding as its layout variable. Clicks on the add-image button go to an
 * AddEventClickListener built around this view. The public change-listener field is filled through
 * setOnEventChangedListener.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.event.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.core.AddEventClickListener;
import app.core.OnEventChangedListener;

import com.renvenix.android.veaver.enterprise.databinding.LayoutCommonEventAddBinding;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;

public class AddEventLayout extends RelativeLayout {
    public LayoutCommonEventAddBinding binding;
    public OnEventChangedListener eventChangedListener;

    public AddEventLayout(Context context) {
        this(context, null);
    }

    public AddEventLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(BySharedUserItem.decodeString(""));
        // Inflated with this view as parent and attached, so the bound content becomes this
        // layout's child; initListeners depends on binding being set here first.
        binding = LayoutCommonEventAddBinding.inflate(inflater, this, true);

        binding.setLayout(this);

        initListeners();
    }

    public void setOnEventChangedListener(OnEventChangedListener listener) {
        eventChangedListener = listener;
    }

    private void initListeners() {
        binding.buttonAddImage.setOnClickListener(new AddEventClickListener(this));
    }
}
