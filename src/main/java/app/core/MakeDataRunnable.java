/*
 * Replaces a VideoEditFragment with a new board fragment inside its DataSetActivity, passing the
 * presenter's file URL to the board as a string argument.
 */
package app.core;

import android.os.Bundle;

import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.edit.VideoEditFragment;

public class MakeDataRunnable implements Runnable {
    public final VideoEditFragment fragment;

    public MakeDataRunnable(VideoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Returns early when the fragment has no activity or the activity is finishing, so no
        // replacement is attempted on an activity that is gone or closing.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        MakerBaseFragment boardFragment = BoardFragment.newInstance(fragment.getActivity());
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), fragment.mPresenter.getFileUrl2());
        // The arguments are attached before the fragment is given to replaceFragment. The
        // following cast requires the host activity to be a DataSetActivity; any other host throws
        // ClassCastException.
        boardFragment.setArguments(bundle);
        ((DataSetActivity) fragment.getActivity()).replaceFragment(fragment, boardFragment);
    }
}
