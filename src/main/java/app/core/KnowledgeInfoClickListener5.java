/*
 * Click handler that releases the UploadManager singleton whenever its view is tapped.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoClickListener5 implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    @Override
    public void onClick(View view) {
        UploadManager.getInstance().release();
    }

    public KnowledgeInfoClickListener5(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }
}
