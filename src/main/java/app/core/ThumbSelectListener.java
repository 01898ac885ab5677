/*
 * On click, asks the fragment's presenter to run requestBatch with the captured index and list. It
 * does nothing if the fragment has no presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.add.AddThumbImageFragment;

import java.util.List;

public class ThumbSelectListener implements View.OnClickListener {
    public final int index;
    public final List items;
    public final AddThumbImageFragment fragment;

    @Override
    public void onClick(View v) {
        // The presenter is read when the click happens, not when the listener is built.
        if (fragment.mPresenter != null) {
            this.fragment.mPresenter.requestBatch(this.index, this.items);
        }
    }

    public ThumbSelectListener(AddThumbImageFragment fragment, int index, List items) {
        this.fragment = fragment;
        this.index = index;
        this.items = items;
    }
}
