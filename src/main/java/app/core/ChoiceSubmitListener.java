/*
 * Submits a choice by passing the first selected timeline index, the first timeline id and the
 * typed text to the shared choice-popup presenter's loadDetail.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.TextLimitEditText;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

import java.util.List;

public class ChoiceSubmitListener implements View.OnClickListener {
    public final ChoiceOwner holder;
    public final List timelineIds;
    public final TextLimitEditText editText;

    public ChoiceSubmitListener(ChoiceOwner holder, List timelineIds, TextLimitEditText editText) {
        this.holder = holder;
        this.timelineIds = timelineIds;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // Only the first entry of each list is used, so both mTimeLineIdxs and timelineIds must be
        // non-empty. timelineIds is a raw List whose first element must be a String, or the cast
        // throws.
        ChoicePopupActivity.mPresenter.loadDetail(holder.selectionView.mTimeLineIdxs.get(0), (String) timelineIds.get(0), editText.getText().toString(), holder.selectionView.mAdminFlag);
    }
}
