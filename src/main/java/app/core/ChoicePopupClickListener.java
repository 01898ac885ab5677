/*
 * On click, asks ChoicePopupActivity's static presenter to load related items for the id, list and
 * text captured at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

import java.util.List;

public class ChoicePopupClickListener implements View.OnClickListener {
    public final ChoicePopupActivity activity;
    public final long id;
    public final List list;
    public final String text;

    public ChoicePopupClickListener(ChoicePopupActivity activity, long id, List list, String text) {
        this.activity = activity;
        this.id = id;
        this.list = list;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // The presenter is a static field and may be null; in that case the click is ignored.
        if(ChoicePopupActivity.mPresenter == null)return;
        ChoicePopupActivity.mPresenter.loadRelatedItems(id, list, text);
    }
}
