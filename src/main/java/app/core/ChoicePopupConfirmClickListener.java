/*
 * Click listener that captures an id, name, time, list, flags and count at construction and passes
 * them to the choice popup presenter's paged timeline load on each click.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;

import java.util.List;

public class ChoicePopupConfirmClickListener implements View.OnClickListener {

    public final List list;

    public final long time;

    public final String name;

    public final long count;

    public final long flags;

    public final long id;

    public final ChoicePopupActivity activity;


    public ChoicePopupConfirmClickListener(final ChoicePopupActivity activity, final long id, final String name, final long time, final List list, final long flags, final long count) {
        this.activity = activity;
        this.id = id;
        this.name = name;
        this.time = time;
        this.list = list;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public void onClick(final View v) {
        // The static presenter is looked up on every click, and when none is set the click does
        // nothing. The stored list is the same object the caller passed in, so changes made to it
        // before the click are seen.
        if (ChoicePopupActivity.mPresenter != null) {
            ChoicePopupActivity.mPresenter.loadPagedTimeline(this.id, this.name, this.time, this.list, this.flags, this.count);
        }
    }
}
