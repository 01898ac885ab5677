package com.renvenix.android.veaver.enterprise.scene.player.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.databinding.LayoutPlayTrackPanelBinding;

import app.core.DisplayUtils;
import app.core.TimelineHandler;

public class TimelineLayout extends BaseRelativeLayout implements Player.EventListener {

    private TimelineHandler handler;
    private LayoutPlayTrackPanelBinding binding;

    private static ExoPlayer player;

    protected TimelineLayout() {
        super(null);
    }

    public TimelineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ExoPlayer getExoPlayer() {
        return player;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        binding = LayoutPlayTrackPanelBinding.bind(getChildAt(0));
        setupHandler();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_play_track_panel;
    }

    public void setExoPlayer(ExoPlayer exo) {

        if (player != null) {
            player.removeListener(this);
        }

        player = exo;

        if (player != null) {
            player.addListener(this);
        }
    }

    public void updateThumbPosition(int currentPosition) {
        int currentXPosition = (int)(DisplayUtils.getScreenWidth(getContext()) * currentPosition / player.getDuration());
        binding.trackThumbSeparatorImageView.setPadding(currentXPosition, 0, 0, 0);
        binding.trackThumbSeparatorBackgroundImageView.setPadding(currentXPosition, 0, 0, 0);
    }

    private void setupHandler() {
        handler = new TimelineHandler(this, null);
        init();
    }

    private void init() { }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) { }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) { }

    @Override
    public void onLoadingChanged(boolean isLoading) { }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_READY) {
            handler.sendEmptyMessage(0);
        } else {
            handler.removeMessages(0);
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { }

    @Override
    public void onPlayerError(ExoPlaybackException error) { }

    @Override
    public void onPositionDiscontinuity(int reason) { }

    @Override
    public void onSeekProcessed() { }
}
