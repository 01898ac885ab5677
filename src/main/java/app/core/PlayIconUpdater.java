/*
 * Runnable that sets the controller's play/pause button icon: a playing state shows the pause
 * image, and any other state shows the play image. Being a Runnable, it can be posted to the
 * thread that owns the view.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;

public class PlayIconUpdater implements Runnable {

    public final boolean playing;

    public final PlayerControllerLayout layout;


    public PlayIconUpdater(final PlayerControllerLayout layout, final boolean playing) {
        this.layout = layout;
        this.playing = playing;
    }

    @Override
    public void run() {
        this.layout.playPauseImageView.setImageResource(playing ? R.drawable.ic_pause_btn : R.drawable.ic_play_btn);
    }
}
