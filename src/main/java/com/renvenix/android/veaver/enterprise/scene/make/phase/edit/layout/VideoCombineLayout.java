/*
 * A relative layout that inflates the combine-section resource and wires its combine button to a
 * CombineClickListener. That listener is given this layout and can reach the public
 * sectionClickListener, which VideoEditFragment sets to itself.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.edit.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;

import app.core.CombineClickListener;
import app.core.CombineSplitProvider;

public class VideoCombineLayout extends BaseRelativeLayout {
    /**
     * 합치기 버튼
     */
    private RelativeLayout combineImageButton;
    /**
     * Null until setSectionClickListener is called.
     */
    public CombineSplitProvider sectionClickListener;

    @Override
    public int getLayoutRes() {
        return R.layout.layout_common_section_combine;
    }

    public VideoCombineLayout(Context context) {
        super(context);
    }

    public VideoCombineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // The button lookup runs only after children are inflated. The layout must contain
        // button_combine_Image, or setOnClickListener throws.
        super.onFinishInflate();
        initViews();
    }

    /**
     * @desc 구성요소 초기화
     */
    private void initViews() {
        combineImageButton = findViewById(R.id.button_combine_Image);
        combineImageButton.setOnClickListener(new CombineClickListener(this));
    }


    public void setSectionClickListener(CombineSplitProvider sectionClickListener) {
        this.sectionClickListener = sectionClickListener;
    }

}
