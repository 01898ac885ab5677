/*
 * Forwards each click to AssignedFragment.onClick; setFragment stores the fragment and returns
 * this listener, or null when given null, so a caller can check the result before attaching it.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;

public class AssignedClickListener2 implements View.OnClickListener {
    private AssignedFragment fragment;

    public AssignedClickListener2 setFragment(final AssignedFragment fragment) {
        this.fragment = fragment;

        return (this.fragment == null) ? null : this;
    }

    @Override
    public void onClick(View v) {
        fragment.onClick(v);
    }
}
