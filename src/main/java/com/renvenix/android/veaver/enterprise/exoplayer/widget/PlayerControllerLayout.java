/*
 * A FrameLayout overlay that drives an ExoPlayer. It inflates its own control views, registers
 * itself as the player's event listener through setPlayerLayout, and hands taps on its buttons to
 * listener objects that each receive this layout. While the player should play, a 200 ms tick loop
 * on the view's message queue copies the position into the seek bar and the time listener. play,
 * startTicking and a scroll-seek start that loop, and it ends itself once playWhenReady turns
 * false. Control visibility is tracked in controlsVisible and partly carried out by posted
 * runnables. The static accessors open the private state to those listener classes.
 */
package com.renvenix.android.veaver.enterprise.exoplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2NpPlayerLayout;

import java.util.ArrayList;
import java.util.List;

import app.core.BooleanResultListener;
import app.core.EditMode;
import app.core.EditorAttachRunnable;
import app.core.FolderDialogClickListener4;
import app.core.HideControllerClickListener;
import app.core.HideControlsTask;
import app.core.PlayIconUpdater;
import app.core.PlayTimeUpdater;
import app.core.PlaybackStateChecker;
import app.core.PlayerControllerClickListener;
import app.core.PlayerControllerClickListener2;
import app.core.PlayerControllerClickListener3;
import app.core.PlayerControllerClickListener4;
import app.core.PlayerControllerHideRunnable;
import app.core.PlayerEnableRunnable;
import app.core.PlayerGestureListener;
import app.core.PlayerMenuItemClickListener;
import app.core.PlayerMenuItemListener;
import app.core.RepeatModeClickListener;
import app.core.SeekRunnable;
import app.core.ShareButtonClickListener;
import app.core.TimelineTimeSetter;
import app.core.ViewUtils2;

public class PlayerControllerLayout extends FrameLayout implements Player.EventListener {

    /**
     * In this class only updatePlayTime is called, with true, when playback ends; other code
     * reaches the listener through the static getters.
     */
    public interface ControllerListener {
        void editContents();

        void showDeleteTimelinePopup();

        void onChangeSpeed(float speed);

        void showReport();

        void linkClipBoardCopy();

        void onRestoreFullMode();

        void showShareDialog();

        void showFolderDialog();

        void updatePlayTime(boolean finished);
    }

    /**
     * Seek bar scale: progress is thousandths of the duration, so 30 000 ms of 120 000 ms gives
     * 250.
     */
    private static final int PROGRESS_MAX = 1000;
    /**
     * Delay before a PlaybackStateChecker runs, posted by play and by showControls(true) while
     * playing.
     */
    private static final long HIDE_DELAY_MS = 3000L;
    /**
     * Period of the tick loop while playWhenReady is true.
     */
    private static final long TICK_MS = 200L;

    public View controlView;
    public View overlayView;
    public View extraView;
    public View menuLayout;
    public View menuView;
    public View topBar;
    public View bottomBar;
    public View linkCopyLayout;
    public View sectionLayout;
    public TextView sectionTextView;
    public ImageView repeatButton;
    public View repeatHintView;
    public ImageView playPauseImageView;
    public CustomBottomPopUp menuPopup;
    public GestureDetector gestureDetector;
    public GestureDetector.OnGestureListener gestureListener;
    /**
     * Last position read by tick, in ms; the static setCurrentPosition writes it without seeking.
     */
    public long currentTime;

    private SeekBar seekBar;
    private TextView positionTextView;
    private TextView durationTextView;

    private ExoPlayer player;
    private V2NpPlayerLayout playerLayout;
    private ControllerListener controllerListener;
    private TimelineTimeSetter updateTimeListener;
    private BooleanResultListener repeatListener;
    private EditMode editMode = EditMode.NONE;
    private List<Long> playTimeList = new ArrayList<>();
    /**
     * Posted 2 s after each play and removed on pause, so a pause within those 2 s cancels it.
     */
    private Runnable updateRunnable = new PlayTimeUpdater(this);
    /**
     * Kept as one instance so removeCallbacks can find and drop a pending tick.
     */
    private Runnable tickRunnable = this::tick;

