/*
 * Runnable that dismisses the maker main fragment's common progress dialog. It does nothing when
 * the fragment has no progress instance, so it can be posted without checking first.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

public class ProgressDismissRunnable implements Runnable {

    public final MakerMainFragment fragment;

    public ProgressDismissRunnable(MakerMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.mCommonProgress != null)
            fragment.mCommonProgress.dismiss();
    }
}
