package com.renvenix.android.veaver.enterprise.scene.make.phase.board;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.google.android.exoplayer2.util.Assertions;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMakerVideoAddBoardBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.map.MapActivity;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddAlbumFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddFileFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddLinkFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddTextFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddVoteFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.event.EventFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.section.SectionFragment;

import java.util.Arrays;
import java.util.List;

import app.core.TimelinePresenter;
import app.core.TimeRange;
import app.core.AppConstants;
import app.core.ExtendedCallback;
import app.core.BoardTimeListener;
import app.core.BoardPlayerListener;
import app.core.BoardDragChangedListener;
import app.core.BoardItemClickListener2;
import app.core.BoardTitleBarListener;
import app.core.BoardCoachMarkFadeRunnable;
import app.core.CoachMarkFadeTask;
import app.core.BoardTouchListener;
import app.core.BoardHidePopupTask;
import app.core.BoardPopupHideTask;
import app.core.BoardProgressRunnable;
import app.core.ShowProgressRunnable;
import app.core.BoardClickListener;
import app.core.BoardHandleClickListener;
import app.core.BoardNoOpClickListener;
import app.core.BoardMoveClickListener;
import app.core.BoardMoveFileListener;
import app.core.BoardCloseListener;
import app.core.BoardTimelineListener;
import app.core.BoardCenterClickListener;
import app.core.BoardEditListener;
import app.core.BoardView;
import app.core.CardStackEditor;
import app.core.CenterClickListener;
import app.core.TimelineTimeSetter;
import app.core.TimelineEventListener;
import app.core.ProgressOverlay;
import app.core.CustomAlertDialogBuilder;
import app.core.SpinnerPopupDialog;
import app.core.DialogButtonListener;
import app.core.AuthTokens;
import app.core.KnowledgeRequestEntry;
import app.core.ViewUtils2;
import app.core.ItemClickListener6;
import app.core.ItemClickListener7;
import app.core.KnowledgeRequestType;
import app.core.CardItem;
import app.core.BooleanCallback;
import app.core.EventMessage;
import app.core.EditMode;
import app.core.PlayerState;
import app.core.RequestBuilder;
import app.core.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class BoardFragment extends MakerBaseFragment implements BoardView, ItemClickListener6, CardStackEditor, BoardEditListener {
    public FragmentMakerVideoAddBoardBinding mBinding;
    public TimelinePresenter mPresenter;

    public ProgressOverlay progress = null;

    private static final int INTENT_FILE = 100;
    private static final int REQUEST_CODE_ADD_MAP = 1000;
    private final static long TIME_MILLIS = 1000;
    private final long DURATION = 300L;
    private long mCurrentPosition = 0;
    private Toast mStackErrorToast = null;

    private int mCurSectionIdx = -1;
    public Handler mHandler;
    public Runnable mRunnable;
    public boolean mIsPopupVisible;
    public boolean mIsShow = false;

    private TimelineTimeSetter onUpdateTimeListener = new BoardTimeListener(BoardFragment.this);
    public TimelineEventListener onTimeLineChangedListener = new BoardPlayerListener(BoardFragment.this);
    private BooleanCallback onDragChangedListener = new BoardDragChangedListener(BoardFragment.this);
    private ItemClickListener7 onItemClickListener = new BoardItemClickListener2(BoardFragment.this);
    public DialogButtonListener makeBoardTitleBarLayoutListener = new BoardTitleBarListener(BoardFragment.this);
    public CenterClickListener makeTitleBarCenterClickListener = new BoardCenterClickListener(BoardFragment.this);
    public CustomBottomPopUp bottomPopupSelect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_maker_video_add_board, container, false);
        mBinding.setFragment(this);
        mBinding.itemMakerSectionTitleLayout.setItem(this);
        initView();
        mPresenter = new TimelinePresenter(getActivity().getApplicationContext(), this);
        mPresenter.setViewAlive(true);
        return mBinding.getRoot();
    }

    private void initView() {
        initTitle();
        initBottomPopup();

        // 16:9 player frame
        final int playerHeight = (ViewUtils2.getScreenSize().x / 16) * 9;
        mBinding.layoutPlayerFrame.getLayoutParams().height = playerHeight;
        mBinding.layoutPlayerFrame.requestLayout();

        mBinding.viewPlayerController.setChangeMode(EditMode.EDIT);
        mBinding.viewPlayerController.setOnUpdateTimeListener(onUpdateTimeListener);
        mBinding.npPlayerLayout.setNpPlayerListener(new BoardTimelineListener(BoardFragment.this));
        mBinding.timeLineMakerView.setOnTimeLineChangedListener(onTimeLineChangedListener);
        mBinding.timeLineMakerView.setOnDragChangedListener(onDragChangedListener);
        mBinding.layoutAddButton.setVisibleLayoutListener(this);
        mBinding.layoutBoardAdd.setOnStackChangedListener(this);
        mBinding.layoutBoardAdd.setOnBoardTitleChangedListener(this);
        progress = new RequestBuilder(getContext(), AppConstants.PAGE_TYPE).withActivity(getActivity()).build();
        progress.setCancelable(false);
    }

    public BoardFragment(Context context) {
        super(context);
    }

    public static BoardFragment newInstance(Activity activity) {
        return new BoardFragment(activity);
    }

    @Override
    public void showBoardList(List<KnowledgeRequestEntry> boardItems) {
        mBinding.layoutBoardAdd.setBoardList(boardItems);
    }

    private void initBottomPopup() {
        bottomPopupSelect = Global.getInstance().getCustomBottomPopUp(getContext());
        bottomPopupSelect.showBoardFileView(true);
        bottomPopupSelect.removeAllItems();
        bottomPopupSelect.addItem(getResources().getString(R.string.me_menu_description_11));
        bottomPopupSelect.addItem(getResources().getString(R.string.me_menu_description_12));
        bottomPopupSelect.set();
        bottomPopupSelect.setEventSelected(false);
        bottomPopupSelect.isStatusBarShow(true);
        bottomPopupSelect.setOnItemClickListener(onItemClickListener);
    }

    private void initTitle() {
        mBinding.titleBarLayout.setTitleBar(3, 2, 7, null, getResources().getString(R.string.common_add_addtional_media_title), getResources().getString(R.string.maker_0026));
        mBinding.titleBarLayout.setTitleBarLayoutListener(makeBoardTitleBarLayoutListener);

        if (getArguments() != null && getArguments().getInt(StringDecoder.decode(""), 0) != 0) {
            mBinding.titleBarLayout.setRightText(getResources().getString(R.string.common_0004));
            mBinding.titleBarLayout.setLeftButtonMode(3, null);
            mBinding.titleBarLayout.setTitleBarCenterClickListener(makeTitleBarCenterClickListener);
            mBinding.titleBarLayout.setTitleDropDownImageViewVisible(true);
            if (AuthTokens.shouldShowSectionCoachMark()) {
                mIsShow = true;
                if(GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)){
                    mBinding.screenTouchLayout.setVisibility(View.VISIBLE);
                    mBinding.sectionCoachMarkImageView.setVisibility(View.VISIBLE);
                }
                if(TutorialDataModel.decode("").equals(ViewUtils2.getLanguageCode())){
                    mBinding.sectionCoachMarkImageView.setImageResource(R.drawable.coachmark_04);
                }
                else if(StringDecoder.decode("").equals(ViewUtils2.getLanguageCode())){
                    mBinding.sectionCoachMarkImageView.setImageResource(R.drawable.coachmark_04_en);
                }
                if (mHandler == null) mHandler = new Handler();
                mRunnable = new CoachMarkFadeTask(BoardFragment.this);
                mHandler.postDelayed(mRunnable, 3000);
            }
            else {
                mBinding.sectionCoachMarkImageView.setVisibility(View.GONE);
                mBinding.screenTouchLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.titleBarLayout.setRightText(getResources().getString(R.string.maker_0026));
            mBinding.titleBarLayout.setLeftButtonMode(1, null);
            mBinding.titleBarLayout.setTitleBarCenterClickListener(null);
            mBinding.titleBarLayout.setTitleDropDownImageViewVisible(false);
        }

        if(AuthTokens.shouldShowBoardCoachMark()){
            if(!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)){
                mBinding.screenTouchLayout.setVisibility(View.VISIBLE);
                mBinding.boardCoachMarkImageView.setVisibility(View.VISIBLE);
            }
            if(TutorialDataModel.decode("").equals(ViewUtils2.getLanguageCode())){
                mBinding.boardCoachMarkImageView.setImageResource(R.drawable.coachmark_05);
            }
            else if(StringDecoder.decode("").equals(ViewUtils2.getLanguageCode())){
                mBinding.boardCoachMarkImageView.setImageResource(R.drawable.coachmark_05_en);
            }
            if (mHandler == null) mHandler = new Handler();
            mRunnable = new BoardCoachMarkFadeRunnable(BoardFragment.this);
            mHandler.postDelayed(mRunnable, 3000);
        }
        else {
            mBinding.boardCoachMarkImageView.setVisibility(View.GONE);
            mBinding.screenTouchLayout.setVisibility(View.VISIBLE);
        }

        mBinding.screenTouchLayout.setOnTouchListener(new BoardTouchListener(BoardFragment.this));

        mBinding.boardChangePopupItem1TextView.setText(getContext().getString(R.string.maker_0043));
        mBinding.boardChangePopupItem2TextView.setText(getContext().getString(R.string.maker_0014));

        ViewCompat.animate(mBinding.boardChangeBackView).alpha(0.0F).setDuration(DURATION).setInterpolator(new LinearInterpolator());
        ViewCompat.animate(mBinding.boardChangePopupItemLayout)
                .y(-getResources().getDimensionPixelSize(R.dimen.make_section_board_event_popup_layout_height))
                .setDuration(DURATION).setInterpolator(new DecelerateInterpolator())
                .withEndAction(new BoardHidePopupTask(BoardFragment.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case INTENT_FILE:
                try {
                    progress.show();
                    String path = ViewUtils2.getFilePathFromUri(getContext(), data.getData());
                    mPresenter.searchFiles(path);

                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                }
                break;

            case REQUEST_CODE_ADD_MAP:
                onResume();
                if (data != null && !TextUtils.isEmpty(data.getStringExtra(StringDecoder.decode("")))) {
                    try {
                        JSONObject dataObject = new JSONObject(data.getStringExtra(TutorialDataModel.decode("")));
                        EventMessage message = new EventMessage(KnowledgeRequestType.MAP, dataObject);
                        ViewUtils2.getEventBus().post(message);
                    } catch (JSONException err) {
                        err.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void addStack() {
        final int indexResult = mBinding.timeLineMakerView.getSelectedStackIndex();
        if (indexResult > -1) {
            mPresenter.setSelectedStack(indexResult);
            mPresenter.addStack();
            if (mBinding.npPlayerLayout != null && mBinding.npPlayerLayout.getPlayer().getPlayWhenReady()) {
                mBinding.viewPlayerController.pause();
                mBinding.viewPlayerController.setPlaying(false);
            }

        } else {
            String message = "";
            switch (indexResult) {
                case -1000:
                    message = getResources().getString(R.string.make_exception_0008);
                    break;

                case -1001:
                    message = getResources().getString(R.string.make_exception_0009);
                    break;

                case -1003:
                    message = getResources().getString(R.string.make_exception_0011);
                    break;
                default:
                    break;
            }

            if (!TextUtils.isEmpty(message)) {
                if (mStackErrorToast == null) {
                    mStackErrorToast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
                }

                mStackErrorToast.setText(message);
                mStackErrorToast.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        if ((getArguments() == null || (getArguments().getInt(StringDecoder.decode(""), 0) == 0)) && mPresenter != null) {
            mPresenter.saveAndShowTimeline((DataSetActivity) getActivity());

        }

        if (mBinding.npPlayerLayout != null) {
            mBinding.npPlayerLayout.release();
        }
        mBinding.viewPlayerController.release();

        if (mPresenter != null) {
            mPresenter.release();
            mPresenter.setViewAlive(false);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void addBoardItemList(List<KnowledgeRequestEntry> boardItems) {
        ((DataSetActivity)getActivity()).prepareTimeline();
        mBinding.layoutBoardAdd.setBoardList(boardItems);
        if (mPresenter != null && mBinding.timeLineMakerView != null) {
            mPresenter.saveAndShowTimeline((DataSetActivity)getActivity());
            mBinding.timeLineMakerView.setTimeLineInfoModel(mPresenter.getTimelineInfo());
            mPresenter.loadTimelineInfo(mPresenter.getTimelineInfo());
        }
    }

    @Override
    public void onPause() {
        if (mPresenter != null) {
            mPresenter.saveAndShowTimeline((DataSetActivity)getActivity());
        }

        if (mBinding.npPlayerLayout != null && mBinding.npPlayerLayout.getPlayer() != null) {
            mCurrentPosition = mBinding.npPlayerLayout.getPlayer().getCurrentPosition();
            mBinding.npPlayerLayout.release();
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        super.onPause();
    }

    @Override
    public void removeStack() {
        mPresenter.removeSelectedStack();
        mBinding.timeLineMakerView.clearSelectedStack();
        hideStack();
    }

    public void onChangedStackStates(boolean visible) {
        if(visible) {
            showStack();
        }else {
            hideStack();
        }
    }

    @Override
    public void moveNextPage() {
        mPresenter.unregisterEventBus();
        mBinding.npPlayerLayout.release();
        mBinding.viewPlayerController.stop();

        if (getArguments() != null && getArguments().getInt(TutorialDataModel.decode(""), 0) != 0){
            ((DataSetActivity)getActivity()).goToNextPage();
        }
        else {
            MakerBaseFragment eventFragment = EventFragment.newInstance(getActivity());

            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""), mPresenter.getKeyword());
            eventFragment.setArguments(bundle);

            ((DataSetActivity)getActivity()).replaceFragment(BoardFragment.this, eventFragment);
        }

        hideProgress();
    }

    @Override
    public void onItemClick(int position) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }

        switch (position) {

            case 0:
                ((DataSetActivity)getActivity()).setTimelineInfo(mPresenter.getTimelineInfo());
                bundle.putInt(StringDecoder.decode(""),
                        1);
                ((DataSetActivity)getActivity()).startFragment(SectionFragment.class, bundle);
                break;

            case 2:
                ((DataSetActivity)getActivity()).setTimelineInfo(mPresenter.getTimelineInfo());
                bundle.putInt(TutorialDataModel.decode(""), 3);
                ((DataSetActivity)getActivity()).startFragment(EventFragment.class, bundle);
                break;
        }
    }

    public void renderVideo(long duration, String videoUri) {
        mBinding.npPlayerLayout.setVideoUri(Uri.parse(videoUri));
        mBinding.npPlayerLayout.getPlayer().setPlayWhenReady(false);
        mBinding.viewPlayerController.setChangePlayIcon(false);
        mBinding.viewPlayerController.setPlayerLayout(mBinding.npPlayerLayout);
        mBinding.viewPlayerController.setChangeMode(EditMode.PLAYBACK);
        mBinding.viewPlayerController.refreshUi();
        mBinding.timeLineMakerView.setTimeLineDuration((int) duration);
        mBinding.timeLineMakerView.setEditMode(PlayerState.BOARD);
        mBinding.timeLineMakerView.setTimeLineInfoModel(mPresenter.getTimelineInfo());
    }

    @Override
    public void addCard(CardItem subType) {
        switch (subType) {
            case TEXT:
                ((DataSetActivity)getActivity()).replaceFragment(BoardFragment.this, AddTextFragment.newInstance(getActivity()));
                break;

            case CAMERA:
                long idx = mPresenter.getVideoInfo().getData().getIdx();
                Bundle bundle = new Bundle();
                bundle.putInt(TutorialDataModel.decode(""), (int) idx);
                MakerBaseFragment fragment = AddAlbumFragment.newInstance(getActivity());
                fragment.setArguments(bundle);
                ((DataSetActivity) getActivity()).replaceFragment(BoardFragment.this, fragment);
                break;

            case LINK:
                ((DataSetActivity)getActivity()).replaceFragment(BoardFragment.this, AddLinkFragment.newInstance(getActivity()));
                break;

            case MAP:
                Intent intent = new Intent(getActivity(), MapActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ADD_MAP);
                break;

            case FILE:
                initBottomPopup();
                if (mPresenter.isFileCardPresent()) {
                    bottomPopupSelect.setText(0, R.string.me_menu_description_11, R.color.color_font_font1);
                    bottomPopupSelect.setEnable(0, true);
                } else {
                    bottomPopupSelect.setText(0, R.string.me_menu_description_11, R.color.color_font_font1_0_3);
                    bottomPopupSelect.setEnable(0, false);
                }
                bottomPopupSelect.show();
                break;

            case QUIZ:
                ((DataSetActivity)getActivity()).replaceFragment(BoardFragment.this, AddQuestionFragment.newInstance(getActivity()));
                break;

            case VOTE:
                ((DataSetActivity)getActivity()).replaceFragment(BoardFragment.this, AddVoteFragment.newInstance(getActivity()));
                break;

            default:
                break;
        }
    }

    @Override
    public void removeItem(int position) {
        mPresenter.removeCard(position);
    }

    @Override
    public void initData() {
        try {
            mBinding.layoutBoardAdd.setPresenter(mPresenter);
            initTimeLineInfo();
            DataSetActivity dataSetActivity = (DataSetActivity) getActivity();
            mPresenter.setTimelineInfo(dataSetActivity.getSavedTimelineInfo());
            mPresenter.setVideoInfo(dataSetActivity.getVideoInfo());
            mPresenter.loadTimeline();
            Bundle args = getArguments();
            if (args != null) {
                String keyword = args.getString(TutorialDataModel.decode(""), "");
                if (!TextUtils.isEmpty(keyword)) {
                    mPresenter.setKeyword(keyword);
                    this.renderVideo(mPresenter.getVideoInfo().getData().getPlayTime(), keyword);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        initSectionTitie();
    }

    public void moveFileFragment(){
        long idx = mPresenter.getVideoInfo().getData().getIdx();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), (int) idx);
        MakerBaseFragment fragment = AddFileFragment.newInstance(getActivity());
        fragment.setArguments(bundle);
        ((DataSetActivity) getActivity()).replaceFragment(BoardFragment.this, fragment);
    }

    @Override
    public void setChangeTime(int begin, int end) {
        mBinding.layoutBoardAdd.setChangeTime(begin, end);
    }

    @Override
    public void getDividedTime() {

    }

    @Override
    public void addBoardItemList(List<KnowledgeRequestEntry> boardItems, int section) {
        ((DataSetActivity)getActivity()).prepareTimeline();
        mBinding.layoutBoardAdd.insertBoardItems(boardItems, section);
        if(mPresenter != null && mBinding.timeLineMakerView != null) {
            mPresenter.saveAndShowTimeline((DataSetActivity)getActivity());
            mBinding.timeLineMakerView.setTimeLineInfoModel(mPresenter.getTimelineInfo());
            mPresenter.loadTimelineInfo(mPresenter.getTimelineInfo());
        }
    }

    @Override
    public boolean onBackPressed() {
        boolean result = true;
        if(mBinding.layoutBoardAdd.isSelectMode()){
            mBinding.layoutBoardAdd.setSelectMode(false);
        }
        else if (getArguments() != null && (getArguments().getInt(TutorialDataModel.decode(""), 0) == 2)) {
            new CustomAlertDialogBuilder(getContext())
                    .setCustomView(inflate(getContext(), R.layout.layout_common_popup, null))
                    .setTitle(R.string.make_cancel_work_progress)
                    .setMessage(getResources().getString(R.string.popup_make_history_delete_12))
                    .setNegativeButton(R.string.no, new BoardNoOpClickListener(BoardFragment.this))
                    .setPositiveButton(R.string.yes, new BoardCloseListener(BoardFragment.this))
                    .show();
        } else {
            result = super.onBackPressed();
        }

        return result;
    }

    @Override
    public void showStack() {
        mBinding.layoutBoardAdd.collapse();
        mBinding.layoutAddButton.setVisibility(View.GONE);
        mBinding.layoutBoardAdd.setVisibility(View.VISIBLE);
        mBinding.layoutBoardAdd.setBoardAppBarLayoutExpand(true);
        mPresenter.showSelectedStackCards();
        setChangeTitle(mPresenter.getSelectedStackName());
        TimeRange range = mPresenter.getSelectedTimeRange();
        if (range != null) {
            setChangeTime((int) range.getBegin(), (int) range.getEnd());
        }
    }

    private void uploadDataset() {
        progress.show();
        TimelineInfoResponseModel timeLineInfoModel = mBinding.timeLineMakerView.getTimeLineInfoModel();
        mPresenter.saveTimeline(timeLineInfoModel);
    }

    @Override
    public void setBoardItem(KnowledgeRequestEntry knowledgeRequestEntry, int position) {
        ((DataSetActivity)getActivity()).prepareTimeline();
        mBinding.layoutBoardAdd.setBoardContent(knowledgeRequestEntry, position);
        if(mPresenter != null && mBinding.timeLineMakerView != null) {
            mPresenter.saveAndShowTimeline((DataSetActivity)getActivity());
            mBinding.timeLineMakerView.setTimeLineInfoModel(mPresenter.getTimelineInfo());
            mPresenter.loadTimelineInfo(mPresenter.getTimelineInfo());
        }
    }

    public final void initSectionTitie() {
        final int sectionIdx = mBinding.timeLineMakerView.getCurrentSectionIndex();
        if (mCurSectionIdx != sectionIdx) {
            final TimelineInfoResponseModel timelineInfoModel = mPresenter.getTimelineInfo();
            mBinding.itemMakerSectionTitleLayout.makeSectionCountTextView.setText(String.format(TutorialDataModel.decode(""), sectionIdx + 1));
            mBinding.itemMakerSectionTitleLayout.makeSectionTitleTextView.setText(timelineInfoModel.getData().getSections().get(sectionIdx).getName());
            mCurSectionIdx = sectionIdx;
        }
    }

    public final long getPositionToSecond(long position) {
        return (long)(Math.round(position/(float)TIME_MILLIS));
    }

    @Override
    public void removeBoardItem(int position) {
        ((DataSetActivity)getActivity()).prepareTimeline();
        mBinding.layoutBoardAdd.removeBoardItemAt(position);
        if(mPresenter != null && mBinding.timeLineMakerView != null) {
            mPresenter.saveAndShowTimeline((DataSetActivity)getActivity());
            mBinding.timeLineMakerView.setTimeLineInfoModel(mPresenter.getTimelineInfo());
            mPresenter.loadTimelineInfo(mPresenter.getTimelineInfo());
        }
    }

    public void onPopupClick(View view) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }

        switch (view.getId()) {
            case R.id.boardChangeBack_View:
                mIsPopupVisible = false;
                mBinding.titleBarLayout.setTitleDropDownSelected(mIsPopupVisible);
                ViewCompat.animate(mBinding.boardChangeBackView).alpha(0.0F).setDuration(DURATION).setInterpolator(new LinearInterpolator());
                ViewCompat.animate(mBinding.boardChangePopupItemLayout).y(-mBinding.boardChangePopupItemLayout.getHeight()).setDuration(DURATION).setInterpolator(new DecelerateInterpolator()).withEndAction(new BoardPopupHideTask(BoardFragment.this));
                break;

            case R.id.boardChangePopupItem1_TextView:
                ((DataSetActivity)getActivity()).setTimelineInfo(mPresenter.getTimelineInfo());
                bundle.putInt(TutorialDataModel.decode(""), 1);
                ((DataSetActivity)getActivity()).startFragment(SectionFragment.class, bundle);
                break;

            case R.id.boardChangePopupItem2_TextView:
                ((DataSetActivity)getActivity()).setTimelineInfo(mPresenter.getTimelineInfo());
                bundle.putInt(StringDecoder.decode(""), 3);
                ((DataSetActivity)getActivity()).startFragment(EventFragment.class, bundle);
                break;
        }
    }

    @Override
    public void moveItem(int from, int to) {
        mPresenter.moveCard(from, to);
    }

    private void showMakerEditDialog() {
        final List<String> items = Arrays.asList(getResources().getStringArray(R.array.maker_edit_type));
        new SpinnerPopupDialog(getContext()).setListener(this).setItems(items).show();
    }

    private void init() {
        mPresenter.updateDividedTime();
    }

    public void nextPage() {
        if (mPresenter != null) {
            mPresenter.saveAndShowTimeline((DataSetActivity)getActivity());
            mPresenter.requestNextPage();
        }
    }

    public void moveIntent() {
        Intent galleryIntent = new Intent(TutorialDataModel.decode(""));
        galleryIntent.setType(StringDecoder.decode(""));
        galleryIntent.putExtra(TutorialDataModel.decode(""), true);
        String[] elements = {
                StringDecoder.decode(""), TutorialDataModel.decode(""),
                StringDecoder.decode(""), TutorialDataModel.decode(""),
                StringDecoder.decode(""), TutorialDataModel.decode(""),
                StringDecoder.decode(""), TutorialDataModel.decode(""),
                StringDecoder.decode(""), TutorialDataModel.decode("")};
        galleryIntent.putExtra(StringDecoder.decode(""), elements);

        startActivityForResult(galleryIntent, INTENT_FILE);
    }

    @Override
    public void hideStack(){
        mBinding.layoutBoardAdd.collapse();
        mBinding.layoutAddButton.setVisibility(View.VISIBLE);
        mBinding.layoutBoardAdd.setVisibility(View.INVISIBLE);
    }

    private void showFilePopup() {
        if (mPresenter.isFileCardPresent()) {
            new CustomAlertDialogBuilder(getContext())
                    .setCustomView(inflate(getActivity(), R.layout.layout_common_popup, null))
                    .setMessage(R.string.popup_make_contain_video_14)
                    .setNegativeButton(R.string.no, new BoardMoveClickListener(BoardFragment.this))
                    .setPositiveButton(R.string.yes, new BoardMoveFileListener(BoardFragment.this))
                 .show();
        } else {
            moveIntent();
        }
    }

    public void setChangeTitle(String title) {
        mBinding.layoutBoardAdd.setChangeTitle(title);
    }

    @Override
    public void onStart() {
        super.onStart();
        initTitle();
    }

    private void initTimeLineInfo(){
        DataSetActivity dataSetActivity = (DataSetActivity) getActivity();
        if (mPresenter != null) {
            mPresenter.setTimelineInfo(dataSetActivity.getTimelineInfo());
            mPresenter.loadTimelineInfo(dataSetActivity.getTimelineInfo());
            mBinding.timeLineMakerView.setTimeLineInfoModel(mPresenter.getTimelineInfo());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.registerEventBus();

        final String videoUri = mPresenter.getKeyword();
        if (!TextUtils.isEmpty(videoUri) && mBinding.npPlayerLayout != null && mBinding.viewPlayerController != null ) {
            mBinding.npPlayerLayout.setVideoUri(Uri.parse(videoUri));
            mBinding.npPlayerLayout.getPlayer().seekTo(mCurrentPosition);
            mBinding.npPlayerLayout.getPlayer().setPlayWhenReady(false);
            mBinding.viewPlayerController.setChangePlayIcon(false);
            mBinding.viewPlayerController.setPlayerLayout(mBinding.npPlayerLayout);

            if (mBinding.timeLineMakerView != null) {
                mBinding.timeLineMakerView.invalidate();
            }
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void hideProgress() {
        ViewUtils2.runOnUiThread(new BoardProgressRunnable(BoardFragment.this));
    }

    @Override
    public void addBoardItem(KnowledgeRequestEntry knowledgeRequestEntry) {
        ((DataSetActivity)getActivity()).prepareTimeline();
        mBinding.layoutBoardAdd.addBoardItem(knowledgeRequestEntry);
        if(mPresenter != null && mBinding.timeLineMakerView != null) {
            mPresenter.saveAndShowTimeline((DataSetActivity)getActivity());
            mBinding.timeLineMakerView.setTimeLineInfoModel(mPresenter.getTimelineInfo());
            mPresenter.loadTimelineInfo(mPresenter.getTimelineInfo());
        }
    }

    @Override
    public void showProgress() {
        ViewUtils2.runOnUiThread(new ShowProgressRunnable(BoardFragment.this));
    }

    public void finish() {
        ViewUtils2.showToast(getContext().getResources().getString(R.string.maker_0102));
        getActivity().finish();
    }

    @Override
    public void setmPresenter(ExtendedCallback presenter) {
        Assertions.checkNotNull(presenter);
    }

    @Override
    public void onContentEdit(KnowledgeRequestEntry knowledgeRequestEntry, int position) {
        KnowledgeRequestType requestType = knowledgeRequestEntry.getType();
        switch (requestType) {
            case TEXT:
                MakerBaseFragment fragmentText = AddTextFragment.newInstance(getActivity());
                Bundle bundleAddText = new Bundle();
                bundleAddText.putString(StringDecoder.decode(""), knowledgeRequestEntry.getTitle());
                bundleAddText.putInt(TutorialDataModel.decode(""), position);
                fragmentText.setArguments(bundleAddText);
                ((DataSetActivity) getActivity()).replaceFragment(BoardFragment.this, fragmentText);
                break;
            case IMAGE:
                long idx = mPresenter.getVideoInfo().getData().getIdx();
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(""), (int) idx);
                bundle.putStringArrayList(TutorialDataModel.decode(""), knowledgeRequestEntry.getTags());
                bundle.putInt(StringDecoder.decode(""), position);
                MakerBaseFragment fragment = AddAlbumFragment.newInstance(getActivity());
                fragment.setArguments(bundle);
                ((DataSetActivity) getActivity()).replaceFragment(BoardFragment.this, fragment);
                break;
        }
    }

    @Override
    public void retryRequestFileUpload(String path) {
        ViewUtils2.showRetryDialog(getActivity(), new BoardClickListener(BoardFragment.this, path));
    }

    @Override
    public void onBoardTitleChanged(String title) {
        if (mPresenter != null) {
            mPresenter.renameSelectedStack(title);
            mPresenter.saveAndShowTimeline((DataSetActivity)getActivity());
        }
    }

    @Override
    public void resetEditStatus() {
        if(mBinding.layoutBoardAdd.isSelectMode()){
            mBinding.layoutBoardAdd.setSelectMode(false);
        }
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void retryRequestFileData() {
        ViewUtils2.showRetryDialog(getActivity(), new BoardHandleClickListener(BoardFragment.this));
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.showServerError(getActivity(), responseModel);
    }
}