    /**
     * Starts true; showControls and hideController update it, and onControllerClick chooses show
     * or hide from it.
     */
    private boolean controlsVisible = true;
    private boolean dragEnabled = true;
    /**
     * Set through the static setScrolling and cleared on ACTION_UP or ACTION_CANCEL. While it is
     * true, tick leaves the seek bar alone so a drag is not overwritten.
     */
    private boolean scrolling = false;
    private int scrollPosition;
    /**
     * -1 until the player reports ready. Any value not above zero makes calculateProgress return 0
     * and leaves the duration text unchanged.
     */
    private long durationMs = -1L;
    /**
     * When true, tick stops pushing the position to updateTimeListener.
     */
    private boolean controlTimeline = false;
    private boolean timelineInitialized = false;
    private boolean playing = false;
    private boolean repeat = false;
    private long repeatStartAt;
    private long repeatEndAt;
    private float speed = 1.0f;
    private boolean myContents = false;

    public PlayerControllerLayout(Context context) {
        this(context, null);
    }

    public PlayerControllerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerControllerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this makes the controller views children of this layout, so every
        // findViewById below must come after this line.
        LayoutInflater.from(context).inflate(R.layout.layout_player_controller, this);

        controlView = findViewById(R.id.playerControllerControl_Layout);
        overlayView = findViewById(R.id.playerControllerOverlay_Layout);
        menuLayout = findViewById(R.id.playerControllerMenu_Layout);
        menuView = findViewById(R.id.playerControllerMenuView_Layout);
        topBar = findViewById(R.id.playerControllerTopBar_Layout);
        bottomBar = findViewById(R.id.playerControllerBottomBar_Layout);
        linkCopyLayout = findViewById(R.id.playerControllerLinkCopy_Layout);
        sectionLayout = findViewById(R.id.playerControllerSection_Layout);
        sectionTextView = (TextView) findViewById(R.id.playerControllerSection_TextView);
        repeatButton = (ImageView) findViewById(R.id.playerControllerRepeat_ImageView);
        repeatHintView = findViewById(R.id.playerControllerRepeatHint_TextView);
        playPauseImageView = (ImageView) findViewById(R.id.playerControllerPlayPause_ImageView);
        seekBar = (SeekBar) findViewById(R.id.playerControllerSeekBar);
        positionTextView = (TextView) findViewById(R.id.playerControllerPosition_TextView);
        durationTextView = (TextView) findViewById(R.id.playerControllerDuration_TextView);

        controlView.setOnClickListener(new PlayerControllerClickListener(this));
        playPauseImageView.setOnClickListener(new PlayerControllerClickListener4(this));
        repeatButton.setOnClickListener(new RepeatModeClickListener(this));
        overlayView.setOnClickListener(new HideControllerClickListener(this));
        sectionTextView.setOnClickListener(new PlayerControllerClickListener2(this));
        linkCopyLayout.setOnClickListener(new PlayerControllerClickListener3(this));
        menuLayout.setOnClickListener(new ShareButtonClickListener(this));
        menuView.setOnClickListener(new FolderDialogClickListener4(this));
        findViewById(R.id.playerControllerMore_ImageView).setOnClickListener(v -> showMenu());

        // Only the listener is built here. gestureDetector is still null, so touches reach no
        // detector until one is assigned.
        gestureListener = new PlayerGestureListener(this);
        // Posted, so it runs on a later pass of the main loop rather than inside the constructor.
        post(new EditorAttachRunnable(this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every event is fed to the detector, but the method returns false, so child buttons still
        // receive their touches.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            scrolling = false;
        }
        return false;
    }

    // While the video loads, the player's close button beneath this layout shows: a finger on it goes to it.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a touch-down is checked, and the parent is cast to View to search for the close
        // button.
        View close = event.getAction() == MotionEvent.ACTION_DOWN ? ((View) getParent()).findViewById(R.id.close_ImageView) : null;
        if (close != null && close.isShown()) {
            int[] closeAt = new int[2];
            int[] at = new int[2];
            close.getLocationOnScreen(closeAt);
            getLocationOnScreen(at);
            // Converts the touch into the close button's own coordinates. For example, a touch at
            // (10, 20) in this view, with this view at screen (0, 100) and the button at (0, 110),
            // gives (10, 10), which is inside if the button is more than 10 px wide and tall.
            float x = event.getX() + at[0] - closeAt[0];
            float y = event.getY() + at[1] - closeAt[1];
            if (x >= 0 && y >= 0 && x < close.getWidth() && y < close.getHeight()) {
                // Refusing the down means none of the rest of that gesture is delivered to this
                // view.
                return false;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    // A touch that no control takes (the controls are hidden) stays here: its touch-down went to the
    // gesture detector above, the rest follows, so a tap shows the controls and a drag seeks.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            onInterceptTouchEvent(event);
        }
        // Consuming every event keeps the later moves and the up coming to this view.
        return true;
    }

