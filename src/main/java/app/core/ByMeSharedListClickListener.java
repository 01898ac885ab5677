/*
 * Click handler that asks the ByMe fragment's presenter to remove the entries listed in its
 * sharedIdxList.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;

public class ByMeSharedListClickListener implements View.OnClickListener {
    public final ByMeFragment fragment;

    public ByMeSharedListClickListener(ByMeFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onClick(View view) {
        // The list is read from the fragment at click time, so selections made after construction
        // are included.
        this.fragment.presenter.removeItems(this.fragment.sharedIdxList);
    }
}
