/*
 * Click handler that calls cancelUpload on the instance returned by UploadManager.getInstance()
 * every time it is clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeUploadCancelClickListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeUploadCancelClickListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UploadManager.getInstance().cancelUpload();
    }
}
