package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoClickListener2 implements View.OnClickListener {
    public final KnowledgeInfoFragment owner;

    public KnowledgeInfoClickListener2(KnowledgeInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.knowledgeInfoScrollView.post(new KnowledgeScrollRunnable(this));
        owner.onAddUser();
    }
}
