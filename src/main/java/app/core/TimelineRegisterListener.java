/*
 * Click listener that starts the Timeline service request by calling the fragment's registTimeline
 * with false.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

/**
 * Timeline 서비스 신청을 하기 위한 리스너
 */

public class TimelineRegisterListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;

    public TimelineRegisterListener(KnowledgeInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.registTimeline(false);
    }
}
