/*
 * Click handler that asks the KnowledgeInfoFragment's presenter to request a timeline like for the
 * captured item id.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeItemClickListener2 implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final long itemId;

    public KnowledgeItemClickListener2(KnowledgeInfoFragment knowledgeInfoFragment, long j) {
        this.fragment = knowledgeInfoFragment;
        this.itemId = j;
    }

    @Override
    public void onClick(View view) {
        // With no presenter the click is ignored rather than causing a null dereference.
        if (this.fragment.presenter != null) {
            this.fragment.presenter.requestTimelineLike(this.itemId);
        }
    }
}
