/*
 * Touch handler for the player's favorite button. On press it shows the pressed icon, and when the
 * player has a known duration it pauses playback, clears the zoom timeline and sends a like for
 * the current video.
 */
package app.core;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.RecentItem;

public class FavoriteTouchListener implements View.OnTouchListener {
    public final ImageView button;
    public final V2SimpleNextPlayerFragment fragment;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is MotionEvent.ACTION_DOWN; move and up events are only consumed.
        if (motionEvent.getAction() == 0) {
            this.button.setImageDrawable(this.fragment.getContext().getResources().getDrawable(R.drawable.ic_favorite_p));
            // Skipped when there is no ExoPlayer or its duration is -1 or less; the icon still
            // changes and the delayed runnable still runs.
            if (!(this.fragment.mBinding.playerControllerLayout.getExoPlayer() == null || this.fragment.mBinding.playerControllerLayout.getExoPlayer().getDuration() <= -1)) {
                this.fragment.mBinding.playerControllerLayout.pause();
                this.fragment.mBinding.zoomTimelineView.clearTimeline();
                this.fragment.presenter.likePlayTimeFor(this.fragment.mVideoIdx, RecentItem.decodeString(""));
            }
            // Runs 200 ms later on a Handler tied to the calling thread's looper.
            new Handler().postDelayed(new ImageFavoriteRunnable(this), 200);
        }
        return true;
    }

    public FavoriteTouchListener(V2SimpleNextPlayerFragment v2SimpleNextPlayerFragment, ImageView imageView) {
        this.fragment = v2SimpleNextPlayerFragment;
        this.button = imageView;
    }
}
