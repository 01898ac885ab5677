/*
 * Click listener bound to one section position; it asks the section fragment's presenter to select
 * that section.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionItemClickListener implements View.OnClickListener {
    public final SectionFragment fragment;
    public final int position;

    public SectionItemClickListener(SectionFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null presenter makes the click do nothing. The position is fixed when the listener is
        // built.
        if (this.fragment.mPresenter != null) {
            this.fragment.mPresenter.selectSection(position);
        }
    }
}
