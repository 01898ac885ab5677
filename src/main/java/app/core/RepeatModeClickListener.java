/*
 * Click handler that toggles repeat on the player controller: the button's selected state is set
 * opposite to the current repeat setting before setRepeat is called.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class RepeatModeClickListener implements View.OnClickListener {
    public final PlayerControllerLayout playerLayout;

    public RepeatModeClickListener(PlayerControllerLayout playerLayout) {
        this.playerLayout = playerLayout;
    }

    @Override
    public void onClick(View v) {
        if (AuthTokens.isRepeatEnabled()) {
            playerLayout.repeatButton.setSelected(false);
            playerLayout.setRepeat();
        } else {
            playerLayout.repeatButton.setSelected(true);
            // Turning repeat on also hides the repeat hint view.
            playerLayout.repeatHintView.setVisibility(View.GONE);
            playerLayout.setRepeat();
        }
    }
}
