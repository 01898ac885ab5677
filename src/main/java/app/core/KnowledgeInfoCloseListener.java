/*
 * Close handler for the knowledge registration fragment. A click resets the shared AuthTokens
 * state, then returns a true boolean extra with RESULT_OK to the calling activity and finishes the
 * host activity.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

/**
 * 내 지식 등록 Fragment Close Click Listener
 */
public class KnowledgeInfoCloseListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeInfoCloseListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AuthTokens.resetState();
        // Skips the result when the fragment is detached or its activity is already closing, since
        // either state leaves no activity to return to.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra(ProfileAlbumContract.xorDecodeText(""), true);
            // setResult must come before finish for the caller to receive the result and the
            // extra.
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
        }
    }

}
