/*
 * Runnable that hides the section-change popup layout of the fragment reached through the given
 * SectionTitleClickListener, reading the binding when it runs rather than when it is built.
 */
package app.core;

import android.view.View;

public class SectionHideRunnable implements Runnable {
    public final SectionTitleClickListener owner;


    @Override
    public void run() {
        this.owner.fragment.mBinding.sectionChangePopupLayout.setVisibility(View.GONE);
    }

    public SectionHideRunnable(SectionTitleClickListener sectionGetter) {
        this.owner = sectionGetter;
    }
}
