/*
 * Passes every click to the stored detail fragment's onClick. setFragment must be called before a
 * click arrives; it returns this listener, or null when given null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.profile.edu.detail.VeaverEduDetailFragment;

public class EduDetailClickListener implements View.OnClickListener {

    private VeaverEduDetailFragment fragment;
    @Override
    public void onClick(View view) {
        fragment.onClick(view);
    }

    public EduDetailClickListener setFragment(VeaverEduDetailFragment fragment) {
        this.fragment = fragment;
        return fragment == null ? null : this;
    }
}
