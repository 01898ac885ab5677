/*
 * Saves the timeline info as a temporary draft each time a radio button in the group becomes
 * checked.
 */
package app.core;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoCheckListener2 implements RadioGroup.OnCheckedChangeListener {
    private final KnowledgeInfoFragment fragment;

    public KnowledgeInfoCheckListener2(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton radioChecked = radioGroup.findViewById(i);
        // The switch has only a default branch, so every checked id leads to the same save. The
        // isChecked test skips the call when the button found is not checked.
        if (radioChecked.isChecked()) {
            switch (i) {
                default:
                    this.fragment.makeTempSaveTimeLineInfo();
            }
        }
    }
}
