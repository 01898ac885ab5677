package com.renvenix.android.veaver.enterprise.scene.player;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;
import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionReplyResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLatestModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.QuizEventModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionFragment;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreFragment;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2EventLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.AuthTokens;
import app.core.ObjectMapperFactory;
import app.core.QuizAnswerPostCallback;
import app.core.ReactionCallback2;
import app.core.ReactionCallback;
import app.core.ReactionResponseCallback;
import app.core.TimelineInfoCallback2;
import app.core.VoteAnswerPresenter;

import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.hiddenService;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.intentFromHomeList;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.open;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.play;
import static com.renvenix.android.veaver.enterprise.scene.player.PlayerScreen.tap;
import static com.renvenix.android.veaver.enterprise.support.TestServer.respond;
import static com.renvenix.android.veaver.enterprise.support.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class V2SimpleNextPlayerActivityTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private V2SimpleNextPlayerFragment fragment;
    private VoteAnswerPresenter presenter;

    // Opens the player as the home list does and lets the video play.
    private V2SimpleNextPlayerActivity playFromHomeList() throws Exception {
        V2SimpleNextPlayerActivity activity = open(intentFromHomeList());
        fragment = activity.getV2SimpleNextPlayerFragment();
        presenter = play(fragment);
        return activity;
    }

    // A home list item opens the player; its timeline request sets a hidden header name, so it fails
    // and the error shows. The timeline and video the test serves then fill the card list and play.
    @Test
    @Config(qualifiers = "h1000dp")
    public void homeListItemOpensThePlayerWhichShowsSectionsAndPlaysTheVideo() throws Exception {
        Intent intent = intentFromHomeList();
        assertEquals(V2SimpleNextPlayerActivity.class.getName(), intent.getComponent().getClassName());
        fragment = open(intent).getV2SimpleNextPlayerFragment();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains(fragment.getString(R.string.etc_exception_0007, -1)));

        presenter = play(fragment);

        assertTrue(texts(fragment.mBinding.dataSetSummaryRecyclerView).containsAll(Arrays.asList("Intro", "Details", "Board A")));
        assertTrue(fragment.isLoadPlayer);
        assertTrue(fragment.mBinding.playerControllerLayout.isPlaying());
    }

    // A timeline answered without data, or reactions answered with the deleted-content code, close
    // the player and say the content is gone.
    @Test
    public void deletedContentClosesThePlayer() throws Exception {
        V2SimpleNextPlayerActivity activity = open(intentFromHomeList());
        presenter = (VoteAnswerPresenter) activity.getV2SimpleNextPlayerFragment().presenter;
        new TimelineInfoCallback2(presenter, 5).onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.common_0013), ShadowToast.getTextOfLatestToast());

        activity = open(intentFromHomeList());
        presenter = (VoteAnswerPresenter) activity.getV2SimpleNextPlayerFragment().presenter;
        new ReactionCallback2(presenter, 9).onSuccess(respond("{\"header\":{\"resultCode\":5003}}"));
        assertTrue(activity.isFinishing());
    }

    // Playback reaching the board an event belongs to pauses and shows the event; done resumes.
    @Test
    public void anEventShowsWhenPlaybackReachesItsBoard() throws Exception {
        playFromHomeList();

        fragment.moveBoardTimelineSeekTo(10_000L);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(View.VISIBLE, fragment.mBinding.v2EventLayout.getVisibility());
        assertTrue(texts(fragment.mBinding.v2EventLayout).contains("Close the valve first"));
        assertFalse(fragment.mBinding.playerControllerLayout.isPlaying());

        V2EventLayout.getBinding(fragment.mBinding.v2EventLayout).eventDoneImageView.performClick();
        assertEquals(View.GONE, fragment.mBinding.v2EventLayout.getVisibility());
        assertTrue(fragment.mBinding.playerControllerLayout.isPlaying());
    }

    // The video's reactions fill the timeline graph in five-second groups, the reaction list beside
    // the player shows its empty state for a video without comments; a sent comment's request
    // fails (hidden header name) and says so; the server's answer to it refreshes the reactions.
    @Test
    public void reactionsFillTheGraphAndACommentIsSent() throws Exception {
        playFromHomeList();

        new ReactionCallback2(presenter, 9).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"reactionTimes\":["
                + "{\"reactionTime\":3,\"reactions\":[{\"reactionId\":\"a\"},{\"reactionId\":\"b\"}]},"
                + "{\"reactionTime\":12,\"reactions\":[{\"reactionId\":\"c\"}]}]}}"));
        List<Entry> values = ((LineDataSet) ((LineChart) fragment.mBinding.reactionGraphView.findViewById(R.id.reaction_lineChart))
                .getData().getDataSetByIndex(0)).getValues();
        assertEquals(2f, values.get(1).getY(), 0f);
        assertEquals(0f, values.get(2).getY(), 0f);
        assertEquals(1f, values.get(3).getY(), 0f);

        ReactionFragment reactionList = (ReactionFragment) fragment.getChildFragmentManager().findFragmentById(R.id.reactionFragmentLayout);
        reactionList.renderReactionsLatestModel(ObjectMapperFactory.createObjectMapper().readValue(
                "{\"header\":{\"resultCode\":0},\"data\":{\"commentCount\":0,\"reactions\":[]}}", ReactionsLatestModel.class));
        assertEquals(View.VISIBLE, reactionList.getView().findViewById(R.id.emptyRecyclerView).getVisibility());
        assertEquals(View.GONE, reactionList.getView().findViewById(R.id.reactionListRecyclerView).getVisibility());

        hiddenService(fragment.getActivity(), fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        fragment.mBinding.chatDetailInputEditText.setText("Good point");
        fragment.mBinding.chatDetailSendTextView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(fragment.getString(R.string.common_result_message_0019), ShadowToast.getTextOfLatestToast());
        assertEquals("", fragment.mBinding.chatDetailInputEditText.getText().toString());

        new ReactionResponseCallback(presenter, 9).onSuccess(respond("{\"header\":{\"resultCode\":0},\"data\":{\"reactionId\":\"d\"}}"));
        assertEquals(fragment.getString(R.string.play_0030), ShadowToast.getTextOfLatestToast());
    }

    // A reaction's reply button opens its replies over the player: the reaction shows on top, and a
    // reply is sent through the input's send button.
    @Test
    public void aReactionsRepliesShowItAndSendAReply() throws Exception {
        V2SimpleNextPlayerActivity activity = playFromHomeList();

        hiddenService(activity, LayoutInflater.from(activity));
        // Robolectric reports a focused view only when told: the input holds the focus, as on a device.
        shadowOf(activity).setCurrentFocus(fragment.mBinding.chatDetailInputEditText);
        fragment.moveReactionReply("a", true, false);
        ShadowLooper.idleMainLooper();
        ReactionMoreFragment replies = (ReactionMoreFragment) activity.getSupportFragmentManager().findFragmentById(R.id.activity_simple_next_player_root);

        replies.renderReaction(ObjectMapperFactory.createObjectMapper().readValue("{\"header\":{\"resultCode\":0},\"data\":"
                + "{\"reactionId\":\"a\",\"reactionType\":\"COMMENT\",\"thumbnail\":\"http://localhost/t.png\",\"nickname\":\"Mina\",\"comment\":\"Where is the valve?\"}}", ReactionReplyResponseModel.class));
        assertTrue(texts(replies.getView()).containsAll(Arrays.asList("Mina", "Where is the valve?")));

        hiddenService(activity, activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        EditText input = replies.getView().findViewById(R.id.chatDetailInput_EditText);
        input.setText("Behind the panel");
        replies.getView().findViewById(R.id.chatDetailSend_TextView).performClick();
        assertEquals("", input.getText().toString());
    }

    // The like button beside the timeline lights, pauses playback and sends a like at the play position
    // (its request sets a hidden header name and fails); the server's answer says it was added.
    @Test
    public void theLikeButtonPausesPlaybackAndSendsALike() throws Exception {
        playFromHomeList();
        // the stand-in player knows no duration, which the like waits for; this one knows it
        SimpleExoPlayer player = new SimpleExoPlayer(null, null, null, null) {
            @Override
            public long getDuration() {
                return 120_000L;
            }
        };
        ReflectionHelpers.setField(fragment.mBinding.playerControllerLayout, "player", player);
        fragment.mBinding.playerControllerLayout.play();

        fragment.mBinding.likeImageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse(player.getPlayWhenReady());
        assertEquals(R.drawable.ic_favorite_p, shadowOf(fragment.mBinding.likeImageView.getDrawable()).getCreatedFromResId());

        new ReactionCallback(presenter, 9, "").onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        assertEquals(fragment.getString(R.string.register_emotion_001), ShadowToast.getTextOfLatestToast());
    }

    // The zoom timeline follows playback, and dragging it moves playback to where it then points.
    @Test
    public void theZoomTimelineFollowsPlaybackAndDraggingItSeeks() throws Exception {
        playFromHomeList();
        fragment.moveBoardTimelineSeekTo(30_000L);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(30_000L, fragment.mBinding.zoomTimelineView.getCurrentPosition());

        View timeline = fragment.mBinding.zoomTimelineView;
        timeline.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 10, 0));
        timeline.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 200, 10, 0));
        timeline.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, 100, 10, 0));
        timeline.dispatchTouchEvent(MotionEvent.obtain(0, 150, MotionEvent.ACTION_UP, 100, 10, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.getCurrentPosition() > 30_000L);
        assertEquals(fragment.mBinding.zoomTimelineView.getCurrentPosition(), fragment.getCurrentPosition());
    }

    // The controller's menu offers the video's owner edit, delete and the playback speeds; a speed
    // chosen there reaches the player.
    @Test
    public void theMenuOffersTheOwnerEditDeleteAndSpeedsAndTheSpeedReachesThePlayer() throws Exception {
        AuthTokens.saveString("", "owner");
        V2SimpleNextPlayerActivity activity = playFromHomeList();

        activity.findViewById(R.id.playerControllerMore_ImageView).performClick();
        CustomBottomPopUp menu = fragment.mBinding.playerControllerLayout.menuPopup;
        assertTrue(texts(menu).containsAll(Arrays.asList(activity.getString(R.string.k_edit), activity.getString(R.string.delete),
                activity.getString(R.string.player_speed_half), activity.getString(R.string.player_speed_double))));
        menu.findViewById(R.id.speed_radio_button_03).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PlaybackParameters parameters = ReflectionHelpers.getField(fragment.mBinding.npPlayerLayout.getPlayer(), "playbackParameters");
        assertEquals(2.0f, parameters.speed, 0f);
    }

    // The player starts with its controls hidden, and while the video plays they hide themselves;
    // each time a tap on the video brings them back.
    @Test
    public void aTapOnTheVideoShowsTheHiddenControls() throws Exception {
        playFromHomeList();
        PlayerControllerLayout controller = fragment.mBinding.playerControllerLayout;
        for (int hidden = 1; hidden <= 2; hidden++) {
            assertFalse(controller.controlView.isShown());
            tap(controller, 0.5f, 0.5f);
            assertTrue(controller.controlView.isShown());
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        }
    }

    // While the video loads, the close button at the player's top end lies under the controller's
    // repeat button; a finger on it closes the player.
    @Test
    public void aFingerOnTheCloseButtonWhileTheVideoLoadsClosesThePlayer() {
        V2SimpleNextPlayerActivity activity = open(intentFromHomeList());
        tap(activity.findViewById(R.id.close_ImageView), 0.5f, 0.5f);
        assertTrue(activity.isFinishing());
    }

    // Each showing of the controller's menu dims the player behind it, and a tap there closes the menu.
    @Test
    public void theMenuClosesOnATapOutsideItEachTimeItShows() throws Exception {
        V2SimpleNextPlayerActivity activity = playFromHomeList();
        PlayerControllerLayout controller = fragment.mBinding.playerControllerLayout;

        for (int showing = 1; showing <= 2; showing++) {
            controller.showControls(true);
            tap(activity.findViewById(R.id.playerControllerMore_ImageView), 0.5f, 0.5f);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(controller.menuPopup.isShown());
            tap(controller.menuPopup, 0.5f, 0.1f);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertFalse(controller.menuPopup.isShown());
        }
    }

    // Share, add to folder and copy link show on the controller; share opens the system's chooser.
    @Test
    public void shareFolderAndCopyLinkShowOnTheController() throws Exception {
        V2SimpleNextPlayerActivity activity = playFromHomeList();
        PlayerControllerLayout controller = fragment.mBinding.playerControllerLayout;
        controller.showControls(true);

        assertEquals(Arrays.asList(activity.getString(R.string.play_0004)), texts(controller.menuLayout));
        assertEquals(Arrays.asList(activity.getString(R.string.player_controller_add_to_folder)), texts(controller.menuView));
        assertEquals(Arrays.asList(activity.getString(R.string.player_controller_copy_link)), texts(controller.linkCopyLayout));
        controller.menuLayout.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    // Add to folder, share and copy link hide themselves when used and come back each time the
    // controls show; they and the menu are finger-sized (text measured as drawn).
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void folderShareAndCopyLinkComeBackWithTheControls() throws Exception {
        V2SimpleNextPlayerActivity activity = playFromHomeList();
        PlayerControllerLayout controller = fragment.mBinding.playerControllerLayout;
        List<View> buttons = Arrays.asList(controller.menuView, controller.menuLayout, controller.linkCopyLayout,
                activity.findViewById(R.id.playerControllerMore_ImageView));
        controller.showControls(true);
        for (View button : buttons.subList(0, 3)) {
            tap(button, 0.5f, 0.5f);
        }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());

        controller.showControls(true);
        for (View button : buttons) {
            assertTrue(button.isShown());
            assertTrue(button.getHeight() >= 48 * button.getResources().getDisplayMetrics().density);
        }
    }

    // A quiz event's answer, once the server takes it, is kept on the event, which shows as answered.
    // Event types are hidden literals that all read as text events, so the test makes the event a quiz.
    @Test
    public void anEventQuizAnswerIsKeptAndShowsAsAnswered() throws Exception {
        playFromHomeList();
        QuizEventModel quiz = new QuizEventModel();
        fragment.mTimelineInfoResponseModel.getData().getEvents().get(0).setContents(quiz);

        new QuizAnswerPostCallback(presenter, 0, "2", "", "").onSuccess(respond("{\"header\":{\"resultCode\":0}}"));
        assertEquals("2", quiz.getMyAnswer());
        assertEquals(View.GONE, V2EventLayout.getBinding(fragment.mBinding.v2EventLayout).answerEventCompletedTextView.getVisibility());
    }

}
