/*
 * Hosts an ExoPlayer video inside a FrameLayout, drawing frames into a TextureView that sits in an
 * aspect-ratio frame, with a loading indicator that is a ProgressBar for the KIDO app type and an
 * animated ImageView otherwise. play creates the player lazily through VideoPlayerManager, shows
 * the indicator, prepares a media source built from the URI, then binds the texture view and video
 * callback. pause and resume only flip playWhenReady, while release detaches the surface, hides
 * the frame and drops the player so the next play builds a new one. onFinished hides the indicator
 * and close button and tells the ViewStateListener once, guarded by the notified flag.
 */
package com.renvenix.android.veaver.enterprise.scene.player.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.renvenix.android.veaver.enterprise.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;

import app.core.AppLog;
import app.core.PlayerLayoutClickListener;
import app.core.PlayerVideoCallback;
import app.core.TimeRange;
import app.core.ViewStateListener;
import app.core.VideoPlayerManager;

public class V2NpPlayerLayout extends FrameLayout
{
    private ImageView closeImageView;

    private Context context;
    private SimpleExoPlayer player;
    private ImageView loadingImageView;
    private ProgressBar progressBar;

    /**
     * Optional receiver of the ready notification; onFinished checks it for null before calling
     * it.
     */
    private ViewStateListener npPlayerListener = null;
    /**
     * Set by onFinished so the listener fires at most once; since it is public, outside code can
     * set it back to false to allow another notification.
     */
    public boolean notified = false;

    private VideoPlayerManager playerManager;

    private SuperAspectRatioFrameLayout videoFrame;
    private TextureView textureView;
    /**
     * Taken from loadingImageView's background in initLayout, so it stays null for the KIDO app
     * type, where only progressBar is created.
     */
    public AnimationDrawable loadingAnimation;

    /**
     * When true, play passes false for both reset flags of prepare and keeps the current position
     * and state; when false, playback starts from the default position with cleared state.
     */
    private boolean resetPosition;
    private Uri videoUri;

    private PlayerVideoCallback playerListener = null;
    private String logTag = TimeRange.decodeString("");

