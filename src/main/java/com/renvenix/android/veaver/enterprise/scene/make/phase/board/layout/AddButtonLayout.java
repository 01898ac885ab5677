/*
 * Inflates the section-add binding into this RelativeLayout and hands the layout to that binding
 * and to the nested title-edit binding. Add-image taps go to an AddButtonClickListener built with
 * this layout, and the nested title layout starts hidden.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.board.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.databinding.LayoutCommonSectionAddBinding;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;

import app.core.AddButtonClickListener;
import app.core.CardStackEditor;

public class AddButtonLayout extends RelativeLayout {
    public LayoutCommonSectionAddBinding binding;
    /**
     * Null until setVisibleLayoutListener is called.
     */
    public CardStackEditor visibleLayoutListener;

    public AddButtonLayout(Context context) {
        this(context, null);
    }

    public AddButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflater comes from a system service whose name is returned by decodeString.
        // attachToRoot is true, so the inflated root becomes a child of this layout.
        binding = LayoutCommonSectionAddBinding.inflate((LayoutInflater) context.getSystemService(FolderDetailItem.decodeString("")), this, true);
        binding.setItem(this);
        binding.itemMakeSectionTitleEditLayout.setAddButtonItem(this);
        setupListeners();
    }

    public void setVisibleLayoutListener(CardStackEditor listener) {
        visibleLayoutListener = listener;
    }

    private void setupListeners() {
        binding.buttonAddImage.setOnClickListener(new AddButtonClickListener(this));
        binding.itemMakeSectionTitleEditLayout.itemMakeSectionTitleLayout.setVisibility(GONE);
    }
}