    public void showMenu() {
        // Built once, so myContents is read only on the first call and setMyContents must come
        // before it. Own content gets edit and delete, other content gets report, and both get the
        // speed items.
        if (menuPopup == null) {
            menuPopup = new CustomBottomPopUp(getContext());
            if (myContents) {
                menuPopup.addItem(R.string.k_edit);
                menuPopup.addItem(R.string.delete);
                menuPopup.setOnItemClickListener(new PlayerMenuItemClickListener(this));
            } else {
                menuPopup.addItem(R.string.report);
                menuPopup.setOnItemClickListener(new PlayerMenuItemListener(this));
            }
            menuPopup.addSpeedItems();
        }
        // The popup instance is reused, and set() runs again before each show.
        menuPopup.set();
        menuPopup.show();
    }

    public void setMyContents(boolean myContents) {
        this.myContents = myContents;
    }

    // Share, folder, copy link and the menu answer through this listener: only the player gives one.
    public void setControllerListener(ControllerListener listener) {
        this.controllerListener = listener;
        // A null listener hides the four views; showControls(true) calls this again with the
        // stored listener to bring them back.
        int visibility = listener != null ? View.VISIBLE : View.GONE;
        menuLayout.setVisibility(visibility);
        menuView.setVisibility(visibility);
        linkCopyLayout.setVisibility(visibility);
        findViewById(R.id.playerControllerMore_ImageView).setVisibility(visibility);
    }

    public void setOnRepeatModeListener(BooleanResultListener listener) {
        this.repeatListener = listener;
    }

    public void setOnUpdateTimeListener(TimelineTimeSetter listener) {
        this.updateTimeListener = listener;
    }

    public void setPlayerLayout(V2NpPlayerLayout layout) {
        this.playerLayout = layout;
        // layout must be non-null because it is dereferenced. The listener moves only when the
        // player instance changes, so repeating the call with the same player adds no second
        // registration.
        ExoPlayer newPlayer = layout.getPlayer();
        if (player != newPlayer) {
            if (player != null) {
                player.removeListener(this);
            }
            player = newPlayer;
            if (player != null) {
                player.addListener(this);
            }
        }
    }

    public ExoPlayer getExoPlayer() {
        return player;
    }

    public void setChangeMode(EditMode mode) {
        this.editMode = mode;
    }

    public void setChangePlayIcon(boolean playing) {
        post(new PlayIconUpdater(this, playing));
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        setChangePlayIcon(playing);
    }

    public boolean isPlaying() {
        // A player that is buffering or has ended counts as not playing, even with playWhenReady
        // true.
        return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    public void setControlTimeline(boolean controlTimeline) {
        this.controlTimeline = controlTimeline;
    }

    public void setTimelineInitialized() {
        this.timelineInitialized = true;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            // Pitch is held at 1.0, so only the speed changes.
            player.setPlaybackParameters(new PlaybackParameters(speed, 1.0f));
        }
    }

    public void play() {
        if (player == null) {
            return;
        }
        // Removing updateRunnable before posting it leaves at most one pending, even if play is
        // called twice.
        player.setPlayWhenReady(true);
        setPlaying(true);
        removeCallbacks(updateRunnable);
        postDelayed(updateRunnable, 2000L);
        startTicking();
        postDelayed(new PlaybackStateChecker(this), HIDE_DELAY_MS);
    }

    public void pause() {
        if (player != null) {
            // The tick loop is not removed here; on its next run it sees playWhenReady false and
            // does not post itself again.
            player.setPlayWhenReady(false);
        }
        setPlaying(false);
        removeCallbacks(updateRunnable);
    }

    public void stop() {
        pause();
        // Also drops a pending tick, so none runs after stop.
        removeCallbacks(tickRunnable);
    }

    public void release() {
        stop();
        if (player != null) {
            player.removeListener(this);
        }
        // After this, play, togglePlayback and seekTo do nothing and positions read 0 until
        // setPlayerLayout supplies a player.
        player = null;
        playerLayout = null;
    }

    public void togglePlayback() {
        if (player == null) {
            return;
        }
        // Chooses by playWhenReady, not isPlaying, so a buffering player is paused rather than
        // started again.
        if (player.getPlayWhenReady()) {
            pause();
        } else {
            play();
        }
    }

