/*
 * Screen for adding events to a video timeline. It binds a preview player, its controller, a
 * timeline maker view, add-event and event-content panels, a title drop-down for switching to
 * section or board editing, and a bottom popup for choosing an event type. onCreateView creates an
 * EventPresenter and wires the listeners. initData loads the video and timeline from the hosting
 * DataSetActivity, and onStart builds the title bar. Presenter callbacks then show event content
 * or move on. Before most navigations the timeline model is handed to the presenter with
 * addTimeline, so edits made in the timeline view carry over.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.event;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddEventBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventImageFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventQuestionFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventTextFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

import app.core.AppConstants;
import app.core.AuthTokens;
import app.core.CenterClickListener;
import app.core.CoachMarkFadeTask2;
import app.core.CoachMarkHideTask;
import app.core.CustomAlertDialogBuilder;
import app.core.DataSetView;
import app.core.EditMode;
import app.core.EntryType;
import app.core.EventChangePopupHider;
import app.core.EventClickListener;
import app.core.EventCloseListener;
import app.core.EventControlListener;
import app.core.EventFragmentCallback;
import app.core.EventFragmentClickListener;
import app.core.EventItemClickListener;
import app.core.EventNavListener;
import app.core.EventPresenter;
import app.core.EventProgressRunnable;
import app.core.EventTimeListener;
import app.core.EventTimelineListener;
import app.core.EventTouchListener;
import app.core.EventView;
import app.core.HideEventPopupRunnable;
import app.core.OnEventChangedListener;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.StringDecoder;
import app.core.TimelineEntry;
import app.core.ViewUtils2;

public class EventFragment extends MakerBaseFragment implements EventView, OnEventChangedListener, EventClickListener, CenterClickListener, View.OnClickListener {
    /**
     * Animation length in milliseconds for the title drop-down popup; the backdrop fade-in uses
     * half of it.
     */
    private final long DURATION = 300L;

    public FragmentMakerVideoAddEventBinding mBinding;
    public DataSetView mPresenter;
    public ProgressOverlay commonProgress = null;
    public CustomBottomPopUp bottomPopupSelect;

    /**
     * Created lazily in initTitle and shared by both coach-mark tasks; onDestroy clears every
     * callback on it.
     */
    public Handler mHandler;
    /**
     * Holds only the most recently posted coach-mark task; an earlier one stays queued on
     * mHandler.
     */
    public Runnable mRunnable;
    public boolean mIsShow = false;
    /**
     * Drop-down state that onCenterClicked flips after starting each animation.
     */
    public boolean mIsPopupVisible = false;
    /**
     * Starts at -1 so the first initSectionTitie call renders the title whenever section data
     * exists.
     */
    private int mCurSectionIdx = -1;
    /**
     * Playback position saved in onPause and restored in onResume.
     */
    private long mCurrentPosition = 0;

    public EventFragment(Context context) {
        super(context);
    }

    public static EventFragment newInstance(Activity activity) {
        return new EventFragment(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_event, container, false);
        mPresenter = new EventPresenter(getActivity().getApplicationContext(), this);
        mPresenter.setViewAlive(true);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        // Player frame is 16:9 of the screen width, with integer division first: a 1080 px width
        // gives 67 × 9 = 603 px rather than 607.5.
        final int playerHeight = (ViewUtils2.getScreenSize().x / 16) * 9;
        mBinding.layoutPlayerFrame.getLayoutParams().height = playerHeight;
        mBinding.layoutPlayerFrame.requestLayout();

        mBinding.viewPlayerController.setChangeMode(EditMode.EDIT);
        mBinding.viewPlayerController.setOnUpdateTimeListener(new EventTimeListener(this));
        mBinding.npPlayerLayout.setNpPlayerListener(new EventTimelineListener(this));
        mBinding.timeLineMakerView.setOnTimeLineChangedListener(new EventFragmentCallback(this));
        mBinding.timeLineMakerView.setOnDragChangedListener(new EventControlListener(this));

        mBinding.layoutAddEvent.setOnEventChangedListener(this);
        mBinding.layoutEventContent.setOnEventChangedListener(this);
        mBinding.layoutEventContent.setOnEventClickListener(this);
        // Both panels start hidden; showEventContent later makes exactly one of them visible.
        mBinding.layoutAddEvent.setVisibility(View.INVISIBLE);
        mBinding.layoutEventContent.setVisibility(View.GONE);

        mBinding.eventChangePopupItem1TextView.setText(R.string.maker_0036);
        mBinding.eventChangePopupItem2TextView.setText(R.string.maker_0043);
        mBinding.eventChangeBackView.setOnClickListener(this);
        mBinding.eventChangePopupItem1TextView.setOnClickListener(this);
        mBinding.eventChangePopupItem2TextView.setOnClickListener(this);
        mBinding.eventChangePopupLayout.post(new EventChangePopupHider(this));

        mBinding.screenTouchLayout.setOnTouchListener(new EventTouchListener(this));

        commonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        // Not cancelable, so it stays up until moveNextPage dismisses it.
        commonProgress.setCancelable(false);

        bottomPopupSelect = Global.getInstance().getCustomBottomPopUp(getContext());
        // Items are cleared first so the popup holds exactly these three entries in this order,
        // whatever it held before.
        bottomPopupSelect.removeAllItems();
        bottomPopupSelect.addItem(getResources().getString(R.string.maker_0045));
        bottomPopupSelect.addItem(getResources().getString(R.string.maker_0047));
        bottomPopupSelect.addItem(getResources().getString(R.string.maker_0086));
        bottomPopupSelect.set();
        bottomPopupSelect.setEventSelected(true);
        bottomPopupSelect.setOnItemClickListener(new EventItemClickListener(this));
    }

    /**
     * Runs from onStart, so it repeats every time the fragment starts; mHandler is reused rather
     * than recreated.
     */
    private void initTitle() {
        mBinding.titleBarLayout.setTitleBar(3, 2, 7, null, getResources().getString(R.string.maker_0014), getResources().getString(R.string.maker_0026));
        mBinding.titleBarLayout.setTitleBarLayoutListener(new EventNavListener(this));

        // A nonzero event code enables the section drop-down, its right-side text and the section
        // coach mark; with code 0 the drop-down arrow and section coach mark are hidden.
        if (getEventCode() != 0) {
            mBinding.titleBarLayout.setRightText(getResources().getString(R.string.common_0004));
            mBinding.titleBarLayout.setTitleDropDownImageViewVisible(true);
            mBinding.titleBarLayout.setTitleBarCenterClickListener(this);
            if (AuthTokens.shouldShowSectionCoachMark()) {
                mIsShow = true;
                mBinding.sectionCoachMarkImageView.setVisibility(View.VISIBLE);
                if (mHandler == null) mHandler = new Handler();
                mRunnable = new CoachMarkFadeTask2(this);
                // When both coach marks show, this task and the one posted below both run after
                // 3000 ms, though mRunnable ends up holding only the second.
                mHandler.postDelayed(mRunnable, 3000);
            } else {
                mBinding.sectionCoachMarkImageView.setVisibility(View.GONE);
            }
        } else {
            mBinding.titleBarLayout.setTitleDropDownImageViewVisible(false);
            mBinding.sectionCoachMarkImageView.setVisibility(View.GONE);
        }

        if (AuthTokens.isCoachMarkShow()) {
            mBinding.eventCoachMarkImageView.setVisibility(View.VISIBLE);
            if (mHandler == null) mHandler = new Handler();
            mRunnable = new CoachMarkHideTask(this);
            mHandler.postDelayed(mRunnable, 3000);
        } else {
            mBinding.eventCoachMarkImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        // The cast requires the host activity to be a DataSetActivity.
        DataSetActivity activity = (DataSetActivity) getActivity();
        mPresenter.setDataSetActivity(activity);
        mPresenter.setVideoInfo(activity.getVideoInfo());
        mPresenter.setTimeline(activity.getTimelineInfo());
        mBinding.timeLineMakerView.setTimeLineInfoModel(activity.getTimelineInfo());

        String keyword = getArguments() != null ? getArguments().getString(StringDecoder.decode(""), null) : null;
        // Falls back to the activity label when the arguments carry no keyword or an empty one;
        // the keyword is later used as the video URI and passed on to ThumbnailFragment.
        if (TextUtils.isEmpty(keyword)) {
            keyword = activity.getLabel();
        }
        mPresenter.setKeyword(keyword);
        // Without video info the player stays empty, but the section title is still set.
        if (activity.getVideoInfo() != null && activity.getVideoInfo().getData() != null) {
            renderVideo(activity.getVideoInfo().getData().getPlayTime(), keyword);
        }
        initSectionTitie();
    }

    /**
     * An empty URI returns before the player is touched. Otherwise playback starts paused, and the
     * controller moves from the EDIT mode set in initView to PLAYBACK.
     */
    private void renderVideo(long duration, String videoUri) {
        if (TextUtils.isEmpty(videoUri)) {
            return;
        }
        mBinding.npPlayerLayout.setVideoUri(Uri.parse(videoUri));
        mBinding.npPlayerLayout.getPlayer().setPlayWhenReady(false);
        mBinding.viewPlayerController.setChangePlayIcon(false);
        mBinding.viewPlayerController.setPlayerLayout(mBinding.npPlayerLayout);
        mBinding.viewPlayerController.setChangeMode(EditMode.PLAYBACK);
        // The duration is narrowed to int for the timeline view.
        mBinding.timeLineMakerView.setTimeLineDuration((int) duration);
    }

    @Override
    public void onStart() {
        super.onStart();
        initTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads presenter data first, then restores the saved position with playback paused.
        mPresenter.reload();
        if (mBinding.npPlayerLayout.getPlayer() != null) {
            mBinding.npPlayerLayout.getPlayer().seekTo(mCurrentPosition);
            mBinding.npPlayerLayout.getPlayer().setPlayWhenReady(false);
            mBinding.viewPlayerController.setChangePlayIcon(false);
        }
    }

    @Override
    public void onPause() {
        if (mBinding.npPlayerLayout.getPlayer() != null) {
            // The position is captured before pausing and before the base class pauses.
            mCurrentPosition = mBinding.npPlayerLayout.getPlayer().getCurrentPosition();
            mBinding.npPlayerLayout.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mHandler != null) {
            // Pending coach-mark tasks are removed before views and player are released, so none
            // runs afterwards.
            mHandler.removeCallbacksAndMessages(null);
        }
        mPresenter.close();
        mPresenter.setViewAlive(false);
        mBinding.viewPlayerController.release();
        mBinding.npPlayerLayout.release();
        super.onDestroy();
    }

    /**
     * Updates the 1-based section number and name only when the current index changed and lies
     * inside the section list; for example, index 2 of four sections shows "3". The shown index is
     * cached in mCurSectionIdx.
     */
    public final void initSectionTitie() {
        final int sectionIdx = mBinding.timeLineMakerView.getCurrentSectionIndex();
        TimelineInfoResponseModel timelineInfo = mBinding.timeLineMakerView.getTimeLineInfoModel();
        if (mCurSectionIdx != sectionIdx && timelineInfo != null && timelineInfo.getData() != null
                && timelineInfo.getData().getSections() != null && sectionIdx < timelineInfo.getData().getSections().size()) {
            mBinding.makeSectionCountTextView.setText(String.valueOf(sectionIdx + 1));
            mBinding.makeSectionTitleTextView.setText(timelineInfo.getData().getSections().get(sectionIdx).getName());
            mCurSectionIdx = sectionIdx;
        }
    }

    /**
     * Only hides the panels; visible == true leaves them as they are.
     */
    public void onChangedStackStates(boolean visible) {
        if (!visible) {
            mBinding.layoutAddEvent.setVisibility(View.INVISIBLE);
            mBinding.layoutEventContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCenterClicked() {
        // Closing fades the backdrop and slides the items up by their own height, then
        // HideEventPopupRunnable runs at the end. Opening makes the layout visible first so the
        // slide-in can be seen.
        if (mIsPopupVisible) {
            mBinding.titleBarLayout.setTitleDropDownSelected(false);
            ViewCompat.animate(mBinding.eventChangeBackView).alpha(0.0F).setDuration(DURATION).setInterpolator(new LinearInterpolator());
            ViewCompat.animate(mBinding.eventChangePopupItemLayout).y(-mBinding.eventChangePopupItemLayout.getHeight()).setDuration(DURATION).setInterpolator(new DecelerateInterpolator()).withEndAction(new HideEventPopupRunnable(this));
        } else {
            mBinding.titleBarLayout.setTitleDropDownSelected(true);
            mBinding.eventChangePopupLayout.setVisibility(View.VISIBLE);
            ViewCompat.animate(mBinding.eventChangeBackView).alpha(1.0F).setDuration(DURATION / 2).setInterpolator(new LinearInterpolator());
            ViewCompat.animate(mBinding.eventChangePopupItemLayout).y(0).setDuration(DURATION).setInterpolator(new DecelerateInterpolator());
        }
        // Flipped right after the animations start, so a second tap mid-animation reverses
        // direction.
        mIsPopupVisible = !mIsPopupVisible;
    }

    @Override
    public void onClick(View view) {
        onPopupClick(view);
    }

    public void onPopupClick(View view) {
        // Reuses this fragment's own arguments when present, so the putInt below also changes
        // them, and the same bundle goes to the next fragment.
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        switch (view.getId()) {
            case R.id.eventChangePopupItem1_TextView:
                // The timeline is saved before leaving for section or board editing.
                mPresenter.addTimeline(mBinding.timeLineMakerView.getTimeLineInfoModel());
                bundle.putInt(StringDecoder.decode(""), 1);
                ((DataSetActivity) getActivity()).startFragment(SectionFragment.class, bundle);
                break;
            case R.id.eventChangePopupItem2_TextView:
                mPresenter.addTimeline(mBinding.timeLineMakerView.getTimeLineInfoModel());
                bundle.putInt(StringDecoder.decode(""), 2);
                ((DataSetActivity) getActivity()).startFragment(BoardFragment.class, bundle);
                break;
            default:
                // Any other view, including the backdrop, toggles the drop-down.
                onCenterClicked();
                break;
        }
    }

    /**
     * TEXT and IMAGE open their own editors; every other type opens the question editor. The new
     * fragment gets the video index, narrowed to int, only when video info is present.
     */
    public void addEvent(EntryType type) {
        MakerBaseFragment fragment;
        switch (type) {
            case TEXT:
                fragment = AddEventTextFragment.newInstance(getActivity());
                break;
            case IMAGE:
                fragment = AddEventImageFragment.newInstance(getActivity());
                break;
            default:
                fragment = AddEventQuestionFragment.newInstance(getActivity());
                break;
        }
        Bundle bundle = new Bundle();
        if (mPresenter.getVideoInfo() != null && mPresenter.getVideoInfo().getData() != null) {
            bundle.putInt(StringDecoder.decode(""), (int) mPresenter.getVideoInfo().getData().getIdx());
        }
        fragment.setArguments(bundle);
        ((DataSetActivity) getActivity()).replaceFragment(this, fragment);
    }

    @Override
    public void addEvent() {
        bottomPopupSelect.show();
    }

    /**
     * Casts the presenter, so setmPresenter must have been given an EventPresenter.
     */
    @Override
    public void removeEvent() {
        ((EventPresenter) mPresenter).removeSelectedEvent();
    }

    @Override
    public void onEventClicked(TimelineEntry timelineEntry) {
        // Only TEXT entries reopen for editing; null and other types are ignored.
        if (timelineEntry == null || timelineEntry.getType() != EntryType.TEXT) {
            return;
        }
        MakerBaseFragment fragment = AddEventTextFragment.newInstance(getActivity());
        Bundle bundle = new Bundle();
        // The new editor gets the entry key so it can find the existing entry.
        bundle.putString(StringDecoder.decode(""), timelineEntry.getEntryKey());
        fragment.setArguments(bundle);
        ((DataSetActivity) getActivity()).replaceFragment(this, fragment);
    }

    @Override
    public void showEventContent(TimelineEntry entry) {
        // A null entry clears the content panel and shows the add panel; after either branch
        // exactly one panel is visible.
        if (entry == null) {
            mBinding.layoutEventContent.clear();
            mBinding.layoutEventContent.setVisibility(View.GONE);
            mBinding.layoutAddEvent.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutEventContent.setEventContent(entry);
            mBinding.layoutEventContent.setVisibility(View.VISIBLE);
            mBinding.layoutAddEvent.setVisibility(View.GONE);
        }
    }

    @Override
    public int getEventCode() {
        // Returns 0 when there are no arguments or the key is absent.
        return getArguments() != null ? getArguments().getInt(StringDecoder.decode(""), 0) : 0;
    }

    @Override
    public void addEvent(TimelineEntry entry) {
        // Shows the entry first, then saves the timeline so the new entry is stored.
        showEventContent(entry);
        mPresenter.addTimeline(mBinding.timeLineMakerView.getTimeLineInfoModel());
    }

    public void nextPage() {
        // Progress display is queued on the UI thread; moveNextPage below runs synchronously and
        // dismisses it.
        ViewUtils2.runOnUiThread(new EventProgressRunnable(this));
        mPresenter.addTimeline(mBinding.timeLineMakerView.getTimeLineInfoModel());
        moveNextPage();
    }

    @Override
    public void moveNextPage() {
        // Closes the presenter and stops playback before leaving. A nonzero event code advances
        // the activity's own page flow; code 0 opens the thumbnail step with the current keyword.
        commonProgress.dismiss();
        mPresenter.close();
        mBinding.npPlayerLayout.pause();
        mBinding.viewPlayerController.stop();
        if (getEventCode() != 0) {
            ((DataSetActivity) getActivity()).goToNextPage();
        } else {
            MakerBaseFragment thumbnailFragment = ThumbnailFragment.newInstance(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), mPresenter.getKeyword());
            thumbnailFragment.setArguments(bundle);
            ((DataSetActivity) getActivity()).replaceFragment(this, thumbnailFragment);
        }
    }

    @Override
    public boolean onBackPressed() {
        // With a nonzero event code, back asks for confirmation and returns true to consume the
        // press without saving; otherwise the timeline is saved before the base class handles
        // back.
        if (getEventCode() != 0) {
            new CustomAlertDialogBuilder(getContext())
                    .setCustomView(inflate(getContext(), R.layout.layout_common_popup, null))
                    .setTitle(R.string.make_cancel_work_progress)
                    .setMessage(getResources().getString(R.string.popup_make_history_delete_12))
                    .setNegativeButton(R.string.no, new EventFragmentClickListener(this))
                    .setPositiveButton(R.string.yes, new EventCloseListener(this))
                    .show();
            return true;
        }
        mPresenter.addTimeline(mBinding.timeLineMakerView.getTimeLineInfoModel());
        return super.onBackPressed();
    }

    @Override
    public void setmPresenter(DataSetView presenter) {
        mPresenter = presenter;
    }
}
