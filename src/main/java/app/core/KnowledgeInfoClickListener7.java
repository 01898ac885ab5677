/*
 * Click listener that holds a KnowledgeInfoFragment; a click is received and produces no action.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoClickListener7 implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    @Override
    public void onClick(View v) {
    }

    public KnowledgeInfoClickListener7(KnowledgeInfoFragment f) {
        fragment = f;
    }
}
