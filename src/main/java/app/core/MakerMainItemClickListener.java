/*
 * Click listener that selects one item, by the id fixed at construction, through the
 * MakerMainFragment's presenter.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

public class MakerMainItemClickListener implements View.OnClickListener {
    public final MakerMainFragment fragment;
    public final long itemId;

    public MakerMainItemClickListener(MakerMainFragment fragment, long itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        // When the presenter is null, the click is dropped without selecting anything.
        if (fragment.presenter != null) {
            fragment.presenter.selectItem(itemId);
        }
    }
}
