/*
 * Runnable that opens the soft keyboard for the dialog's folder-add edit text, reading the binding
 * only when run executes.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.layout.EditSectionNameDIalog;

public class ShowKeyboardRunnable2 implements Runnable {
    public final EditSectionNameDIalog dialog;

    public ShowKeyboardRunnable2(EditSectionNameDIalog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ViewUtils2.showKeyboard(dialog.mBinding.dialogFolderAddEditText);
    }
}
