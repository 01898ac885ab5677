/*
 * Forwards each toggled boolean straight to the controller layout's setControlTimeline, so the
 * layout receives exactly the state the toggle reports.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlayerControlTimelineListener implements BooleanCallback {

    public final PlayerControllerLayout layout;


    public PlayerControlTimelineListener(final PlayerControllerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onToggled(final boolean state) {
        this.layout.setControlTimeline(state);
    }
}
