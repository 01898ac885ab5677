/*
 * Runnable that dismisses the MakerMainFragment's common progress indicator when one exists.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

public class ProgressHideRunnable2 implements Runnable {
    public final MakerMainFragment fragment;

    public ProgressHideRunnable2(MakerMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Dismissal is skipped while no progress indicator has been created.
        if (fragment.mCommonProgress != null) {
            fragment.mCommonProgress.dismiss();
        }
    }
}
