/*
 * Opens the profile of a user picked from the ranking dialog. It records that user's key as the
 * global current user key, navigates to a new ProfileFragment and then asks the adapter's listener
 * to dismiss the dialog.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.model.veaver.VeaverRankingResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter.VeaverRankingDialogAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;

public class RankingUserClickListener implements View.OnClickListener {

	public final VeaverRankingDialogAdapter adapter;
	/**
	 * The adapter position is fixed at construction, and the user is looked up in userList only at
	 * click time, so the list must still hold an item at that index.
	 */
	public final int position;

	@Override
	public void onClick(View view) {
		Global.getInstance().setCurrentUserKey(((VeaverRankingResponseModel.Users) adapter.userList.get(position)).getUser().getUserKey());
		FragmentNavigator.navigate(adapter.fragment.getActivity(), R.id.veaverRankingThumbnail_ImageView, new ProfileFragment(), XorTextDecoder.decode(""));
		adapter.listener.dialogDismiss();
	}

	public RankingUserClickListener(VeaverRankingDialogAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

}
