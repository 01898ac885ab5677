/*
 * On click, hides the fragment's upload progress and then asks the shared UploadManager instance
 * to cancel the upload in progress.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class KnowledgeListClickListener3 implements View.OnClickListener {
    public final KnowledgeListFragment fragment;

    public KnowledgeListClickListener3(KnowledgeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideUploadProgress();
        UploadManager.getInstance().cancelUpload();
    }
}
