/*
 * Click handler that asks the choice popup's shared presenter to load a timeline range, using the
 * timeline id, keyword, page and order type fixed at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoicePopupClickListener5 implements View.OnClickListener {
    public final ChoicePopupActivity activity;
    public final int pageIndex;
    public final long timelineIdx;
    public final String keyword;
    public final String orderType;

    @Override
    public void onClick(View arg0) {
        // The presenter is a static field of the activity and may be null; the click then does
        // nothing.
        if (ChoicePopupActivity.mPresenter != null) {
            ChoicePopupActivity.mPresenter.loadTimelineRange(timelineIdx, keyword, pageIndex, orderType);
        }
    }

    public ChoicePopupClickListener5(ChoicePopupActivity activity, long userIdx, String searchText,
        int page, String orderType) {
        this.activity = activity;
        // The constructor's userIdx parameter is stored as the timeline index and sent as such.
        this.timelineIdx = userIdx;
        this.keyword = searchText;
        this.pageIndex = page;
        this.orderType = orderType;

    }
}
