/*
 * Click handler that queues a scroll on the fragment's scroll view and calls the fragment's
 * add-user handler; the queued scroll runs after onAddUser returns.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoClickListener2 implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeInfoClickListener2(KnowledgeInfoFragment owner) {
        this.fragment = owner;
    }

    @Override
    public void onClick(View v) {
        fragment.knowledgeInfoScrollView.post(new KnowledgeScrollRunnable(this));
        fragment.onAddUser();
    }
}
