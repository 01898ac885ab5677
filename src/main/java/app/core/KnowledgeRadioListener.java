/*
 * Holds a KnowledgeInfoFragment and receives RadioGroup checked-change callbacks, but does nothing
 * in response to them.
 */
package app.core;

import android.widget.RadioGroup;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeRadioListener(KnowledgeInfoFragment knowledgeInfoFragment) {
        this.fragment = knowledgeInfoFragment;
    }

    public void onCheckedChanged(RadioGroup radioGroup, int i) {
    }
}
