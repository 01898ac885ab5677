/*
 * On click, asks the KnowledgeInfoFragment's presenter to publish the video for the stored
 * knowledge key. Nothing happens while the presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

/**
 * 지식인 레이어 클릭 리스너.
 *
 */
public class KnowledgeInfoClickListener6 implements View.OnClickListener {

    public final KnowledgeInfoFragment fragment;
    /**
     * Fixed at construction and sent unchanged with every click.
     */
    public final String knowledgeKey;

    /**
     * 지식인 레이어 클릭 리스너.
     */
    public KnowledgeInfoClickListener6(KnowledgeInfoFragment fragment, String knowledgeKey) {
        this.fragment = fragment;
        this.knowledgeKey = knowledgeKey;
    }

    @Override
    public void onClick(View view) {
        if (fragment.presenter != null) {
            fragment.presenter.requestVideoPublish(knowledgeKey);
        }
    }

}
