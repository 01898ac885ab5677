/*
 * Click handler that opens the upload dialog of the knowledge list fragment it was built with; the
 * clicked view is not used.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class UploadProgressClickListener implements View.OnClickListener {
    public final KnowledgeListFragment fragment;

    public UploadProgressClickListener(KnowledgeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showUploadDialog();
    }
}
