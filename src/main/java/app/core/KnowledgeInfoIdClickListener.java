/*
 * Click handler that calls requestVideoUploadComplete with the stored id on the KnowledgeInfo
 * presenter. It ignores the click while no presenter is attached.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoIdClickListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final long id;

    public KnowledgeInfoIdClickListener(KnowledgeInfoFragment fragment, long id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        if (fragment.presenter != null) {
            fragment.presenter.requestVideoUploadComplete(id);
        }
    }
}