    public void seekTo(long positionMs) {
        if (player != null) {
            // The SeekRunnable runs on a later loop pass, not inside this call, and nothing is
            // posted when there is no player.
            post(new SeekRunnable(this, positionMs));
        }
    }

    /**
     * moveTo and the instance setCurrentPosition below both just call seekTo.
     */
    public void moveTo(long positionMs) {
        seekTo(positionMs);
    }

    public void setCurrentPosition(long positionMs) {
        seekTo(positionMs);
    }

    public long getCurrentPosition() {
        // 0 when there is no player.
        return player == null ? 0L : player.getCurrentPosition();
    }

    public long getDuration() {
        // -1 when there is no player, which calculateProgress treats as no duration.
        return player == null ? -1L : player.getDuration();
    }

    public int calculateProgress(long positionMs, long duration) {
        // Guards against division by zero and negative durations.
        if (duration <= 0L) {
            return 0;
        }
        // positionMs * 1000 is computed in long before the division, and only the quotient is cast
        // to int.
        return (int) (positionMs * PROGRESS_MAX / duration);
    }

    public int toProgress(long positionMs, long duration) {
        return calculateProgress(positionMs, duration);
    }

    public void setSeekProgress(int progress) {
        updateProgress(progress);
    }

    public void updateProgress(int progress) {
        seekBar.setProgress(progress);
        // The text is taken from the player's position in whole seconds, not from progress, so it
        // can differ from what progress stands for.
        positionTextView.setText(ViewUtils2.formatTime(getCurrentPosition() / 1000L));
    }

    public void onPlayReady() {
        // Runs on every report of STATE_READY, including after buffering, so the cached duration
        // is refreshed each time.
        durationMs = getDuration();
        if (updateTimeListener != null && durationMs > 0L) {
            // Sent only once the duration is known and positive.
            updateTimeListener.setMaxTime(durationMs);
        }
        updateControls(controlsVisible);
    }

    public void updateControls(boolean show) {
        // The icon follows playWhenReady, not isPlaying.
        setChangePlayIcon(player != null && player.getPlayWhenReady());
        if (durationMs > 0L) {
            durationTextView.setText(ViewUtils2.formatTime(durationMs / 1000L));
        }
        updateProgress(calculateProgress(getCurrentPosition(), durationMs));
        showControls(show);
    }

    public void refreshUi() {
        updateControls(controlsVisible);
    }

    public void refreshController() {
        updateControls(controlsVisible);
    }

    public void show() {
        showControls(true);
    }

