/*
 * The video player screen for a single timeline. A PlayTimeApi presenter loads the timeline, and
 * the zoom timeline, data-set card list, reaction graph and comment input are kept in step with
 * the playback position. The fragment serves as the presenter's MainView: onCreateView reads
 * indices from its arguments and calls likePlayTime, setTimelineControllerData stores the model,
 * attaches child fragments and starts further requests, and setVideoInfo starts the player.
 * syncMoviePlayUISet takes a position in milliseconds, acts once per whole second and can pause
 * for a timeline event. Likes, replies, quiz and vote results are pushed through the host
 * V2SimpleNextPlayerActivity, so the fragment must run inside that activity.
 */
package com.renvenix.android.veaver.enterprise.scene.player;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.V2FragmentSimpleNextPlayerBinding;
import com.renvenix.android.veaver.enterprise.exoplayer.widget.PlayerControllerLayout;
import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.ICardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.QuizCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.card.VoteCardModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.QuizEventModel;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.DataSetAdapter;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.DataSetCardFragment;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.LikeFragment;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionFragment;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionMoreFragment;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult.QuizResultFragment;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult.VoteResultFragment;
import com.renvenix.android.veaver.enterprise.scene.player.item.SocialSetItem;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2EventLayout;
import com.renvenix.android.veaver.enterprise.scene.player.utils.LinearLayoutManagerWithSmoothScroller;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.search.search.SearchActivity;

import java.util.List;
import java.util.Timer;

import app.core.AppConstants;
import app.core.AuthTokens;
import app.core.CustomAlertDialogBuilder;
import app.core.DataInfoScrollRunnable;
import app.core.DeleteResultListener;
import app.core.EditMode;
import app.core.FavoriteTouchListener;
import app.core.FragmentArgument;
import app.core.FragmentStackManager;
import app.core.FragmentTarget;
import app.core.KeyboardHeightListener;
import app.core.KeyboardHeightPopup;
import app.core.KeyboardHeightRunnable;
import app.core.KeyboardUtils;
import app.core.LayoutMarginRunnable;
import app.core.MainView;
import app.core.NextPlayerTimerTask;
import app.core.PlayTimeApi;
import app.core.PlayerControllerRunnable;
import app.core.PlayerEventListener;
import app.core.PlayerLayoutListener;
import app.core.PlayerRepeatRunnable;
import app.core.PlayerSetupRunnable;
import app.core.PlayerTimeListener;
import app.core.ProgressOverlay;
import app.core.ReactionItemClickListener;
import app.core.ReportClickListener;
import app.core.RepeatModeListener;
import app.core.RepeatModeRunnable;
import app.core.RepeatUiUpdater;
import app.core.RequestBuilder;
import app.core.ViewUtils2;
import app.core.VoteAnswerPresenter;
import app.core.ZoomChangeListener;

