/*
 * Adapts timeline time updates to the player fragment: only the current play time is forwarded, to
 * syncMoviePlayUISet, while secondary and maximum time updates are ignored.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class PlayerTimeListener implements TimelineTimeSetter{

    public final V2SimpleNextPlayerFragment fragment;

    public PlayerTimeListener(V2SimpleNextPlayerFragment rV2SimpleNextPlayerFragment) {
        fragment = rV2SimpleNextPlayerFragment;
    }


    @Override
    public void setSecondaryTIme(long secondaryTime) {

    }

    @Override
    public void setUpdateTime(long updateTime) {
        fragment.syncMoviePlayUISet(updateTime);
    }

    @Override
    public void setMaxTime(long maxTime) {

    }
}
