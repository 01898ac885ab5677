/*
 * On click, asks the assigned fragment's presenter to delete the assigned entries whose indexes
 * the fragment has collected in its index list.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;

public class AssignedSubmitClickListener implements View.OnClickListener {

    public final AssignedFragment fragment;

    public AssignedSubmitClickListener(AssignedFragment assignedFragment) {

        this.fragment = assignedFragment;
    }

    @Override
    public void onClick(View v) {

        // The list is read when the click happens, so it holds whatever the fragment gathered up
        // to then.
        fragment.mPresenter.deleteAssigned(fragment.mAssignedIdxList);
    }
}
