/*
 * Dialog cancel listener that closes the activity hosting the knowledge-info fragment when the
 * dialog is cancelled.
 */
package app.core;

import android.content.DialogInterface;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoCancelListener implements DialogInterface.OnCancelListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeInfoCancelListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // getActivity() returns null once the fragment is detached, so this needs the cancel to
        // happen while the fragment is still attached.
        this.fragment.getActivity().finish();
    }
}
