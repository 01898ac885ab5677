/*
 * Click handler that calls requestTimelineUpdate on the KnowledgeInfo presenter with a flag,
 * timeline model and item list captured at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

import java.util.List;

public class KnowledgeInfoSubmitListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final boolean flag;
    public final TimelineInfoResponseModel timeline;
    public final List items;

    public KnowledgeInfoSubmitListener(KnowledgeInfoFragment fragment, boolean flag, TimelineInfoResponseModel timeline, List items) {
        this.fragment = fragment;
        this.flag = flag;
        this.timeline = timeline;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // With no presenter the click is dropped rather than held, so a presenter attached later
        // will not receive it.
        if (fragment.presenter  != null) {
            fragment.presenter.requestTimelineUpdate(flag, timeline, items);
        }
    }

}
