/*
 * Keeps the name of the section being edited in step with a text field. On each text change it
 * writes the text into the section at mSectionIndex in the adapter's list, then notifies the
 * adapter's edit listener when one is set.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.section.adapter.SectionTitleEditAdapter;

public class SectionTitleTextWatcher implements TextWatcher {
    public final SectionTitleEditAdapter adapter;

    public SectionTitleTextWatcher(SectionTitleEditAdapter sectionTitleEditAdapter) {
        this.adapter = sectionTitleEditAdapter;
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The name is written only when it differs, but the listener below is notified on every
        // change. mSectionIndex must be a valid index into mSectionList.
        if (!charSequence.toString().equals(((TimelineInfoResponseModel.Section) this.adapter.mSectionList.get(this.adapter.mSectionIndex)).getName())) {
            ((TimelineInfoResponseModel.Section) this.adapter.mSectionList.get(this.adapter.mSectionIndex)).setName(charSequence.toString());
        }
        if (this.adapter.mSectionEditListener != null) {
            this.adapter.mSectionEditListener.onSectionTitleEdited();
        }
    }

    public void afterTextChanged(Editable editable) {
    }
}
