/*
 * Runnable that makes MakerMainFragment's empty-result layout visible when run; it does not hide
 * the layout again.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.main.MakerMainFragment;

public class EmptyResultRunnable implements Runnable {

	public final MakerMainFragment fragment;

	public EmptyResultRunnable(MakerMainFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.mBinding.emptyResultLayout.setVisibility(View.VISIBLE);
	}

}
