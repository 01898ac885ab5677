/*
 * Passes popup clicks on to a SectionFragment set through setFragment, which returns this for
 * chaining, or null when given null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionPopupClickListener implements View.OnClickListener {

    private SectionFragment fragment;

    public SectionPopupClickListener setFragment(SectionFragment fragment) {
        this.fragment = fragment;

        if (fragment == null) {
            return null;
        }

        return this;
    }

    @Override
    public void onClick(View v) {
        // setFragment must have stored a non-null fragment before any click arrives.
        fragment.onPopupClick(v);
    }
}
