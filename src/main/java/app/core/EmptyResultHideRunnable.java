/*
 * Runnable that hides the maker main fragment's empty-result layout; GONE also frees the space it
 * took in the layout.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

public class EmptyResultHideRunnable implements Runnable {
    public final MakerMainFragment fragment;

    @Override
    public void run() {
        fragment.mBinding.emptyResultLayout.setVisibility(View.GONE);
    }
    public EmptyResultHideRunnable(MakerMainFragment fragment) {
        this.fragment = fragment;
    }
}
