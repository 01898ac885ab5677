/*
 * Opens another user's profile from the player fragment unless the timeline data rules it out. The
 * checks run in order: a type match shows the CP user toast, an admin flag match shows an admin
 * toast, and a delete flag match shows the withdrawn-user toast. Only when none of these match is
 * openOtherProfile called with the user's key.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;

@SuppressWarnings("FieldCanBeLocal")
public class ProfileClickListener implements View.OnClickListener {
    public final V2SimpleNextPlayerFragment fragment;

    public ProfileClickListener(V2SimpleNextPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The constant sits on the left of equals, so a null field fails the match instead of
        // throwing. The data and user objects themselves must be non-null.
        if (ProfilePreviewContract.decodeString("").equals(fragment.mTimelineInfoResponseModel.getData().getType())) {
            ViewUtils2.showToast(fragment.getString(R.string.play_cp_user_toast));
        } else if (PushMessage.decodeString("").equals(fragment.mTimelineInfoResponseModel.getData().getAdminFlag())) {
            ViewUtils2.showToast(R.string.admin_exception_0001);
        } else if (ProfilePreviewContract.decodeString("").equals(fragment.mTimelineInfoResponseModel.getData().getUser().getDeleteFlag())) {
            ViewUtils2.showToast(R.string.withdrawn_user);
        } else {
            fragment.openOtherProfile(fragment.mTimelineInfoResponseModel.getData().getUser().getUserKey());
        }
    }
}