    public void play(Uri uri)
    {
        // Read once, before createPlayer runs, so that prepare below uses the value in effect when
        // play was entered.
        boolean haveResumePosition = resetPosition;

        // The player is null on first use and again after release, and in both cases a new one is
        // built here.
        if (player == null)
        {
            createPlayer();
        }

        // The app type chosen in initLayout decides which indicator field is non-null, and every
        // method that touches an indicator repeats this check, so the two must agree.
        if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO))
        {
            if (progressBar.getVisibility() == GONE)
            {
                progressBar.setVisibility(VISIBLE);
            }
        } else
        {
            if (loadingImageView.getVisibility() == GONE)
            {
                loadingImageView.setVisibility(VISIBLE);
                // Null check needed because this branch can run before any animation was assigned.
                if (loadingAnimation != null) loadingAnimation.start();
            }
        }

        MediaSource mediaSource = playerManager.buildMediaSource(uri, null);
        // For example, resetPosition false gives prepare(source, true, true), which starts from
        // the beginning and discards the previous timeline.
        player.prepare(mediaSource, !haveResumePosition, !haveResumePosition);

        // Binding happens after prepare so each new media source renders into textureView and
        // reports through playerListener.
        attachPlayer();
    }

    /**
     * Pauses first so that playback stops before the surface is taken away, then unbinds the
     * texture view, clears the surface and nulls the field; a later play goes through createPlayer
     * again.
     */
    public void release()
    {
        if (player != null)
        {
            pause();
            AppLog.errorTagged(logTag, BaseTimelineModel.decodeString(""));
            videoFrame.setBackground(null);
            // Hidden here and shown again only by createPlayer.
            videoFrame.setVisibility(GONE);
            player.setVideoTextureView(null);
            player.clearVideoSurface();
            player = null;
        }
    }

    /**
     * Inflates the layout into this view, creates the video callback, finds the indicator that
     * matches the app type, the video frame, texture view and close button, and builds the
     * VideoPlayerManager.
     */
    private void initLayout(Context context, AttributeSet attributeSet)
    {
        if (attributeSet != null)
        {
            context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.NpPlayerLayout, 0, 0);
        }

        LayoutInflater.from(getContext()).inflate(com.renvenix.android.veaver.enterprise.Kido.R.layout.v2_layout_np_player, this);

        // Registered as the player's video listener in attachPlayer each time play runs.
        playerListener = new PlayerVideoCallback(this, null);

        if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO))
        {
            progressBar = (ProgressBar) findViewById(com.renvenix.android.veaver.enterprise.Kido.R.id.video_ProgressBar);
            progressBar.setVisibility(VISIBLE);
        } else
        {
            loadingImageView = (ImageView) findViewById(com.renvenix.android.veaver.enterprise.Kido.R.id.video_ProgressBar_Image);
            loadingImageView.setBackgroundResource(com.renvenix.android.veaver.enterprise.Kido.R.drawable.anim_common_progress_loading);
            // The cast requires the drawable resource set above to be an animation list; any other
            // drawable type throws ClassCastException here.
            loadingAnimation = (AnimationDrawable) loadingImageView.getBackground();
            loadingAnimation.start();
        }

        videoFrame = (SuperAspectRatioFrameLayout) findViewById(com.renvenix.android.veaver.enterprise.Kido.R.id.videoFrame);
        textureView = (TextureView) findViewById(com.renvenix.android.veaver.enterprise.Kido.R.id.textureVideoView);
        // A non-opaque texture lets whatever is behind the view show through until frames arrive.
        textureView.setOpaque(false);

        closeImageView = (ImageView) findViewById(com.renvenix.android.veaver.enterprise.Kido.R.id.close_ImageView);
        closeImageView.setOnClickListener(new PlayerLayoutClickListener(this));

        // new Handler() binds to the looper of the constructing thread, so the view must be built
        // on a thread that has one, normally the main thread.
        Handler handler = new Handler();

        playerManager = new VideoPlayerManager(context, handler);
    }

    /**
     * The only constructor that does the setup; the one- and two-argument forms chain here with
     * null attributes and style 0.
     */
    public V2NpPlayerLayout(Context context, AttributeSet attributeSet, int defStyleAttr)
    {
        super(context, attributeSet, defStyleAttr);

        this.context = context;

        initLayout(context, attributeSet);
    }

    /**
     * Clears any earlier surface or texture view before binding textureView, so no previous output
     * stays attached when play is called again.
     */
    private void attachPlayer()
    {
        player.addTextOutput(null);
        player.removeListener(playerListener);

        player.setVideoSurface(null);
        player.setVideoTextureView(null);

        player.setVideoTextureView(textureView);

        player.addVideoListener(playerListener);
    }

    public void setNpPlayerListener(ViewStateListener npPlayerListener)
    {
        this.npPlayerListener = npPlayerListener;
    }

    /**
     * No-op when there is no player; otherwise stops playback only if it is currently set to play.
     */
    public void pause()
    {
        if (player != null)
        {
            if (player.getPlayWhenReady())
                player.setPlayWhenReady(false);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Asks the manager to build its player and keeps the manager's instance; clearing the surface
     * leaves nothing bound until attachPlayer runs, and the frame is made visible again after a
     * release.
     */
    public void createPlayer()
    {
        playerManager.initPlayer();
        player = playerManager.getPlayer();
        player.clearVideoSurface();

        videoFrame.setVisibility(VISIBLE);
    }

    public V2NpPlayerLayout(Context context)
    {
        this(context, null);
    }

    public V2NpPlayerLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Stores the URI and starts playback at once through play.
     */
    public void setVideoUri(Uri uri)
    {
        this.videoUri = uri;
        play(uri);
    }

    /**
     * Pauses and hides the loading indicator but keeps the player prepared, so resume can continue
     * from the same point.
     */
    public void stopPlayback()
    {
        pause();
        setLoadingVisibility(GONE);
    }

    /**
     * Mirrors pause: no-op with no player, otherwise sets playWhenReady only if it is false.
     */
    public void resume()
    {
        if (player != null)
        {
            if (!player.getPlayWhenReady())
                player.setPlayWhenReady(true);
        }
    }

    public void resetVideoFrame()
    {
        videoFrame.refreshLayout();
    }

    /**
     * Static accessors give outside code the private views and listener; the indicator that the
     * app type did not create is returned as null.
     */
    public static ImageView getLoadingImageView(V2NpPlayerLayout object)
    {
        return object.loadingImageView;
    }
    public static ProgressBar getProgressBar(V2NpPlayerLayout object)
    {
        return object.progressBar;
    }

    public static SuperAspectRatioFrameLayout getVideoFrame(V2NpPlayerLayout object)
    {
        return object.videoFrame;
    }

    public static ViewStateListener getNpPlayerListener(V2NpPlayerLayout object)
    {
        return object.npPlayerListener;
    }

    /**
     * Called when the video is ready: hides the indicator that matches the app type and the close
     * button, then notifies the listener once.
     */
    public void onFinished()
    {
        if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO))
        {
            progressBar.setVisibility(GONE);
        } else
        {
            loadingImageView.setVisibility(GONE);
            loadingAnimation.stop();
        }

        setCloseVisibility(GONE);

        // With no listener set, notified stays false, so a listener attached later can still be
        // notified by the next call.
        if (npPlayerListener != null && !notified)
        {
            notified = true;
            npPlayerListener.onTimelineReady();
            AppLog.errorTagged(TimeRange.decodeString(""), BaseTimelineModel.decodeString(""));
        }
    }

    /**
     * In the non-KIDO case the frame animation runs only while the image is visible, so setting
     * GONE or INVISIBLE also stops it.
     */
    public void setLoadingVisibility(int visibility)
    {
        if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO))
        {
            progressBar.setVisibility(visibility);
        } else
        {
            loadingImageView.setVisibility(visibility);
            if (visibility == VISIBLE)
                loadingAnimation.start();
            else
                loadingAnimation.stop();
        }
    }

    /**
     * Returns null before the first play and after release.
     */
    public ExoPlayer getPlayer()
    {
        return this.player;
    }

    /**
     * Copies the current frame from the TextureView; the platform returns null while its surface
     * texture is not available.
     */
    public Bitmap getBitmap()
    {
        return textureView.getBitmap();
    }

    public void setCloseVisibility(int visibility)
    {
        closeImageView.setVisibility(visibility);
    }
}
