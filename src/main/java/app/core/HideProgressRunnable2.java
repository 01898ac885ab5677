/*
 * Runnable that dismisses the section fragment's commonProgress, and does nothing when that field
 * is null. The field is read when run executes, not when the runnable is built.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class HideProgressRunnable2 implements Runnable {
    public final SectionFragment fragment;

    public HideProgressRunnable2(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.commonProgress != null) {
            fragment.commonProgress.dismiss();
        }
    }
}
