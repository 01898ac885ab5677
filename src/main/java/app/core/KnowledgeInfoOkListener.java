/*
 * Click listener that closes the knowledge-info fragment's activity with RESULT_OK and an Intent
 * carrying one boolean extra set to true.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreContract;

public class KnowledgeInfoOkListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The key comes from ReactionMoreContract.decodeString. The activity that reads this
        // result must look the extra up under the same key.
        intent.putExtra(ReactionMoreContract.decodeString(""), true);
        // setResult must run before finish() for the result to reach the activity that started
        // this one.
        this.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
        this.fragment.getActivity().finish();
    }

    public KnowledgeInfoOkListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }
}
