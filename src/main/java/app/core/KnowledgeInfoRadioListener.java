/*
 * Listener for a radio group tied to a KnowledgeInfoFragment. Its onCheckedChanged is empty, so
 * changing the selection has no effect here.
 */
package app.core;

import android.widget.RadioGroup;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final KnowledgeInfoFragment fragment;

    public KnowledgeInfoRadioListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }
}
