/*
 * Click handler that forwards a section id, item id and slot, all fixed at construction, to the
 * Home2 presenter's setItemRange.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;

public class Home2ClickListener2 implements View.OnClickListener {
    public final Home2Fragment fragment;
    public final int sectionId;
    public final int itemId;
    public final int slot;

    public Home2ClickListener2(Home2Fragment fragment, int sectionId, int itemId, int slot) {
        this.fragment = fragment;
        this.sectionId = sectionId;
        this.itemId = itemId;
        this.slot = slot;
    }

    @Override
    public void onClick(View v) {
        // A null presenter makes the click a no-op.
        if (fragment.presenter != null) {
            fragment.presenter.setItemRange(sectionId, itemId, slot);
        }
    }
}
