/*
 * Click handler that asks the assigned fragment's presenter to delete the list of items captured
 * at construction, and does nothing when that presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;

import java.util.List;

public class AssignedClickListener implements View.OnClickListener {
    public final List items;
    public final AssignedFragment fragment;


    @Override
    public void onClick(View view) {
        if (this.fragment.mPresenter != null) {
            this.fragment.mPresenter.deleteAssigned(this.items);
        }
    }

    public AssignedClickListener(AssignedFragment assignedFragment, List list) {
        this.fragment = assignedFragment;
        this.items = list;
    }
}
