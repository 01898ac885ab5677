/*
 * Click handler that finishes the whole Activity hosting the SectionFragment, not just the
 * fragment, whichever view is clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionFragmentBackListener implements View.OnClickListener {
    public final SectionFragment fragment;

    public SectionFragmentBackListener(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
