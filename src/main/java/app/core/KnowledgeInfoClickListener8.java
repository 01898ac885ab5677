/*
 * Click handler that makes an uploadTimeline call on the KnowledgeInfo presenter. It passes the
 * query, page, flag, timeline model and item list captured when the listener was made. The
 * timeline and list are held by reference, so changes made to them after construction are seen by
 * the call.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

import java.util.List;

public class KnowledgeInfoClickListener8 implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final String query;
    public final int page;
    public final boolean enabled;
    public final TimelineInfoResponseModel timeline;
    public final List items;

    public KnowledgeInfoClickListener8(KnowledgeInfoFragment fragment, String query, int page, boolean enabled, TimelineInfoResponseModel timeline, List items) {
        this.fragment = fragment;
        this.query = query;
        this.page = page;
        this.enabled = enabled;
        this.timeline = timeline;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // Without a presenter the click is dropped, not queued.
        if (fragment.presenter != null) {
            fragment.presenter.uploadTimeline(query, page, enabled, timeline, items);
        }
    }
}
