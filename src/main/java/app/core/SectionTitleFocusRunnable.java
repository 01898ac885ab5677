/*
 * Runnable that requests input focus for the section title edit text in one adapter row when it
 * runs, so the focus request can be posted and run later.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.adapter.SectionTitleEditAdapter;

public class SectionTitleFocusRunnable implements Runnable {

    public final SectionTitleEditAdapter adapter;
    public final SectionTitleEditAdapter.SectionTitleEditHolder holder;

    public SectionTitleFocusRunnable(SectionTitleEditAdapter adapter, SectionTitleEditAdapter.SectionTitleEditHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.binding.makeSectionTitleEditText.requestFocus();
    }

}
