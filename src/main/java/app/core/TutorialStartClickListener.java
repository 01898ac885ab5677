/*
 * Click handler for the tutorial pager's start button that forwards the click to the adapter's
 * start listener, and does nothing when no listener is set.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.tutorial.adapter.TutorialPagerAdapter;

public class TutorialStartClickListener implements View.OnClickListener {
	public final TutorialPagerAdapter adapter;
	
	public TutorialStartClickListener(TutorialPagerAdapter tutorialPagerAdapter) {
		this.adapter = tutorialPagerAdapter;
	}
	
	@Override
	public void onClick(View view) {
		if (this.adapter.mOnStartClickListener != null) {
			this.adapter.mOnStartClickListener.onStartClicked();
		}
	}
}
