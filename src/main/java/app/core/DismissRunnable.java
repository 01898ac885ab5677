/*
 * Runnable that dismisses the section-name edit dialog when run, so the dismissal can be queued
 * for later.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.layout.EditSectionNameDIalog;

public class DismissRunnable implements Runnable {
    public final EditSectionNameDIalog dialog;

    public DismissRunnable(EditSectionNameDIalog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