public class V2SimpleNextPlayerFragment extends BaseFragment implements MainView, PlayerControllerLayout.ControllerListener,
        KeyboardHeightListener, View.OnClickListener {

    /**
     * 20 × 1024 × 1024 = 20,971,520 bytes.
     */
    public static final long FILE_LIMIT_SIZE = 20L * 1024L * 1024L;

    public V2FragmentSimpleNextPlayerBinding mBinding;
    public PlayTimeApi presenter;
    public KeyboardHeightPopup keyboardHeightProvider;
    public DataSetAdapter mDataSetAdapter;
    /**
     * Null until setTimelineControllerData runs. findCard, linkClipBoardCopy and showShareDialog
     * check for that, but showEvent and successEventQuizAnswersPost do not.
     */
    public TimelineInfoResponseModel mTimelineInfoResponseModel;
    public VideoInfoResponseModel mVideoInfoResponseModel;
    public UserProfileResponseModel mProfileInfo;

    public long mTimelineIdx;
    public long mVideoIdx;
    public long mBegin;
    public long mEnd;
    /**
     * initLastPosition and updatePlayTime store whole seconds here. The initial value comes from
     * the arguments unchanged.
     */
    public long mLastVideoViewTime;
    /**
     * Milliseconds, computed from the timeline's play time in seconds.
     */
    public long mVideoTotalTime;
    public long mStartRepeat;
    public long mEndRepeat;
    /**
     * Read by onResume and autoPlayNpPlayer, so playback is resumed only after the player has
     * loaded.
     */
    public boolean isLoadPlayer = false;
    public boolean isRepeatMode = false;
    /**
     * When set, the next send edits this reaction instead of adding a new one. It is cleared after
     * that send.
     */
    public String mEditReactionID;

    /**
     * At most one timer exists, because setRepeat cancels the old one before creating another.
     */
    private Timer mRepeatTimer;
    private ProgressOverlay mProgress;
    /**
     * The last whole second processed by syncMoviePlayUISet. A value of -1 forces the next call to
     * run its per-second work.
     */
    private long mLastEventTime = -1L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = V2FragmentSimpleNextPlayerBinding.inflate(inflater, container, false);

        new VoteAnswerPresenter(getContext(), this);
        // The presenter field is read right after the presenter is constructed. It must therefore
        // have been assigned through setPresenter by now, or this line throws.
        presenter.setViewAlive(true);

        // Missing arguments are replaced with an empty Bundle, so each index read below defaults
        // to 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mTimelineIdx = args.getLong(FragmentStackManager.xorDecode(""), 0L);
        mVideoIdx = args.getLong(FragmentStackManager.xorDecode(""), 0L);
        mBegin = args.getLong(FragmentStackManager.xorDecode(""), 0L);
        mEnd = args.getLong(FragmentStackManager.xorDecode(""), 0L);
        mLastVideoViewTime = args.getLong(FragmentStackManager.xorDecode(""), 0L);

        // initView comes before the request because the adapter and event layout it builds take
        // the presenter. The progress shown here closes in setTimelineControllerData or an error
        // callback.
        initView();

        showProgress();
        presenter.likePlayTime(mTimelineIdx);
        return mBinding.getRoot();
    }

    private void initView() {
        mProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        mBinding.npPlayerLayout.setNpPlayerListener(new PlayerEventListener(this));
        mBinding.playerControllerLayout.setControllerListener(this);
        mBinding.playerControllerLayout.setOnRepeatModeListener(new RepeatModeListener(this));
        mBinding.playerControllerLayout.setOnUpdateTimeListener(new PlayerTimeListener(this));
        mBinding.playerControllerLayout.setChangeMode(EditMode.NONE);
        mBinding.zoomTimelineView.setOnTimeLineChangedListener(new ZoomChangeListener(this));
        mBinding.likeImageView.setOnTouchListener(new FavoriteTouchListener(this, mBinding.likeImageView));

        mDataSetAdapter = new DataSetAdapter(getContext(), this, presenter);
        mDataSetAdapter.setV2SimpleNextPlayerFragment(this);
        mBinding.dataSetSummaryRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
        mBinding.dataSetSummaryRecyclerView.setAdapter(mDataSetAdapter);

        mBinding.chatDetailSendTextView.setOnClickListener(this);
        mBinding.v2EventLayout.setV2SimpleNextPlayerFragment(this);
        mBinding.v2EventLayout.setV2SimpleNextPlayerPresenter(presenter);
        mBinding.shareContentsBottomPopup.setActivity(getActivity());

        keyboardHeightProvider = new KeyboardHeightPopup(getActivity());
        // Starting the keyboard-height popup is deferred until after the root view's next layout
        // pass.
        mBinding.getRoot().post(new KeyboardHeightRunnable(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard listener is attached only while the fragment is resumed; onPause removes
        // it. Height changes are therefore applied only in the foreground.
        keyboardHeightProvider.setListener(this);
        if (isLoadPlayer) {
            mBinding.playerControllerLayout.post(new PlayerControllerRunnable(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.setListener(null);
        // Playback is paused whenever the fragment leaves the foreground.
        autoStopNpPlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The repeat timer is stopped before both player views are released, and the presenter is
        // told the view is gone last.
        endRepeatTimer();
        mBinding.playerControllerLayout.release();
        mBinding.npPlayerLayout.release();
        keyboardHeightProvider.dismissAndClear();
        presenter.setViewAlive(false);
    }

    @Override
    public void setPresenter(PlayTimeApi presenter) {
        this.presenter = presenter;
    }

    public void showProgress() {
        if (mProgress != null) {
            mProgress.show();
        }
    }

    public void hideProgress() {
        if (mProgress != null) {
            mProgress.dismiss();
        }
    }

    @Override
    public void setTimelineControllerData(TimelineInfoResponseModel model) {
        hideProgress();
        mTimelineInfoResponseModel = model;
        // The video index from the timeline replaces the one read from the arguments. A play time
        // of 95 seconds becomes 95,000 ms.
        mVideoIdx = model.getData().getVideoIdx();
        mVideoTotalTime = model.getData().getPlayTime() * 1000L;

        // From here on, the window ignores touches until something clears this flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        mBinding.dataSetSummaryRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new PlayerLayoutListener(this));
        mDataSetAdapter.setTimelineInfoResponseModel(model);
        // The controller is told whether the signed-in user's key equals the timeline owner's key.
        mBinding.playerControllerLayout.setMyContents(AuthTokens.getUserKey().equals(model.getData().getUser().getUserKey()));
        mBinding.reactionGraphView.setTimeLineDuration((int) model.getData().getPlayTime());

        // The reaction list gets the video index in its arguments. Both child containers are
        // filled in a single transaction.
        Bundle bundle = new Bundle();
        bundle.putLong(FragmentStackManager.xorDecode(""), mVideoIdx);
        ReactionFragment reactionFragment = new ReactionFragment();
        reactionFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.dataSetCardFragmentLayout, new DataSetCardFragment())
                .replace(R.id.reactionFragmentLayout, reactionFragment)
                .commitAllowingStateLoss();

        // After the children are attached, the presenter is asked for more data, and
        // refreshReaction triggers removePlayTime for the same video.
        presenter.cancelPlayTime(mVideoIdx);
        refreshReaction();
    }

    @Override
    public void setVideoInfo(VideoInfoResponseModel model) {
        mVideoInfoResponseModel = model;
        // Null data throws here, before the player is set up.
        initVideoPlay(model.getData().getFileUrl());
    }

    public void initVideoPlay(String fileUrl) {
        // Player setup is posted to the player view's queue, so it runs after the current layout
        // work.
        mBinding.npPlayerLayout.post(new PlayerSetupRunnable(this, fileUrl));
    }

    public void setPlayerToDataSetLayout() {
        mBinding.dataSetLayout.post(new LayoutMarginRunnable(this));
    }

    public void autoPlayNpPlayer() {
        if (isLoadPlayer) {
            mBinding.playerControllerLayout.play();
        }
    }

    public void autoStopNpPlayer() {
        mBinding.playerControllerLayout.pause();
    }

    @Override
    public long getCurrentPosition() {
        return mBinding.playerControllerLayout.getCurrentPosition();
    }

    public void syncMoviePlayUISet(long updateTime) {
        // The zoom timeline follows every update. The rest runs once per new whole second: 12,340
        // ms and 12,990 ms both give 12, so the second call only moves the timeline, while 13,000
        // ms gives 13 and runs the full block.
        mBinding.zoomTimelineView.setCurrentPosition(updateTime);
        long seconds = updateTime / 1000L;
        if (seconds != mLastEventTime) {
            mLastEventTime = seconds;
            mDataSetAdapter.setDrawable(seconds);
            moveDataSetPosition(mDataSetAdapter.getMovePosition(seconds));
            DataSetCardFragment summary = (DataSetCardFragment) getChildFragmentManager().findFragmentById(R.id.dataSetCardFragmentLayout);
            // The child fragment may not be attached yet. Its card is highlighted only when the
            // summary adapter returns a position other than -1.
            if (summary != null && summary.mDataSetSummaryAdapter.getMovePosition(seconds) != -1) {
                summary.mDataSetSummaryAdapter.setDrawable(seconds);
            }
            showEvent(seconds);
        }
    }

    private void moveDataSetPosition(int position) {
        // -1 means no card matches, so the list does not scroll.
        if (position != -1) {
            mBinding.dataSetSummaryRecyclerView.smoothScrollToPosition(position);
        }
    }

    private void showEvent(long seconds) {
        List<TimelineInfoResponseModel.Stack> stacks = mTimelineInfoResponseModel.getData().getStacks();
        for (TimelineInfoResponseModel.Event event : mTimelineInfoResponseModel.getData().getEvents()) {
            // An event's index is used as an index into stacks. It is bounds-checked against the
            // list size, and matches when that stack begins at the current second. Every match
            // pauses playback and loads the event, so the last matching event is the one shown.
            if (event.getEventIdx() < stacks.size() && stacks.get((int) event.getEventIdx()).getBegin() == seconds) {
                autoStopNpPlayer();
                mBinding.v2EventLayout.setEventData(event, false);
                mBinding.v2EventLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void measureScale(long startTime, float scale) {
        // Only the start time is used. The scale argument has no effect here.
        mBinding.playerControllerLayout.seekTo(startTime);
    }

    public void clearEventViewFlag() {
        // Resetting to -1 makes the next sync reprocess its second, even if that second was
        // handled before.
        mLastEventTime = -1L;
    }

    public void moveBoardTimelineSeekTo(long positionMillis) {
        mBinding.playerControllerLayout.seekTo(positionMillis);
        // After a seek, the stored last view time follows the new position, and the event flag is
        // cleared so the landing second is processed.
        initLastPosition(positionMillis);
        clearEventViewFlag();
    }

    public void setSeekToWithTimer(long positionMillis) {
        // Highlights the card for the target second and scrolls using the backward lookup. For
        // example, 45,500 ms gives second 45.
        mDataSetAdapter.setDrawable(positionMillis / 1000L);
        moveDataSetPosition(mDataSetAdapter.getMoveBackPosition(positionMillis / 1000L));
    }

    public void initLastPosition(long positionMillis) {
        // Keeps whole seconds only; 7,800 ms becomes 7.
        mLastVideoViewTime = positionMillis / 1000L;
    }

    public void requestRepeatModeChange(boolean repeat) {
        // The flag changes at once, while the matching timeline work is posted to run later.
        isRepeatMode = repeat;
        if (repeat) {
            mBinding.zoomTimelineView.post(new PlayerRepeatRunnable(this));
        } else {
            mBinding.zoomTimelineView.post(new RepeatModeRunnable(this));
        }
    }

    public void setRepeat(long startRepeat, long endRepeat) {
        isRepeatMode = true;
        mStartRepeat = startRepeat;
        mEndRepeat = endRepeat;
        endRepeatTimer();
        mRepeatTimer = new Timer();
        // The task first runs immediately and then every 100 ms until endRepeatTimer cancels it.
        mRepeatTimer.schedule(new NextPlayerTimerTask(this), 0L, 100L);
        mBinding.playerControllerLayout.post(new RepeatUiUpdater(this));
    }

    public void endRepeatTimer() {
        if (mRepeatTimer != null) {
            mRepeatTimer.cancel();
            // A cancelled Timer cannot schedule again, so the field is cleared and setRepeat
            // always creates a new one.
            mRepeatTimer = null;
        }
    }

    public void turnOnDataInfoScroll() {
        // Both toggles follow the same pattern: set the nested-scroll state, then post the same
        // runnable to the list.
        mBinding.dataSetSummaryRecyclerView.setNestedScrollingEnabled(true);
        mBinding.dataSetSummaryRecyclerView.post(new DataInfoScrollRunnable(this));
    }

    public void turnOffDataInfoScroll() {
        mBinding.dataSetSummaryRecyclerView.setNestedScrollingEnabled(false);
        mBinding.dataSetSummaryRecyclerView.post(new DataInfoScrollRunnable(this));
    }

    public void setDataInfoSrcollDraw() {
        mBinding.dataSetInfoLayout.requestLayout();
    }

    public void hideKeyboardAndReactionAddLayout() {
        KeyboardUtils.hideKeyboard(getContext(), mBinding.chatDetailInputEditText);
    }

    @Override
    public void onKeyboardHeightChanged(int keyboardHeight, int bottomInset) {
        // Bottom padding equal to the keyboard height keeps the content above the keyboard; a
        // height of 0 removes it.
        mBinding.getRoot().setPadding(0, 0, 0, keyboardHeight);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.chatDetailSend_TextView) {
            String comment = mBinding.chatDetailInputEditText.getText().toString();
            // Whitespace-only input is ignored, and the text stays in the field.
            if (TextUtils.isEmpty(comment.trim())) {
                return;
            }
            // The edit path sends the stored reaction id, then clears it and restores the send
            // button label. A new reaction goes out with an empty id.
            if (mEditReactionID != null) {
                presenter.confirmPlayTime(mVideoIdx, mEditReactionID, comment, FragmentStackManager.xorDecode(""));
                mEditReactionID = null;
                mBinding.chatDetailSendTextView.setText(getString(R.string.chatting_send));
            } else {
                presenter.updatePlayTime(mVideoIdx, "", comment, FragmentStackManager.xorDecode(""));
            }
            mBinding.chatDetailInputEditText.setText("");
            hideKeyboardAndReactionAddLayout();
        }
    }

    @Override
    public void refreshReaction() {
        presenter.removePlayTime(mVideoIdx);
    }

    @Override
    public void renderVideoReactions(List<SocialSetItem> socialSetItems, ReactionResponseModel responseModel) {
        mBinding.reactionGraphView.setSocialSetItemList(socialSetItems);
        mBinding.zoomTimelineView.invalidate();
    }

    @Override
    public void sucessReationLike() {
        mBinding.zoomTimelineView.clearTimeline();
    }

    @Override
    public void errorFileSend() {
        ViewUtils2.showToast(R.string.common_result_message_0019);
    }

    public void showReactionBottomPopUp(ReactionModel reaction) {
        int actionMode;
        // The popup is reused, so items from the previous reaction are removed first.
        mBinding.shareContentsBottomPopup.removeAllItems();
        // The user's own reaction with a comment gets edit and delete (mode 0). An own reaction
        // without a comment gets only delete (mode 1). Anyone else's reaction gets a single report
        // item (mode 2). The mode is passed to the listener together with the reaction, so the
        // item list and mode stay matched.
        if (AuthTokens.getUserKey().equals(reaction.getUserKey())) {
            if (!TextUtils.isEmpty(reaction.getComment())) {
                actionMode = 0;
                mBinding.shareContentsBottomPopup.addItem(getString(R.string.k_edit));
            } else {
                actionMode = 1;
            }
            mBinding.shareContentsBottomPopup.addItem(getString(R.string.delete));
        } else {
            actionMode = 2;
            mBinding.shareContentsBottomPopup.addItem(getString(R.string.play_0031));
        }
        mBinding.shareContentsBottomPopup.setOnItemClickListener(new ReactionItemClickListener(this, actionMode, reaction));
        mBinding.shareContentsBottomPopup.set();
        mBinding.shareContentsBottomPopup.show();
    }

    public void showReactionDelete(String reactionId) {
        // Cancel has no listener. Only the delete button runs requestLikeReactionsDelete with the
        // captured id.
        new CustomAlertDialogBuilder(getContext())
                .setTitle(R.string.delete)
                .setMessage(getString(R.string.popup_play_delete_comment_18))
                .setNegativeButton(R.string.cancel, (View.OnClickListener) null)
                .setPositiveButton(R.string.delete, (View.OnClickListener) v -> requestLikeReactionsDelete(reactionId))
                .show();
    }

    public void requestLikeReactionsDelete(String reactionId) {
        presenter.cancelPlayTimeFor(mVideoIdx, reactionId);
    }

    public void showReactionReport(String reactionId) {
        new CustomAlertDialogBuilder(getContext())
                .setTitle(getString(R.string.report))
                .setMessage(getString(R.string.play_report_reply))
                .setNegativeButton(R.string.cancel, (View.OnClickListener) null)
                .setPositiveButton(R.string.report, (View.OnClickListener) new ReportClickListener(this, reactionId))
                .show();
    }

    public void moveLike(long begin, long end) {
        Bundle bundle = new Bundle();
        bundle.putLong(FragmentStackManager.xorDecode(""), mVideoIdx);
        bundle.putLong(FragmentStackManager.xorDecode(""), begin);
        bundle.putLong(FragmentStackManager.xorDecode(""), end);
        addFragment(new LikeFragment(), bundle);
    }

    public void moveReactionReply(String reactionId, boolean openKeyboard, boolean isNotice) {
        Bundle bundle = new Bundle();
        bundle.putLong(FragmentStackManager.xorDecode(""), mVideoIdx);
        bundle.putString(FragmentStackManager.xorDecode(""), reactionId);
        bundle.putBoolean(FragmentStackManager.xorDecode(""), openKeyboard);
        bundle.putBoolean(FragmentStackManager.xorDecode(""), isNotice);
        addFragment(new ReactionMoreFragment(), bundle);
    }

    @Override
    public void moveQuizResult(long quizId, boolean isAll) {
        // The quiz result bundle takes isEvent false, and isAll becomes the short flag. The two
        // event variants below pass isEvent true, with short set to true and false respectively.
        openQuizResult(quizId, false, isAll);
    }

    public void moveEventQuizShortResult(long eventIdx) {
        openQuizResult(eventIdx, true, true);
    }

    public void moveEventQuizMulipleResult(long eventIdx) {
        openQuizResult(eventIdx, true, false);
    }

    private void openQuizResult(long quizIdx, boolean isEvent, boolean isShort) {
        Bundle bundle = new Bundle();
        bundle.putLong(FragmentStackManager.xorDecode(""), quizIdx);
        bundle.putBoolean(FragmentStackManager.xorDecode(""), isEvent);
        bundle.putBoolean(FragmentStackManager.xorDecode(""), isShort);
        addFragment(new QuizResultFragment(), bundle);
    }

    @Override
    public void moveVoteResult(long voteId) {
        Bundle bundle = new Bundle();
        bundle.putLong(FragmentStackManager.xorDecode(""), voteId);
        // Vote results always open with the boolean argument set to false.
        bundle.putBoolean(FragmentStackManager.xorDecode(""), false);
        addFragment(new VoteResultFragment(), bundle);
    }

    private void addFragment(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        ((V2SimpleNextPlayerActivity) getActivity()).addFragment(fragment);
    }

    public void moveSearchTag(String tag) {
        // Playback is paused before another activity opens on top.
        autoStopNpPlayer();
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra(FragmentStackManager.xorDecode(""), tag);
        startActivity(intent);
    }

    public void confirmOtherProfile(String userKey) {
        // The response arrives in responseProfileInfo, and a failure arrives in
        // retryRequestProfileInfo.
        presenter.loadPlayTimesByKey(userKey);
    }

    @Override
    public void responseProfileInfo(MeProfileInfoResponseModel model) {
        // The profile opens only when both the data and its user are present.
        if (model.getData() != null && model.getData().getUser() != null) {
            openOtherProfile(model.getData().getUser().getUserKey());
        }
    }

    @Override
    public void retryRequestProfileInfo(String userId) {
        // The retry repeats the same profile request with the same user id.
        ViewUtils2.showRetryDialog(getActivity(), v -> presenter.loadPlayTimesByKey(userId));
    }

    public void openOtherProfile(String userKey) {
        // The player activity is closed first. The selected user key is then stored globally, and
        // an event asks the container to show ProfileFragment.
        getActivity().finish();
        Global.getInstance().setCurrentUserKey(userKey);
        ViewUtils2.getEventBus().post(new FragmentArgument(FragmentTarget.CONTAINER, new ProfileFragment(), FragmentStackManager.xorDecode("")));
    }

    @Override
    public void setProfileInfo(UserProfileResponseModel responseModel) {
        mProfileInfo = responseModel;
    }

    @Override
    public void startFileViewerIntent(String fileUrl) {
        // The viewer intent grants read permission on the URI and goes through a chooser with no
        // title.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, null));
    }

    public void cpLinkCLickHandle(long linkId, long linkIdx) {
        presenter.loadPlayTimesRange(linkId, linkIdx);
    }

    @Override
    public void responseCPTimelineDelStatus(int code, long timelineId, long fileId) {
        // Code 0 opens a new player activity for the given timeline. Any other code only shows a
        // toast.
        if (code == 0) {
            Intent intent = new Intent(getActivity(), V2SimpleNextPlayerActivity.class);
            intent.putExtra(FragmentStackManager.xorDecode(""), timelineId);
            startActivity(intent);
        } else {
            ViewUtils2.showToast(R.string.common_0013);
        }
    }

    @Override
    public void successVoteAnswersPost(long voteId, String answerLabel) {
        VoteCardModel vote = findCard(voteId, VoteCardModel.class);
        // The answer is stored only when a matching vote card exists, but every section is
        // refreshed either way.
        if (vote != null) {
            vote.setMyAnswer(answerLabel);
        }
        mDataSetAdapter.notifyAllSectionsDataSetChanged();
    }

    @Override
    public void successVoteAddAnswersPost(long voteId, String answer, long answerId) {
        VoteCardModel vote = findCard(voteId, VoteCardModel.class);
        if (vote != null) {
            VoteCardModel.Answer added = new VoteCardModel.Answer();
            // The new answer's id is stored as a string. The answer is appended to the end of the
            // vote's answer list.
            added.setAnswerId(String.valueOf(answerId));
            added.setExample(answer);
            vote.getAnswers().add(added);
        }
        mDataSetAdapter.notifyAllSectionsDataSetChanged();
    }

    private <T extends ICardModel> T findCard(long cardIdx, Class<T> type) {
        // Walks every card of every stack in order and returns the first card whose index matches
        // and whose contents are of the requested type. Returns null if the timeline is not loaded
        // or nothing matches.
        if (mTimelineInfoResponseModel == null) {
            return null;
        }
        for (TimelineInfoResponseModel.Stack stack : mTimelineInfoResponseModel.getData().getStacks()) {
            for (TimelineInfoResponseModel.Card card : stack.getCards()) {
                if (card.getCardIdx() == cardIdx && type.isInstance(card.getContents())) {
                    return type.cast(card.getContents());
                }
            }
        }
        return null;
    }

    @Override
    public void successEventQuizAnswersPost(long quizId, String answerType) {
        for (TimelineInfoResponseModel.Event event : mTimelineInfoResponseModel.getData().getEvents()) {
            // Every event that matches both the index and the quiz type records the answer.
            // Afterwards the event layout switches to its answered state, and the flag is reset so
            // the current second is processed again.
            if (event.getEventIdx() == quizId && event.getContents() instanceof QuizEventModel) {
                ((QuizEventModel) event.getContents()).setMyAnswer(answerType);
            }
        }
        V2EventLayout.applyAnsweredState(mBinding.v2EventLayout);
        clearEventViewFlag();
    }

    @Override
    public void successQuizAnswersPost(long quizId, String answerLabel, String answerType, String rightUserAnswer) {
        QuizCardModel quiz = findCard(quizId, QuizCardModel.class);
        // Only the label is stored. The answer type and correct-answer arguments are not used
        // here.
        if (quiz != null) {
            quiz.setMyAnswer(answerLabel);
        }
        mDataSetAdapter.notifyAllSectionsDataSetChanged();
    }

    @Override
    public void exceptionDeleteContent() {
        hideProgress();
        ViewUtils2.showToast(R.string.common_0013);
        // After the toast, the host activity is closed.
        finishActivity();
    }

    @Override
    public void finishActivity() {
        // getActivity is null once the fragment is detached, so finishing is skipped in that case.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        hideProgress();
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void serverError(Object errorResponseModel) {
        // The object is cast to ResponseModel, so any other type throws ClassCastException.
        serverError((ResponseModel) errorResponseModel);
    }

    @Override
    public void authFail() {
        hideProgress();
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void networkConnectionError(View.OnClickListener reconnectListener) {
        hideProgress();
        ViewUtils2.showRetryDialog(getActivity(), reconnectListener);
    }

    @Override
    public void editContents() {
        autoStopNpPlayer();
        mBinding.shareContentsBottomPopup.contentsEdit(mTimelineIdx, mVideoIdx, false);
    }

    @Override
    public void showDeleteTimelinePopup() {
        mBinding.shareContentsBottomPopup.showDeleteTimelinePopup(getContext(), 0, mTimelineIdx, new DeleteResultListener(this));
    }

    @Override
    public void onChangeSpeed(float speed) {
        mBinding.playerControllerLayout.setSpeed(speed);
    }

    @Override
    public void showReport() {
        autoStopNpPlayer();
        mBinding.shareContentsBottomPopup.showReport(mTimelineIdx);
    }

    @Override
    public void linkClipBoardCopy() {
        // Without a loaded timeline there is nothing to copy. Otherwise the clip is labeled with
        // the timeline name and holds its resource URL.
        if (mTimelineInfoResponseModel == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(mTimelineInfoResponseModel.getData().getName(), mTimelineInfoResponseModel.getData().getResourceUrl()));
    }

    @Override
    public void onRestoreFullMode() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void showShareDialog() {
        if (mTimelineInfoResponseModel == null) {
            return;
        }
        // The timeline name is sent as both the subject and the chooser title. The resource URL is
        // the shared text.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(FragmentStackManager.xorDecode(""));
        intent.putExtra(Intent.EXTRA_SUBJECT, mTimelineInfoResponseModel.getData().getName());
        intent.putExtra(Intent.EXTRA_TEXT, mTimelineInfoResponseModel.getData().getResourceUrl());
        startActivity(Intent.createChooser(intent, mTimelineInfoResponseModel.getData().getName()));
    }

    @Override
    public void showFolderDialog() {
        mBinding.shareContentsBottomPopup.showFolderDialog(mTimelineIdx);
    }

    @Override
    public void updatePlayTime(boolean finished) {
        // Stores the current position in whole seconds; the finished flag is not used.
        mLastVideoViewTime = getCurrentPosition() / 1000L;
    }
}