    public void showControls(boolean show) {
        controlsVisible = show;
        controlView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            topBar.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            // share, folder and copy link hide themselves when used; they come back with the controls
            setControllerListener(controllerListener);
            controlView.setEnabled(false);
            post(new PlayerEnableRunnable(this));
            if (isPlaying()) {
                // The 3 s PlaybackStateChecker is scheduled only while isPlaying is true.
                postDelayed(new PlaybackStateChecker(this), HIDE_DELAY_MS);
            }
        } else {
            // the folder button goes with the controls: a tap on the video while it shows would only hide it (PlayerGestureListener)
            menuView.setVisibility(View.GONE);
        }
    }

    public void hideController() {
        // Unlike showControls(false), this does not touch controlView's visibility here; that is
        // left to the posted tasks.
        controlsVisible = false;
        menuView.setVisibility(View.GONE); // as in showControls(false)
        post(new HideControlsTask(this));
        post(new PlayerControllerHideRunnable(this));
    }

    public void onControllerClick() {
        // Toggles on the tracked flag, not on what the views currently show.
        if (controlsVisible) {
            hideController();
        } else {
            showControls(true);
        }
    }

    public void setRepeat() {
        // Flips the state, updates the button and notifies the listener.
        repeat = !repeat;
        setRepeatUI(repeat);
        if (repeatListener != null) {
            repeatListener.onToggled(repeat);
        }
    }

    /**
     * Changes the state and the button without calling repeatListener.
     */
    public void setRepeatUI(boolean repeat) {
        this.repeat = repeat;
        repeatButton.setSelected(repeat);
    }

    public void setRepeatStartAt(long positionMs) {
        this.repeatStartAt = positionMs;
    }

    public void setRepeatEndAt(long positionMs) {
        this.repeatEndAt = positionMs;
    }

    public void startScrollGesture() {
        // Stops ticks so they cannot overwrite the seek bar during the drag.
        removeCallbacks(tickRunnable);
        durationMs = getDuration();
        if (durationMs > 0L) {
            // Maps the position onto this view's width in px: 30 000 ms of 120 000 ms on a 1080 px
            // view gives 270. If the duration is not positive, scrollPosition keeps its old value.
            scrollPosition = (int) (getCurrentPosition() * getTotalDuration(this) / durationMs);
        }
    }

    public void setPlayTimeByScrollGesture(int percent) {
        // Clamped to 0–100, so 150 becomes 100 and -5 becomes 0; with durationMs at 120 000, 25
        // seeks to 30 000 ms.
        int clamped = Math.max(0, Math.min(100, percent));
        seekTo(durationMs * clamped / 100L);
        // Restarts the loop that startScrollGesture stopped.
        startTicking();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_READY) {
            onPlayReady();
        }
        // An ended player shows the paused icon, even though playWhenReady stays true.
        setChangePlayIcon(playWhenReady && playbackState != Player.STATE_ENDED);
        // The end of playback is reported only when a listener is set.
        if (playbackState == Player.STATE_ENDED && controllerListener != null) {
            controllerListener.updatePlayTime(true);
        }
    }

    private void startTicking() {
        // Removing any pending tick first keeps a single loop running.
        removeCallbacks(tickRunnable);
        post(tickRunnable);
    }

    private void tick() {
        if (player == null) {
            return;
        }
        currentTime = getCurrentPosition();
        if (!scrolling) {
            updateProgress(calculateProgress(currentTime, durationMs));
        }
        if (updateTimeListener != null && !controlTimeline) {
            updateTimeListener.setUpdateTime(currentTime);
        }
        // The loop ends once playWhenReady is false, and only startTicking starts it again.
        if (player.getPlayWhenReady()) {
            postDelayed(tickRunnable, TICK_MS);
        }
    }

    /**
     * These static accessors give the listener classes, each built with this layout, access to its
     * private state. Several of them return the same controllerListener.
     */
    public static ExoPlayer getPlayer(PlayerControllerLayout layout) {
        return layout.player;
    }

    public static ControllerListener getController(PlayerControllerLayout layout) {
        return layout.controllerListener;
    }

    public static ControllerListener getControllerListener(PlayerControllerLayout layout) {
        return layout.controllerListener;
    }

    public static ControllerListener getPresenter(PlayerControllerLayout layout) {
        return layout.controllerListener;
    }

    public static ControllerListener getFullScreenHelper(PlayerControllerLayout layout) {
        return layout.controllerListener;
    }

    public static ControllerListener getFullModeListener(PlayerControllerLayout layout) {
        return layout.controllerListener;
    }

    public static ControllerListener getShareDialogHelper(PlayerControllerLayout layout) {
        return layout.controllerListener;
    }

    public static ControllerListener getFolderDialogListener(PlayerControllerLayout layout) {
        return layout.controllerListener;
    }

    public static ControllerListener getTimeListener(PlayerControllerLayout layout) {
        return layout.controllerListener;
    }

    public static List<Long> getPlayTimeList(PlayerControllerLayout layout) {
        return layout.playTimeList;
    }

    public static Runnable getUpdateRunnable(PlayerControllerLayout layout) {
        return layout.updateRunnable;
    }

    public static EditMode getEditMode(PlayerControllerLayout layout) {
        return layout.editMode;
    }

    public static boolean isControlsVisible(PlayerControllerLayout layout) {
        return layout.controlsVisible;
    }

    public static boolean isDragEnabled(PlayerControllerLayout layout) {
        return layout.dragEnabled;
    }

    public static boolean isScrolling(PlayerControllerLayout layout) {
        return layout.scrolling;
    }

    /**
     * The Boolean is unboxed, so passing null throws a NullPointerException.
     */
    public static void setScrolling(PlayerControllerLayout layout, Boolean scrolling) {
        layout.scrolling = scrolling;
    }

    public static int getScrollPosition(PlayerControllerLayout layout) {
        return layout.scrollPosition;
    }

    public static void setScrollPosition(PlayerControllerLayout layout, int position) {
        layout.scrollPosition = position;
    }

    public static int getTotalDuration(PlayerControllerLayout layout) {
        // Returns this view's width in px, raised to at least 1 while the width is still 0.
        return Math.max(1, layout.getWidth());
    }

    public static long getDurationMs(PlayerControllerLayout layout) {
        return layout.durationMs;
    }

    /**
     * Writes only currentTime and does not seek, unlike the instance setCurrentPosition.
     */
    public static void setCurrentPosition(PlayerControllerLayout layout, long positionMs) {
        layout.currentTime = positionMs;
    }
}
