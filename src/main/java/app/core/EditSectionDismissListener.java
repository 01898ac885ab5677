/*
 * Dismiss listener that clears the section fragment's reference to its edit-name dialog.
 */
package app.core;

import android.content.DialogInterface;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class EditSectionDismissListener implements DialogInterface.OnDismissListener {
    public final SectionFragment fragment;

    @Override
    public void onDismiss(DialogInterface arg0) {
        // After dismissal the field is null, so the fragment no longer holds the closed dialog.
        fragment.editSectionNameDIalog = null;
    }
    public EditSectionDismissListener(SectionFragment fragment) {
        this.fragment = fragment;
    }
}
