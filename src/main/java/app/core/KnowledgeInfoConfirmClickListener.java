/*
 * On click, finishes the host activity of the KnowledgeInfoFragment with RESULT_OK and an intent
 * that carries one boolean extra set to true.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoConfirmClickListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeInfoConfirmClickListener(final KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra(VideoMerger.xorDecode(""), true);
        // The result must be set before finish() so the calling activity receives it.
        fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        fragment.getActivity().finish();
    }
}
