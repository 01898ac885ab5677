/*
 * Click handler that shows a toast with the invite-cancel message, read from the string resources
 * of the host's selection view.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;

public class InviteCancelClickListener implements View.OnClickListener {
    public final ChoiceOwner host;

    @Override
    public void onClick(View view) {
        ViewUtils2.showToast(host.selectionView.getString(R.string.profile_folder_invite_cancel_toast));
    }

    public InviteCancelClickListener(ChoiceOwner host) {
        this.host = host;
    }
}
