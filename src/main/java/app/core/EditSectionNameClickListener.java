/*
 * Click handler that forwards the clicked view to the section-name dialog's save method.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.layout.EditSectionNameDIalog;

public class EditSectionNameClickListener implements View.OnClickListener {

    private EditSectionNameDIalog dialog;


    /**
     * Returns this for chaining, or null when given a null dialog. onClick dereferences the
     * dialog, so a non-null one must be set before any click.
     */
    public EditSectionNameClickListener setDialog(EditSectionNameDIalog dialog) {
        this.dialog = dialog;

        if (this.dialog == null) {
            return null;
        }

        return this;
    }


    @Override
    public void onClick(View v) {
        dialog.save(v);
    }

}
