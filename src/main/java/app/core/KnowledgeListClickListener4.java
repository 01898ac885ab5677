/*
 * Click handler bound at construction to one timeline info model. A click asks the list fragment's
 * presenter to show that model, and does nothing while the presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class KnowledgeListClickListener4 implements View.OnClickListener {
    public final KnowledgeListFragment owner;
    public final TimelineInfoResponseModel model;

    public KnowledgeListClickListener4(KnowledgeListFragment context, TimelineInfoResponseModel data) {
        owner = context;
        model = data;
    }

    @Override
    public void onClick(View v) {
        if (owner.mPresenter != null) {
            owner.mPresenter.showTimelineInfo(model);
        }
    }
}
