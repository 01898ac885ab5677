/*
 * Focus listener that keeps the adapter's single shared title TextWatcher attached only to the
 * section title EditText that has focus.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.section.adapter.SectionTitleEditAdapter;

public class SectionTitleFocusListener implements View.OnFocusChangeListener {
    public final SectionTitleEditAdapter adapter;
    public final SectionTitleEditAdapter.SectionTitleEditHolder holder;

    public SectionTitleFocusListener(SectionTitleEditAdapter adapter, SectionTitleEditAdapter.SectionTitleEditHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Removing first stops the watcher from being added twice when focus returns. It also
        // detaches the watcher on focus loss, so text changes on an unfocused field don't reach
        // it.
        holder.binding.makeSectionTitleEditText.removeTextChangedListener(adapter.mEditTitleTextWatcher);
        if(hasFocus) {
            holder.binding.makeSectionTitleEditText.addTextChangedListener(adapter.mEditTitleTextWatcher);
        }
    }
}
