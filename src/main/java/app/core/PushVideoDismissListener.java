/*
 * When a dialog is dismissed, finishes the fragment's host activity with RESULT_OK and an Intent
 * carrying a boolean extra set to true, so the caller receives a result.
 */
package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class PushVideoDismissListener implements DialogInterface.OnDismissListener {
    public final KnowledgeInfoFragment fragment;

    public PushVideoDismissListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Does nothing when the fragment has no activity or the activity is already finishing,
        // which avoids a null dereference and a second finish.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(""), true);
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
        }
    }
}
