/*
 * Drives the section-editing step of the video maker. The video plays in a 16:9 frame above a
 * timeline view, where the user picks a section to rename through a dialog and can jump to a
 * section through onMoveSection. onCreateView builds the binding, the DataSetPresenter and all
 * listeners; initData must run afterwards to copy the timeline and video info from DataSetActivity
 * into the presenter and the views. currentFocusIdx carries the section being renamed from the
 * click to onNameChange, and mCurrentPosition carries the playback position from onPause to
 * onResume. A title-bar popup hands the edited timeline back to the activity and switches to the
 * board or event step, while Next submits the timeline through the presenter.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.section;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerSectionBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.section.adapter.SectionTitleEditAdapter;
import com.renvenix.android.veaver.enterprise.scene.make.phase.section.layout.EditSectionNameDIalog;

import app.core.AppConstants;
import app.core.AuthTokens;
import app.core.CoachMarkFadeRunnable2;
import app.core.CustomAlertDialogBuilder;
import app.core.DataSetPresenter;
import app.core.DialogButtonListener;
import app.core.DismissProgressTask;
import app.core.EditMode;
import app.core.EditSectionDismissListener;
import app.core.HideProgressRunnable2;
import app.core.NameChangeListener;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.SectionChangePopupDismisser;
import app.core.SectionClickListener;
import app.core.SectionClickListener2;
import app.core.SectionEditListener;
import app.core.SectionFragmentBackListener;
import app.core.SectionPlaybackListener;
import app.core.SectionPlayerControlListener;
import app.core.SectionPopupClickListener;
import app.core.SectionPopupHideRunnable;
import app.core.SectionTimeListener;
import app.core.SectionTimelineListener;
import app.core.SectionTitleClickListener;
import app.core.SectionTouchListener2;
import app.core.SimpleView;
import app.core.StringDecoder;
import app.core.VideoInfoView;
import app.core.ViewUtils2;

public class SectionFragment extends MakerBaseFragment implements VideoInfoView, SectionEditListener, NameChangeListener, DialogButtonListener {
    /**
     * Length in milliseconds of both popup-closing animations.
     */
    private final long DURATION = 300L;

    public FragmentMakerSectionBinding mBinding;
    public DataSetPresenter mPresenter;
    public ProgressOverlay commonProgress = null;
    public SectionTitleEditAdapter mSectionTitleEditAdapter;
    public EditSectionNameDIalog editSectionNameDIalog;

    /**
     * Index of the section that the rename dialog will change; -1 means no rename is pending, and
     * it is reset to -1 after each name change.
     */
    public int currentFocusIdx = -1;
    /**
     * Last section index passed to onMoveSection.
     */
    public int mSectionIndex = 0;
    public boolean mIsPopupVisible = false;
    /**
     * Set to true only when the coach mark is shown in initView.
     */
    public boolean mIsShow = false;
    /**
     * mHandler and mRunnable are created only when the coach mark is shown; otherwise both stay
     * null, which is why onDestroy checks them.
     */
    public Handler mHandler;
    public Runnable mRunnable;
    /**
     * Player position, as returned by the player's getCurrentPosition, saved in onPause and sought
     * back to in onResume.
     */
    private long mCurrentPosition = 0;
    /**
     * Created on the first failed split and reused afterwards, so repeated taps re-show one toast
     * object instead of making new ones.
     */
    private Toast mSectionErrorToast = null;

    public SectionFragment(Context context) {
        super(context);
    }

    public static SectionFragment newInstance(Activity activity) {
        return new SectionFragment(activity);
    }

    /**
     * The presenter is given the application context rather than the activity, and it is marked
     * alive before initView wires the views to it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_section, container, false);
        mPresenter = new DataSetPresenter(getActivity().getApplicationContext(), this);
        mPresenter.setViewAlive(true);
        initView();
        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(3, 2, 7, null, getResources().getString(R.string.maker_0036), getResources().getString(R.string.common_0004));
        mBinding.titleBarLayout.setTitleBarLayoutListener(this);
        mBinding.titleBarLayout.setTitleBarCenterClickListener(new SectionTitleClickListener(this));
        mBinding.titleBarLayout.setTitleDropDownImageViewVisible(true);

        // Player height is 9/16 of the screen width, with the integer division done first. A
        // 1080-pixel width gives 1080/16 = 67, and 67 × 9 = 603 pixels rather than 607.5.
        final int playerHeight = (ViewUtils2.getScreenSize().x / 16) * 9;
        mBinding.layoutPlayerFrame.getLayoutParams().height = playerHeight;
        mBinding.layoutPlayerFrame.requestLayout();

        mBinding.viewPlayerController.setChangeMode(EditMode.EDIT);
        mBinding.viewPlayerController.setOnUpdateTimeListener(new SectionTimeListener(this));
        mBinding.npPlayerLayout.setNpPlayerListener(new SectionTimelineListener(this));
        mBinding.timeLineMakerView.setOnTimeLineChangedListener(new SectionPlaybackListener(this));
        mBinding.timeLineMakerView.setOnDragChangedListener(new SectionPlayerControlListener(this));

        mBinding.buttonSplitLayout.setOnClickListener(new SectionClickListener().setFragment(this));
        mBinding.buttonCombineLayout.setOnClickListener(new SectionClickListener().setFragment(this));
        // Wired to the same click handler as split, but hidden here.
        mBinding.buttonCombineLayout.setVisibility(View.GONE);

        mBinding.sectionChangeBackView.setOnClickListener(new SectionPopupClickListener().setFragment(this));
        mBinding.sectionChangePopupItem1TextView.setOnClickListener(new SectionPopupClickListener().setFragment(this));
        mBinding.sectionChangePopupItem2TextView.setOnClickListener(new SectionPopupClickListener().setFragment(this));
        mBinding.sectionChangePopupItem1TextView.setText(R.string.maker_0043);
        mBinding.sectionChangePopupItem2TextView.setText(R.string.maker_0014);
        // Posted to the popup layout's queue, so the dismisser runs on the UI thread after this
        // setup finishes rather than during it.
        mBinding.sectionChangePopupLayout.post(new SectionChangePopupDismisser(this));

        mSectionTitleEditAdapter = new SectionTitleEditAdapter(this);
        mBinding.sectionTitleRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.sectionTitleRecyclerView.setAdapter(mSectionTitleEditAdapter);
        mBinding.getRoot().setOnTouchListener(new SectionTouchListener2(this));

        // When the coach mark is due, it is shown and a runnable is scheduled on a handler 3000 ms
        // later; onDestroy removes that runnable if the fragment goes away first.
        if (AuthTokens.shouldShowSectionCoachMark()) {
            mIsShow = true;
            mBinding.sectionCoachMarkImageView.setVisibility(View.VISIBLE);
            mHandler = new Handler();
            mRunnable = new CoachMarkFadeRunnable2(this);
            mHandler.postDelayed(mRunnable, 3000);
        } else {
            mBinding.sectionCoachMarkImageView.setVisibility(View.GONE);
        }

        // Shown by showProgress; the presenter callbacks hide or dismiss it through tasks posted
        // with ViewUtils2.runOnUiThread.
        commonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
    }

    /**
     * Copies the activity's timeline and video info into the presenter, gives the timeline to the
     * timeline view and its sections to the title list, and starts the player only when video data
     * exists. The activity label is used as the video URL, and a null label makes renderVideo
     * return without touching the player.
     */
    @Override
    public void initData() {
        DataSetActivity activity = (DataSetActivity) getActivity();
        mPresenter.setTimelineInfo(activity.getTimelineInfo());
        mPresenter.setVideoInfo(activity.getVideoInfo());
        mBinding.timeLineMakerView.setTimeLineInfoModel(mPresenter.getTimelineInfo());
        if (mPresenter.getTimelineInfo() != null && mPresenter.getTimelineInfo().getData() != null) {
            mSectionTitleEditAdapter.setSectionList(mPresenter.getTimelineInfo().getData().getSections());
        }
        VideoInfoResponseModel videoInfo = mPresenter.getVideoInfo();
        if (videoInfo != null && videoInfo.getData() != null) {
            renderVideo(videoInfo.getData().getPlayTime(), activity.getLabel());
        }
    }

    /**
     * Restores the saved position only when the activity still has a non-empty URL and a player
     * exists. The player is left paused, with the controller's play icon set to match.
     */
    @Override
    public void onResume() {
        super.onResume();
        String url = ((DataSetActivity) getActivity()).getLabel();
        if (!TextUtils.isEmpty(url) && mBinding.npPlayerLayout.getPlayer() != null) {
            mBinding.npPlayerLayout.getPlayer().seekTo(mCurrentPosition);
            mBinding.npPlayerLayout.getPlayer().setPlayWhenReady(false);
            mBinding.viewPlayerController.setChangePlayIcon(false);
        }
    }

    /**
     * Reads the position before pausing so onResume can seek back to it; with no player, the
     * earlier saved value is kept.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBinding.npPlayerLayout.getPlayer() != null) {
            mCurrentPosition = mBinding.npPlayerLayout.getPlayer().getCurrentPosition();
            mBinding.npPlayerLayout.pause();
        }
    }

    /**
     * Cancels any pending coach-mark fade, releases the controller and then the player, marks the
     * presenter's view as gone, and dismisses the progress overlay through a UI-thread task before
     * the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        mBinding.viewPlayerController.release();
        mBinding.npPlayerLayout.release();
        mPresenter.setViewAlive(false);
        ViewUtils2.runOnUiThread(new DismissProgressTask(this));
        super.onDestroy();
    }

    /**
     * Loads the URL paused, binds the controller to the player layout and switches it from EDIT to
     * PLAYBACK mode. It then sets the timeline length from playTime narrowed to int.
     */
    @Override
    public void renderVideo(long playTime, String url) {
        if (url == null) {
            return;
        }
        mBinding.npPlayerLayout.setVideoUri(Uri.parse(url));
        mBinding.npPlayerLayout.getPlayer().setPlayWhenReady(false);
        mBinding.viewPlayerController.setChangePlayIcon(false);
        mBinding.viewPlayerController.setPlayerLayout(mBinding.npPlayerLayout);
        mBinding.viewPlayerController.setChangeMode(EditMode.PLAYBACK);
        mBinding.viewPlayerController.show();
        mBinding.timeLineMakerView.setTimeLineDuration((int) playTime);
    }

    /**
     * For the split button, the timeline's selected index must be at least 1, and the section just
     * before it becomes the rename target. A selected index of 2 opens the dialog with the title
     * of section 1; an index of 0 or less shows the error toast instead.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonSplitLayout:
                int selectedIndex = mBinding.timeLineMakerView.getSelectedIndex();
                if (selectedIndex > 0) {
                    currentFocusIdx = selectedIndex - 1;
                    mSectionTitleEditAdapter.notifyDataSetChanged();
                    showEditSectionNameDIalog(mBinding.timeLineMakerView.getSectionTitle(currentFocusIdx));
                } else {
                    if (mSectionErrorToast == null) {
                        mSectionErrorToast = Toast.makeText(getActivity(), R.string.make_exception_0006, Toast.LENGTH_SHORT);
                    }
                    mSectionErrorToast.show();
                }
                break;
            case R.id.buttonCombineLayout:
                // Merging changes the section list, so the title list is redrawn from it.
                mBinding.timeLineMakerView.combineSections();
                mSectionTitleEditAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Existing arguments are reused when present, so their values travel on to the next step; a
     * new Bundle is used otherwise.
     */
    public void onPopupClick(View view) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        switch (view.getId()) {
            case R.id.sectionChangeBackView:
                mIsPopupVisible = false;
                mBinding.titleBarLayout.setTitleDropDownSelected(false);
                // Closing the popup fades the backdrop to transparent and slides the item layout
                // up by its own height; a 240-pixel layout ends at y = -240.
                // SectionPopupHideRunnable runs when the slide ends.
                ViewCompat.animate(mBinding.sectionChangeBackView).alpha(0.0F).setDuration(DURATION).setInterpolator(new LinearInterpolator());
                ViewCompat.animate(mBinding.sectionChangePopupItemLayout).y(-mBinding.sectionChangePopupItemLayout.getHeight()).setDuration(DURATION).setInterpolator(new DecelerateInterpolator()).withEndAction(new SectionPopupHideRunnable(this));
                break;
            // The edited timeline is stored in the activity before the switch, so the board step
            // starts from these section edits. The bundle gets the value 2 here, against 3 for the
            // event step, under a key from StringDecoder.
            case R.id.sectionChangePopupItem1_TextView:
                ((DataSetActivity) getActivity()).setTimelineInfo(mBinding.timeLineMakerView.getTimeLineInfoModel());
                bundle.putInt(StringDecoder.decode(""), 2);
                ((DataSetActivity) getActivity()).startFragment(BoardFragment.class, bundle);
                break;
            case R.id.sectionChangePopupItem2_TextView:
                ((DataSetActivity) getActivity()).setTimelineInfo(mBinding.timeLineMakerView.getTimeLineInfoModel());
                bundle.putInt(StringDecoder.decode(""), 3);
                ((DataSetActivity) getActivity()).startFragment(EventFragment.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog is created and shown only while this field is null. The title is passed through
     * show so the dialog can prefill it when it creates its views, and the dismiss listener is
     * attached after showing.
     */
    public final void showEditSectionNameDIalog(String title) {
        if (editSectionNameDIalog == null) {
            editSectionNameDIalog = new EditSectionNameDIalog(getActivity());
            editSectionNameDIalog.setEditSectionNameDIalogListener(this);
            editSectionNameDIalog.setCanceledOnTouchOutside(false);
            editSectionNameDIalog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            editSectionNameDIalog.show(title);
            editSectionNameDIalog.setOnDismissListener(new EditSectionDismissListener(this));
        }
    }

    /**
     * Called by the dialog's save. It writes the new name into the section chosen at split time,
     * then clears currentFocusIdx to -1 and redraws the title list.
     */
    @Override
    public void onNameChange(String name) {
        mBinding.timeLineMakerView.setSectionTitle(currentFocusIdx, name);
        currentFocusIdx = -1;
        mSectionTitleEditAdapter.notifyDataSetChanged();
    }

    /**
     * Ignored when there is no timeline or the index is not below the section count. Otherwise
     * both the player controller and the timeline move to the section's begin time, and the index
     * is remembered.
     */
    @Override
    public void onMoveSection(int index) {
        TimelineInfoResponseModel model = mBinding.timeLineMakerView.getTimeLineInfoModel();
        if (model != null && model.getData() != null && index < model.getData().getSections().size()) {
            long begin = model.getData().getSections().get(index).getBegin();
            mSectionIndex = index;
            mBinding.viewPlayerController.seekTo(begin);
            mBinding.timeLineMakerView.setCurrentPosition(begin);
        }
    }

    /**
     * Redraws the timeline so an edited title appears on it.
     */
    @Override
    public void onSectionTitleEdited() {
        mBinding.timeLineMakerView.invalidate();
    }

    /**
     * Playback is paused and stopped before the timeline view's model is submitted. The submitted
     * result is handled in responseMakeData, which dismisses the progress overlay and moves the
     * activity to its next page.
     */
    public final void nextPage() {
        mBinding.npPlayerLayout.pause();
        mBinding.viewPlayerController.stop();
        TimelineInfoResponseModel timelineInfo = mBinding.timeLineMakerView.getTimeLineInfoModel();
        mPresenter.loadTimelineInfo((DataSetActivity) getActivity(), timelineInfo);
    }

    @Override
    public void onLeftClicked() {
        getActivity().onBackPressed();
    }

    @Override
    public void onRightClicked() {
        nextPage();
    }

    /**
     * Always returns true and so consumes the back press; whether the user leaves is decided by
     * the listeners of the yes/no confirmation dialog.
     */
    @Override
    public boolean onBackPressed() {
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(inflate(getContext(), R.layout.layout_common_popup, null))
                .setTitle(R.string.make_cancel_work_progress)
                .setMessage(getResources().getString(R.string.popup_make_history_delete_12))
                .setNegativeButton(R.string.no, new SectionClickListener2(this))
                .setPositiveButton(R.string.yes, new SectionFragmentBackListener(this))
                .show();
        return true;
    }

    @Override
    public void responseMakeData() {
        ViewUtils2.runOnUiThread(new DismissProgressTask(this));
        ((DataSetActivity) getActivity()).goToNextPage();
    }

    /**
     * The null check covers a call that arrives before initView has built the overlay.
     */
    @Override
    public void showProgress() {
        if (commonProgress != null) {
            commonProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        ViewUtils2.runOnUiThread(new HideProgressRunnable2(this));
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void retryRequestVideoInfo(int videoIdx) {
    }

    @Override
    public void showError() {
        ViewUtils2.showToast(getResources().getString(R.string.make_exception_0023));
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void responseVideoInfoError() {
        ViewUtils2.showToast(getResources().getString(R.string.make_exception_0023));
    }

    @Override
    public void setmPresenter(SimpleView presenter) {
    }
}
