/*
 * Delete callback for the player fragment: on success it ends the hosting activity with RESULT_OK
 * and an extra carrying the fragment's timeline index, and on failure it does nothing.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class DeleteResultListener implements DeleteCallback {
    public final V2SimpleNextPlayerFragment fragment;

    public DeleteResultListener(V2SimpleNextPlayerFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void deleteSuccess(int index) {
        // Skips the result when the fragment has no activity or the activity is already finishing,
        // so no result is set on a screen that is closing.
        if ((fragment.getActivity()!=null) && !fragment.getActivity().isFinishing()) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.xorDecode(""), fragment.mTimelineIdx);
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
        }
    }

    @Override
    public void deleteFailed(int i) {

    }
}
