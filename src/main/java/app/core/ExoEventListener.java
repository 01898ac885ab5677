/*
 * Interface that adds nothing to ExoPlayer's Player.EventListener.
 */
package app.core;

import com.google.android.exoplayer2.Player;

public interface ExoEventListener extends Player.EventListener {
}
