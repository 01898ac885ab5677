/*
 * A relative layout that inflates the split-section resource and wires its split button to a
 * VideoSplitClickListener. That listener is given this layout and can reach the public
 * sectionClickListener, which VideoEditFragment sets to itself.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.edit.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;

import app.core.CombineSplitProvider;
import app.core.VideoSplitClickListener;

public class VideoSplitLayout extends BaseRelativeLayout {

    /**
     * 나누기 버튼
     */
    public RelativeLayout splitImageButton;
    /**
     * Null until setSectionClickListener is called.
     */
    public CombineSplitProvider sectionClickListener;
    @Override
    public void onFinishInflate() {
        // Views are looked up after inflation finishes. button_split_Image must exist in the
        // layout, or setOnClickListener throws.
        super.onFinishInflate();
        initViews();
    }
    public VideoSplitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public VideoSplitLayout(Context context) {
        super(context);
    }

    /**
     * @desc 구성요소 초기화
     */
    private void initViews() {
        splitImageButton = findViewById(R.id.button_split_Image);
        splitImageButton.setOnClickListener(new VideoSplitClickListener(this));
    }
    @Override
    public int getLayoutRes() {
        return R.layout.layout_common_section_split;
    }
    public void setSectionClickListener(CombineSplitProvider sectionClickListener) {
        this.sectionClickListener = sectionClickListener;
    }

}
