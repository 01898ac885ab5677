/*
 * Saves the knowledge info as temporary timeline data each time the radio selection changes,
 * whichever button was checked.
 */
package app.core;

import android.widget.RadioGroup;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeRadioListener2 implements RadioGroup.OnCheckedChangeListener {

    public final KnowledgeInfoFragment fragment;

    public KnowledgeRadioListener2(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //정보 저장

        fragment.makeTempSaveTimeLineInfo();


    }
}
