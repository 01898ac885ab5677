package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

/**
 * Opens the temporarily saved timeline for the model captured at construction, by calling the
 * fragment's moveTempSaveTimeLine when clicked.
 */
public class TempSaveClickListener implements View.OnClickListener {
    public final KnowledgeListFragment fragment;
    public final VideoInfoResponseModel model;

    public TempSaveClickListener(KnowledgeListFragment fragment, VideoInfoResponseModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        this.fragment.moveTempSaveTimeLine(this.model);
    }
}
