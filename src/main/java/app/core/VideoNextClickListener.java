/*
 * On click, shows progress and asks the player fragment's presenter to confirm play time for the
 * fragment's current video, passing an empty string, the stored video id and a decoded key.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;

public class VideoNextClickListener implements View.OnClickListener
{
    public final V2SimpleNextPlayerFragment fragment;
    public final String videoId;

    public VideoNextClickListener(V2SimpleNextPlayerFragment fragment, String videoId)
    {
        this.fragment = fragment;
        this.videoId  = videoId;
    }

    @Override
    public void onClick(View v)
    {
        fragment.showProgress();
        fragment.presenter.confirmPlayTime(fragment.mVideoIdx, "", videoId, HeaderKeys2.decodeString(""));
    }
}
