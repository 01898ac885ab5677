/*
 * Runnable that shows the fragment's upload progress and then opens the upload-error tab on its
 * host activity.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class UploadStatusRunnable implements Runnable {
    public final KnowledgeListFragment fragment;

    @Override
    public void run() {
        // The fragment must be attached to a MainActivity when this runs; otherwise the cast or
        // the call on the activity fails.
        this.fragment.showUploadProgress();
        ((MainActivity) this.fragment.getActivity()).showVideoUploadErrorTab();
    }

    public UploadStatusRunnable(KnowledgeListFragment knowledgeListFragment) {
        this.fragment = knowledgeListFragment;
    }
}
