/*
 * Shows a video at a 16:9 height above a timeline of sections, where the user splits or combines
 * sections, renames them, and then continues to the next step. initData copies the label, timeline
 * and video info from the host DataSetActivity into FileInfoPresenter. The presenter reports back
 * through the VideoInfoCallback methods, and renderVideo loads the URL and the timeline duration.
 * After each split, rename or combine, the timeline model and the presenter's video info are
 * written as JSON through AuthTokens. The playback position is kept in mCurrentPosition: onPause
 * saves it and onResume restores it.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.edit;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Assertions;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoEditBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.BoardFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.section.layout.EditSectionNameDIalog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import app.core.AppConstants;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.BooleanCallback;
import app.core.CombineSplitProvider;
import app.core.CustomAlertDialogBuilder;
import app.core.DialogButtonListener;
import app.core.EditMode;
import app.core.EditSectionDialogDismissListener;
import app.core.FileInfoContract;
import app.core.FileInfoPresenter;
import app.core.ItemClickListener6;
import app.core.MakeDataRunnable;
import app.core.MediaUtils;
import app.core.NameChangeListener;
import app.core.ObjectMapperFactory;
import app.core.PresenterClickListener2;
import app.core.ProgressHideRunnable;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.SpinnerPopupDialog;
import app.core.TextUtil;
import app.core.TimelineEventListener;
import app.core.TimelineTimeSetter;
import app.core.VideoEditBackClickListener;
import app.core.VideoEditClickListener;
import app.core.VideoEditListener;
import app.core.VideoEditNavigationListener;
import app.core.VideoEditProgressRunnable;
import app.core.VideoEditTimeListener;
import app.core.VideoEditTimelineListener;
import app.core.VideoInfoCallback;
import app.core.ViewUtils2;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Serves as the presenter's view, as the combine/split target of both section layouts, as the
 * spinner dialog's item listener and as the rename dialog's name listener.
 */
public class VideoEditFragment extends MakerBaseFragment implements VideoInfoCallback, CombineSplitProvider,ItemClickListener6, NameChangeListener {
    /**
     * 컨트롤러 바인딩
     * 데이터 바인딩 객체
     */
    public FragmentMakerVideoEditBinding mBind;
    /**
     * 프레젠턴터
     */
    public FileInfoPresenter mPresenter;
    /**
     * Built in initView; null until onCreateView has run.
     */
    public ProgressOverlay commonProgress = null;

    public EditSectionNameDIalog editSectionNameDIalog;
    /**
     * Index of the section whose title is being edited. getSplitListener sets it and onNameChange
     * uses it, then resets it to -1.
     */
    public int currentFocusIdx = -1;

    /**
     * Saved in onPause and reapplied in onResume. nextPage resets it to 0.
     */
    private long mCurrentPosition = 0;

