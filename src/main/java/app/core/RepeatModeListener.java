/*
 * Passes each toggled boolean straight to the player fragment as a repeat-mode change request.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class RepeatModeListener implements BooleanResultListener {
    public final V2SimpleNextPlayerFragment fragment;

    public RepeatModeListener(V2SimpleNextPlayerFragment v2SimpleNextPlayerFragment) {
        this.fragment = v2SimpleNextPlayerFragment;
    }

    @Override
    public void onToggled(boolean val) {
        this.fragment.requestRepeatModeChange(val);
    }
}
