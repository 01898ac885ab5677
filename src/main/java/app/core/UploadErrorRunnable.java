/*
 * Shows the upload error state for KnowledgeListFragment: it asks MainActivity to show its video
 * upload error tab and sets the upload text to an error string.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class UploadErrorRunnable implements Runnable {
	public final KnowledgeListFragment fragment;

	public UploadErrorRunnable(KnowledgeListFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Requires the fragment to be attached to a MainActivity; otherwise getActivity or the cast
	 * fails.
	 */
	@Override
	public void run() {
		((MainActivity)fragment.getActivity()).showVideoUploadErrorTab();
		fragment.mBinding.newKnowledgeInclude.makerContentUploadTextView.setText(fragment.getString(R.string.maker_0137));
	}
}