    /**
     * 예외 처리 중복방지
     */
    private Toast mSectionErrorToast = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_edit, container, false);
        mBind.setFragment(this);
        // The presenter gets the application context and this fragment as its view. It is marked
        // alive before init builds the views.
        mPresenter = new FileInfoPresenter(getActivity().getApplicationContext(),this);
        mPresenter.setViewAlive(true);
        init();
        mBind.layoutVideoCombine.setSectionClickListener(this);
        mBind.layoutVideoSplit.setSectionClickListener(this);
        return mBind.getRoot();
    }

    /**
     * Reloads the video only when the presenter has a non-empty URL. Any exception is printed and
     * swallowed, so a failed restore leaves the screen as it was.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            String playUrl = mPresenter.getFileUrl2();
            if (!TextUtils.isEmpty(playUrl) && null != mBind.npPlayerLayout && null != mBind.npPlayerLayout) {
                mBind.npPlayerLayout.setVideoUri(Uri.parse(playUrl));
                // Seeking before setPlayWhenReady(false) leaves the player paused on the saved
                // position instead of the start.
                mBind.npPlayerLayout.getPlayer().seekTo(mCurrentPosition);
                mBind.npPlayerLayout.getPlayer().setPlayWhenReady(false);
                mBind.viewPlayerController.setChangePlayIcon(false);
                mBind.viewPlayerController.setPlayerLayout(mBind.npPlayerLayout);
                if (null != mBind.testTimeLineMakerView) {
                    mBind.testTimeLineMakerView.invalidate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 초기 데이터 설정
     */
    @Override
    public void initData() {
        // Needs the host to be a DataSetActivity, or the cast throws. Label and timeline are set
        // before handleVideoInfo runs.
        mPresenter.setLabel(((DataSetActivity) getActivity()).getLabel());
        mPresenter.setTimelineInfo(((DataSetActivity) getActivity()).getTimelineInfo());
        mPresenter.handleVideoInfo((((DataSetActivity) getActivity()).getVideoInfo()));
        // The timeline view gets the model the presenter now holds, so both point at the same
        // data.
        if (mBind.testTimeLineMakerView != null) {
            mBind.testTimeLineMakerView.setTimeLineInfoModel(mPresenter.getTimelineInfo());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initTitle();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBind.npPlayerLayout != null && mBind.npPlayerLayout.getPlayer() != null) {
            // The position is read before pausing, so onResume can seek back to it.
            mCurrentPosition = mBind.npPlayerLayout.getPlayer().getCurrentPosition();
            mBind.npPlayerLayout.pause();
        }
    }

    public VideoEditFragment(Context context) {
        super(context);
    }

    public static VideoEditFragment newInstance(Activity activity) {
        return new VideoEditFragment(activity);
    }

    private void init() {
        initView();
    }

    /**
     * 뷰초기화
     */
    private void initView() {
        initTitle();

        int width = ViewUtils2.getScreenSize().x;
        // Integer division: a width of 1080 gives 1080/16 = 67, then 67*9 = 603, slightly below an
        // exact 16:9 height of 607.5.
        int height = (width / 16) * 9;
        mBind.layoutPlayerFrame.getLayoutParams().height = height;
        mBind.layoutPlayerFrame.requestLayout();

        // Starts in EDIT mode. renderVideo switches it to PLAYBACK once a video URL arrives.
        mBind.viewPlayerController.setChangeMode(EditMode.EDIT);

        mBind.viewPlayerController.setOnUpdateTimeListener(onUpdateTimeListener);
        commonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
    }

    @Override
    public void renderVideo(long time, String url) {
        // A null URL is ignored, leaving the player empty and the timeline without duration or
        // listeners.
        if (url != null) {
            mBind.npPlayerLayout.setVideoUri(Uri.parse(url));
            mBind.npPlayerLayout.getPlayer().setPlayWhenReady(false);
            mBind.viewPlayerController.setChangePlayIcon(false);
            mBind.viewPlayerController.setPlayerLayout(mBind.npPlayerLayout);
            mBind.viewPlayerController.setChangeMode(EditMode.PLAYBACK);
            mBind.viewPlayerController.show();
            // The long duration is cast to int, so values past Integer.MAX_VALUE wrap.
            mBind.testTimeLineMakerView.setTimeLineDuration((int) time);

            // Timeline change and drag listeners are attached only after a video is rendered.
            mBind.testTimeLineMakerView.setOnTimeLineChangedListener(onTimeLineChangedListener);
            mBind.testTimeLineMakerView.setOnDragChangedListener(onDragChangedListener);

        }
    }

    @Override
    public void getSplitListener() {

        // The selected index is one above the section index. For example, 3 opens the dialog for
        // section 2 and sets currentFocusIdx to 2. A value of 0 or any negative other than -1000
        // does nothing.
        int seletedIndex = mBind.testTimeLineMakerView.getSelectedIndex();
        if (seletedIndex > 0) {
            currentFocusIdx = seletedIndex-1;
            showEditSectionNameDIalog(mBind.testTimeLineMakerView.getSectionTitle(seletedIndex - 1));
            // The timeline is saved right away, before the new name is entered.
            makeTempSaveTimeLineInfo(mBind.testTimeLineMakerView.getTimeLineInfoModel());
        } else if (seletedIndex == -1000) {
            // The toast is created once and reused, so repeated taps show the same toast rather
            // than stacking new ones.
            if (mSectionErrorToast == null)
                mSectionErrorToast = Toast.makeText(getActivity(), R.string.make_exception_0006, Toast.LENGTH_SHORT);
            mSectionErrorToast.show();
        }
    }

    @Override
    public void onItemClick(int position) {

        // Reuses the fragment's arguments when present, otherwise a new Bundle.
        Bundle bundle = getArguments();
        if(bundle == null) {
            bundle= new Bundle();
        }
        switch (position) {
            case 1:
                //보드 이동
                ((DataSetActivity) getActivity()).setTimelineInfo(mPresenter.getTimelineInfo());
                bundle.putInt(TextUtil.xorTransform(""), 2);
                ((DataSetActivity) getActivity()).startFragment(BoardFragment.class, bundle);
                break;
            case 2:
                //이벤트 이동
                ((DataSetActivity) getActivity()).setTimelineInfo(mPresenter.getTimelineInfo());
                bundle.putInt(MediaUtils.decodeString(""), 3);
                ((DataSetActivity) getActivity()).startFragment(EventFragment.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 타이틀관련 초기화 함수
     */
    private void initTitle() {
        mBind.titleBarLayout.setTitleBar(
                3,
                2,
                7,
                null,
                getResources().getString(R.string.make_video_edit),
                getResources().getString(R.string.common_0004));
        // Title bar buttons are routed to VideoEditNavigationListener, which is given this
        // fragment.
        mBind.titleBarLayout.setTitleBarLayoutListener(makeSectionTitleBarLayoutListener);
        mBind.titleBarLayout.setTitleDropDownImageViewVisible(false);
    }

    private void makeTempSaveTimeLineInfo(TimelineInfoResponseModel timeLineInfoModel) {
        // Skipped when the model or its data is null.
        if (timeLineInfoModel != null && timeLineInfoModel.getData() != null) {
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            try {
                String timeLineInfoModelStr = objectMapper.writeValueAsString(timeLineInfoModel);
                // Both objects are serialized before anything is stored, so an IOException here
                // leaves the stored values untouched and is only logged.
                String videoModelStr = objectMapper.writeValueAsString(mPresenter.getVideoInfo());
                AuthTokens.saveStringAndTimestamp(timeLineInfoModelStr);
                AuthTokens.saveVideoInfo(videoModelStr);
                AuthTokens.saveTimelineIdx(timeLineInfoModel.getData().getTimelineIdx());
            } catch (IOException e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    @Override
    public void setmPresenter(FileInfoContract presenter) {
        // Throws on a null presenter. mPresenter itself is not changed here.
        FileInfoContract checkedPresenter = Assertions.checkNotNull(presenter);
    }

    @Override
    public void responseVideoInfoError() {
        try {
            // Any exception while showing the toast is printed and swallowed.
            Toast.makeText(getActivity(), MediaUtils.decodeString(""), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 가공창에 데이터 넘겨 받는 함수
     */
    @Override
    public void responseMakeData() {
        // The work is posted to the UI thread through ViewUtils2.
        ViewUtils2.runOnUiThread(new MakeDataRunnable(this));
    }


    /**
     * 타임라인에 변경이 생겨 딜레이된 시간
     */
    private TimelineTimeSetter onUpdateTimeListener = new VideoEditTimeListener(this);

    /**
     * 시간이 변경될때 이벤트를 할수 있는곳
     */
    private TimelineEventListener onTimeLineChangedListener = new VideoEditListener(this);

    /**
     * 타임라인 드래그가 시작되고 종료될때의 이벤트를 사용할수 있는곳
     */
    private BooleanCallback onDragChangedListener = new VideoEditTimelineListener(this);

    //section 관련
    public final void showEditSectionNameDIalog(String title) {
        // Does nothing while a dialog instance is already held, so a second split tap cannot open
        // a second dialog.
        if (editSectionNameDIalog == null) {
            editSectionNameDIalog = new EditSectionNameDIalog(getActivity());
            editSectionNameDIalog.setEditSectionNameDIalogListener(this);
            editSectionNameDIalog.setCanceledOnTouchOutside(false);
            editSectionNameDIalog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            editSectionNameDIalog.show(title);
            // The dismiss listener is attached after show, with this fragment passed to it.
            editSectionNameDIalog.setOnDismissListener(new EditSectionDialogDismissListener(this));
        }
    }


    public DialogButtonListener makeSectionTitleBarLayoutListener = new VideoEditNavigationListener(this);

    //다음 화면으로 넘어가는 함수
    public final void nextPage() {
        // The saved position is cleared and playback is stopped before the timeline currently
        // shown in the view is passed to the presenter's loadTimeline.
        ViewUtils2.clearFragmentState(this);
        mCurrentPosition = 0;
        mBind.npPlayerLayout.pause();
        mBind.viewPlayerController.stop();
        TimelineInfoResponseModel tempTimeLineInfo = mBind.testTimeLineMakerView.getTimeLineInfoModel();
        mPresenter.loadTimeline(((DataSetActivity) getActivity()), tempTimeLineInfo);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    /**
     * 뒤로가기 시 작업 취소 확인 팝업을 띄우는 함수
     */
    @Override
    public boolean onBackPressed() {
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(inflate(getContext(), R.layout.layout_common_popup, null))
                .setTitle(R.string.make_cancel_work_progress)
                .setMessage(getResources().getString(R.string.popup_make_history_delete_12))
                .setNegativeButton(R.string.no, new VideoEditClickListener(this))
                .setPositiveButton(R.string.yes, new VideoEditBackClickListener(this))
                .show();
        return true;
    }

    @Override
    public void retryRequestVideoInfo(int mPresenterIndex) {
        // The presenter index is passed on to the retry button's listener.
        ViewUtils2.showRetryDialog(getActivity(), new PresenterClickListener2(this, mPresenterIndex));
    }

    private void showMakerEditDialog() {
        List<String> mEdit = Arrays.asList(getResources().getStringArray(R.array.maker_edit_type));
        // This fragment is the spinner's listener, so its choices can reach onItemClick.
        new SpinnerPopupDialog(getContext())
                .setListener(this)
                .setItems(mEdit)
                .show();
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player controller is released, and the presenter is told the view is gone.
        mBind.viewPlayerController.release();
        mPresenter.setViewAlive(false);
    }

    @Override
    public void showError() {
        try {
            Toast.makeText(getActivity(), TextUtil.xorTransform(""), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCombineListener() {
        // Sections are combined first, so the saved JSON holds the merged timeline.
        mBind.testTimeLineMakerView.combineSections();
        makeTempSaveTimeLineInfo(mBind.testTimeLineMakerView.getTimeLineInfoModel());
    }

    @Override
    public void onNameChange(String name) {
        // Applies the name to the section picked in getSplitListener, then clears the index and
        // saves.
        mBind.testTimeLineMakerView.setSectionTitle(currentFocusIdx, name);
        currentFocusIdx = -1;
        makeTempSaveTimeLineInfo(mBind.testTimeLineMakerView.getTimeLineInfoModel());
    }

    @Override
    public void hideProgress() {
        // Progress show and hide both go through the UI thread.
        ViewUtils2.runOnUiThread(new ProgressHideRunnable(this));
    }

    @Override
    public void showProgress() {
        ViewUtils2.runOnUiThread(new VideoEditProgressRunnable(this));
    }

}
