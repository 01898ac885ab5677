/*
 * Click handler that calls AuthTokens.clearGroupB() and then launches the stored intent from the
 * fragment's activity with request code 5000. Because of that, the result returns to the activity
 * rather than the fragment.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class StartActivityClickListener implements View.OnClickListener {
	public final V2SimpleNextPlayerFragment fragment;
	public final Intent intent;

	@Override
	public void onClick(View v) {
		AuthTokens.clearGroupB();
		fragment.getActivity().startActivityForResult(intent, 5000);
	}

	public StartActivityClickListener(V2SimpleNextPlayerFragment fragment, Intent intent) {
		this.fragment = fragment;
		this.intent = intent;
	}
}
