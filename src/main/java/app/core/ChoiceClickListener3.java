/*
 * Click listener that asks the choice popup's shared static presenter to load tags for the text
 * and item list captured at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

import java.util.List;

public class ChoiceClickListener3 implements View.OnClickListener {

    public final List items;
    public final String text;

    public final ChoicePopupActivity activity;

    public ChoiceClickListener3(ChoicePopupActivity activity, String text, List items) {
        this.activity = activity;
        this.text = text;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        // The presenter is a static field that may be unset; a click then does nothing.
        if (ChoicePopupActivity.mPresenter != null) {
            ChoicePopupActivity.mPresenter.loadTags(text, items);
        }
    }
}
