/*
 * Moves the player fragment's data-set info layout down by the data-set layout's current height.
 * It sets that height as the info layout's top margin, then requests a new layout pass.
 */
package app.core;

import android.widget.FrameLayout;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class LayoutMarginRunnable implements Runnable {
    public final V2SimpleNextPlayerFragment fragment;

    public LayoutMarginRunnable(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.fragment.mBinding.dataSetLayout != null) {
            this.fragment.mBinding.dataSetLayout.getHeight();
            // The cast needs the info layout's params to be FrameLayout params. Before layout,
            // getHeight returns zero, so the margin would be zero.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.fragment.mBinding.dataSetInfoLayout.getLayoutParams();
            params.setMargins(0, this.fragment.mBinding.dataSetLayout.getHeight(), 0, 0);
            this.fragment.mBinding.dataSetInfoLayout.requestLayout();
        }

    }
}
