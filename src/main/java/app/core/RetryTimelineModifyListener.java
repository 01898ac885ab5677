/*
 * Click handler that retries saving a timeline. It holds the model and user list and passes them
 * again to the fragment presenter's requestTimelineSave on click.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

import java.util.List;

public class RetryTimelineModifyListener implements View.OnClickListener {
    public final KnowledgeInfoFragment fragment;
    public final TimelineInfoResponseModel model;
    public final List<String> users;

    public RetryTimelineModifyListener(KnowledgeInfoFragment fragment, TimelineInfoResponseModel model, List<String> users) {
        this.fragment = fragment;
        this.model = model;
        this.users = users;
    }

    @Override
    public void onClick(View v) {
        // A null presenter makes the click a no-op.
        if (fragment.presenter != null) {
            fragment.presenter.requestTimelineSave(model, users);
        }
    }
}
