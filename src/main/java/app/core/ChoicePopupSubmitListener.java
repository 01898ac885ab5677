/*
 * On click, passes the captured main list, label, group id and index list to the choice popup's
 * static presenter so it loads timeline items.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

import java.util.List;

public class ChoicePopupSubmitListener implements View.OnClickListener {
    public final ChoicePopupActivity activity;
    public final List mainList;
    public final String label;
    public final long groupId;
    public final List idxList;

    public ChoicePopupSubmitListener(ChoicePopupActivity activity, List mainList, String label, long groupId, List idxList) {
        this.activity = activity;
        this.mainList = mainList;
        this.label = label;
        this.groupId = groupId;
        this.idxList = idxList;
    }

    @Override
    public void onClick(View v) {
        // mPresenter is a static field shared by every instance, so when it is null the click is
        // ignored without any error.
        if (ChoicePopupActivity.mPresenter != null) {
            ChoicePopupActivity.mPresenter.loadTimelineItems(mainList, label, groupId, idxList);
        }
    }
}
