/*
 * Captures the title, content, category and sub-category indexes, KnowledgeType, checked flag and
 * RangeListener when the listener is built. On click it passes them unchanged to uploadFile on the
 * KnowledgeInfoFragment presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeSelectClickListener implements View.OnClickListener {
    public final boolean checked;
    public final int categoryIdx;
    public final RangeListener option;
    public final KnowledgeInfoFragment fragment;
    public final String knowledgeContent;
    public final String knowledgeTitle;
    public final KnowledgeType type;
    public final int subIdx;

    public KnowledgeSelectClickListener(KnowledgeInfoFragment fragment, String knowledgeTitle, String knowledgeContent, int categoryIdx, int subIdx, KnowledgeType type, boolean checked, RangeListener option) {
        this.fragment = fragment;
        this.knowledgeTitle = knowledgeTitle;
        this.knowledgeContent = knowledgeContent;
        this.categoryIdx = categoryIdx;
        this.subIdx = subIdx;
        this.type = type;
        this.checked = checked;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        // The values are fixed at construction, so changes made in the fragment after the listener
        // was created are not seen; a null presenter makes the click do nothing.
        if (!(this.fragment.presenter == null)) {
            this.fragment.presenter.uploadFile(this.knowledgeTitle, this.knowledgeContent, this.categoryIdx, this.subIdx, this.type, this.checked, this.option);
        }
    }
}
