/*
 * Click listener that asks the choice popup's presenter to load a timeline, using the title and
 * three ids captured at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

public class ChoiceClickListener2 implements View.OnClickListener {

    public final ChoicePopupActivity activity;
    public final String title;
    public final long firstId;
    public final long secondId;
    public final long thirdId;

    public ChoiceClickListener2(ChoicePopupActivity activity, String s, long f, long ss, long th) {
        this.activity = activity;
        this.title = s;
        this.firstId = f;
        this.secondId = ss;
        this.thirdId = th;
    }

    @Override
    public void onClick(View v) {
        // mPresenter is a static field of ChoicePopupActivity, so the stored activity instance is
        // not used here. When the field is null, the tap does nothing.
        if (ChoicePopupActivity.mPresenter != null) {
            ChoicePopupActivity.mPresenter.loadTimeLine(this.title, this.firstId, this.secondId, this.thirdId);
        }
    }
}
