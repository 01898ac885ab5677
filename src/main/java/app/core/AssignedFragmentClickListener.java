/*
 * Click listener that holds an AssignedFragment reference. Its onClick is empty, so a click does
 * nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;

public class AssignedFragmentClickListener implements View.OnClickListener {
    public final AssignedFragment fragment;

    public AssignedFragmentClickListener(AssignedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
