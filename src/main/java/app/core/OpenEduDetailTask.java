/*
 * Runnable that opens the education detail fragment from the main activity and passes the given
 * number and text as arguments. Afterwards it hides the home fragment's CP toast, if a home
 * fragment exists.
 */
package app.core;

import android.os.Bundle;

import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.detail.VeaverEduDetailFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

public class OpenEduDetailTask implements Runnable {
	public final MainActivity activity;
	public final int number;
	public final String text;

	@Override
	public void run() {
		final VeaverEduDetailFragment fragment = new VeaverEduDetailFragment();
		final Bundle arguments = new Bundle();
		arguments.putInt(StringDecoder2.decodeString(""), number);
		arguments.putString(ProfileAlbumContract.decode(""), text);
		// The arguments are set before navigate hands the fragment over, so they are already in
		// place when the fragment is created.
		fragment.setArguments(arguments);

		FragmentNavigator.navigate(activity, 0, fragment, StringDecoder2.decodeString(""));
		if (activity.mHomeFragment != null) {
			activity.mHomeFragment.setVisibleCPToast(false);
		}
	}

	public OpenEduDetailTask(MainActivity activity, int number, String text) {
		this.activity = activity;
		this.number = number;
		this.text = text;
	}
}
