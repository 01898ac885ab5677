/*
 * Forwards a cancel-button click to the section-name edit dialog that was set through bindDialog.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.layout.EditSectionNameDIalog;

public class EditSectionCancelListener implements View.OnClickListener {
    private EditSectionNameDIalog dialog;

    /**
     * Returns null for a null dialog so the caller can see the bind failed; onClick dereferences
     * the dialog, so a successful bind must come first.
     */
    public EditSectionCancelListener bindDialog(EditSectionNameDIalog dialog) {
        this.dialog = dialog;
        return dialog == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancelClick(v);
    }
}
