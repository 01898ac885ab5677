/*
 * Click handler bound to one item: on click it submits a reaction for the captured name, kind and
 * order through the AssignedFragment's presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;

public class AssignedClickListener3 implements View.OnClickListener {
    public final AssignedFragment fragment;
    public final int kind;
    public final String name;
    public final int order;

    @Override
    public void onClick(View view) {
        // When the fragment has no presenter, the click is silently dropped instead of throwing.
        if (this.fragment.mPresenter != null) {
            this.fragment.mPresenter.submitReaction(this.name, this.kind, this.order);
        }
    }

    /**
     * The values are captured when the listener is built, so a click reports the item as it was
     * when bound.
     */
    public AssignedClickListener3(AssignedFragment assignedFragment, String str, int i, int i2) {
        this.fragment = assignedFragment;
        this.name = str;
        this.kind = i;
        this.order = i2;
    }
}
