/*
 * On each text change in the description field, tells the fragment whether the text takes more
 * than six lines, through setViewTouchListener(true) or setViewTouchListener(false). The before
 * and after callbacks do nothing.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeDescriptionWatcher implements TextWatcher {
    public final KnowledgeInfoFragment fragment;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The watcher reads the EditText itself, not the charSequence argument. Empty text skips
        // both branches, so clearing the field keeps whatever touch setting was applied last.
        if(!fragment.mKnowledgeInfoDescriptionEditText.getText().toString().isEmpty()) {

            // Example: 7 lines pass true, and exactly 6 lines pass false.
            if(fragment.mKnowledgeInfoDescriptionEditText.getLineCount() > 6) {
                fragment.setViewTouchListener(true);
            } else {
                fragment.setViewTouchListener(false);
            }


        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public KnowledgeDescriptionWatcher(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }


}
