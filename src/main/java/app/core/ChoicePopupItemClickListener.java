/*
 * Click handler for one item of the choice popup. It carries that item's index and three texts,
 * fixed at construction, and passes them to the popup's static presenter to load the item's
 * details.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoicePopupItemClickListener implements View.OnClickListener {
    public final ChoicePopupActivity activity;
    public final String extraText;
    public final long itemIdx;
    public final String subText;
    public final String titleText;

    public ChoicePopupItemClickListener(ChoicePopupActivity activity2, long itemIdx2, String titleText2, String subText2, String extraText2) {
        this.activity = activity2;
        this.itemIdx = itemIdx2;
        this.titleText = titleText2;
        this.subText = subText2;
        this.extraText = extraText2;
    }

    @Override
    public void onClick(View view) {
        // With no presenter set, the click is ignored.
        if (ChoicePopupActivity.mPresenter != null) {
            ChoicePopupActivity.mPresenter.loadDetail(this.itemIdx, this.titleText, this.subText, this.extraText);
        }
    }
}
