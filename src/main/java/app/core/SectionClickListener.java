/*
 * Click handler that forwards clicks to a SectionFragment supplied after construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionClickListener implements View.OnClickListener {

    private SectionFragment fragment;

    public SectionClickListener() {
    }

    /**
     * A null fragment returns null instead of this listener. onClick needs a non-null fragment set
     * first.
     */
    public SectionClickListener setFragment(final SectionFragment fragment) {
        this.fragment = fragment;
        return fragment == null ? null : this;
    }

    @Override
    public void onClick(final View v) {
        this.fragment.onClick(v);
    }
}
