/*
 * Runnable that hides the section fragment's section-change popup layout by setting it to GONE,
 * which also removes it from layout space.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionPopupHideRunnable implements Runnable{
    public final SectionFragment fragment;

    public SectionPopupHideRunnable(SectionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBinding.sectionChangePopupLayout.setVisibility(View.GONE);
    }
}
