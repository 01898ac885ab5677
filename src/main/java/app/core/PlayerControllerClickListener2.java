/*
 * Shows the player controller's section bar and fills in its text. When AuthTokens has a section
 * set, the player_0006 label is joined with the formatted start and end times, with the strings
 * from DynamicUtil.F and ProfileShootContract.decodeString between the parts. Otherwise only the
 * player_0005 label is shown.
 */
package app.core;

import android.databinding.DynamicUtil;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

public class PlayerControllerClickListener2 implements View.OnClickListener {
    public final PlayerControllerLayout controllerLayout;

    public PlayerControllerClickListener2(PlayerControllerLayout controllerLayout) {
        this.controllerLayout = controllerLayout;
    }

    @Override
    public void onClick(View v) {
        controllerLayout.sectionLayout.setVisibility(View.VISIBLE);
        String position;
        if (AuthTokens.isSectionSet()) {
            position = controllerLayout.getResources().getString(R.string.player_0006);
            // Start and end are read from AuthTokens at click time and formatted by
            // ViewUtils2.formatTime. The text becomes label + first piece + start + second piece +
            // end.
            String start = ViewUtils2.formatTime(AuthTokens.getSectionStart());
            String end = ViewUtils2.formatTime(AuthTokens.getSectionEnd());

            StringBuilder charResult = new StringBuilder();
            charResult.append(position);
            charResult.append(DynamicUtil.F(""));
            charResult.append(start);
            charResult.append(ProfileShootContract.decodeString(""));
            charResult.append(end);
            position = charResult.toString();
            controllerLayout.sectionTextView.setText(position);
        } else {
            position = controllerLayout.getResources().getString(R.string.player_0005);
            controllerLayout.sectionTextView.setText(position);
        }
    }
}
