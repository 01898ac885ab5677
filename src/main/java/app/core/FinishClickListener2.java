/*
 * Click listener that closes the knowledge-info screen by finishing its activity outright instead
 * of going through back handling.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class FinishClickListener2 implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public FinishClickListener2(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The fragment must still be attached, since getActivity() is not null-checked.
        this.fragment.getActivity().finish();
    }
}
