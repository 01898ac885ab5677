/*
 * Runnable that dismisses the section fragment's progress dialog; the null check makes it a no-op
 * when no dialog has been created.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class DismissProgressTask implements Runnable {
    public final SectionFragment fragment;

    public DismissProgressTask(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.commonProgress != null) {
            fragment.commonProgress.dismiss();
        }
    }
}
