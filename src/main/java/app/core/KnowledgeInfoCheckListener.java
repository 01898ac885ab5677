/*
 * Radio group listener tied to a KnowledgeInfoFragment. onCheckedChanged receives the id of the
 * newly checked button and switches on it with no cases, so a change has no effect.
 */
package app.core;

import android.widget.RadioGroup;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final KnowledgeInfoFragment fragment;


    public KnowledgeInfoCheckListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {

        }
    }

}
