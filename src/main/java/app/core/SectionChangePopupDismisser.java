/*
 * Hides the fragment's section change popup with GONE, so the popup takes no space. As a Runnable,
 * it can be posted or delayed.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

public class SectionChangePopupDismisser implements Runnable{

    public final SectionFragment fragment;

    public SectionChangePopupDismisser(SectionFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBinding.sectionChangePopupLayout.setVisibility(View.GONE);
    }
}
