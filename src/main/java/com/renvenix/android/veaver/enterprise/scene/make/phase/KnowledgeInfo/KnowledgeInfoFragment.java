/*
 * Form screen where a user fills in details for a media item: title, hashtags, description, main
 * and sub category, share range, the users it is shared with, the account type and whether SNS
 * sharing is allowed. Then it registers, saves or edits the item through VideoMakePresenter.
 * initData copies the fragment arguments into the presenter and fills the form from a serialized
 * timeline, or asks the server for one. The presenter then answers through the VideoUploadView
 * callbacks, which update views, open dialogs or show retry prompts carrying the failed call's
 * arguments. Hashtag changes, user-list changes and returns from DataSetActivity call
 * makeTempSaveTimeLineInfo, which pushes the current form into the presenter. Listener objects
 * built with this call back into the public fields and methods, and they share mUserList,
 * mTimelineIdx and the edit and temp-save flags.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.util.Assertions;
import com.google.gson.Gson;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBarLayout;
import com.renvenix.android.veaver.enterprise.common.layout.widget.ArcProgressView;
import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.TextLimitEditText;
import com.renvenix.android.veaver.enterprise.common.layout.widget.list.ListSpinnerItem;
import com.renvenix.android.veaver.enterprise.common.layout.widget.tag.EditableHashTag;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.model.me.MeInfoResponseSingletonModel;
import com.renvenix.android.veaver.enterprise.model.me.MeProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.me.UserProfileInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineRegistResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.VideoUploadTempCredentialResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewSubCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.ShareDialog;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.make.DataSetActivity;
import com.renvenix.android.veaver.enterprise.scene.make.base.MakerBaseFragment;
import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.adapter.SelectedUserListAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.search.layout.HashTagLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.KnowledgeLinkEditTwoClick;
import app.core.KnowledgeLinkEditThreeClick;
import app.core.KnowledgeInfoRadioListener2;
import app.core.AppConstants;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.ViewUtils2;
import app.core.CustomAlertDialogBuilder;
import app.core.HashTagListener;
import app.core.ObjectMapperFactory;
import app.core.KnowledgeCategoryListener;
import app.core.KnowledgeCoachMarkRunnable;
import app.core.KnowledgeDescriptionWatcher;
import app.core.KnowledgeEditClickListener;
import app.core.KnowledgeInfoCancelListener;
import app.core.KnowledgeInfoCheckListener;
import app.core.KnowledgeInfoClickListener;
import app.core.KnowledgeInfoCloseListener;
import app.core.KnowledgeInfoConfirmClickListener;
import app.core.KnowledgeInfoDetailClickListener;
import app.core.KnowledgeInfoIdClickListener;
import app.core.KnowledgeInfoOkListener;
import app.core.KnowledgeInfoRadioListener;
import app.core.KnowledgeInfoSaveClickListener;
import app.core.KnowledgeInfoSubmitListener;
import app.core.KnowledgeInfoActionListener;
import app.core.KnowledgeInfoToggleClickListener;
import app.core.KnowledgeInfoTouchListener;
import app.core.KnowledgeLinkClickListener;
import app.core.KnowledgeLinkDetailClickListener;
import app.core.KnowledgeNextClickListener;
import app.core.KnowledgeRadioListener;
import app.core.KnowledgeTouchListener;
import app.core.NextPageClickListener;
import app.core.PlayState;
import app.core.ProgressOverlay;
import app.core.PushAlertClickListener;
import app.core.PushVideoDismissListener;
import app.core.RangeListener;
import app.core.RequestBuilder;
import app.core.RetryRegistLinkTimelineListener;
import app.core.KnowledgeInfoClickListener8;
import app.core.KnowledgeItemClickListener2;
import app.core.RetryTimelineModifyListener;
import app.core.KnowledgeInfoClickListener6;
import app.core.KnowledgeSelectClickListener;
import app.core.RetryVideoViewSubCategoryListener;
import app.core.KnowledgeCloseListener;
import app.core.KnowledgeInfoClickListener2;
import app.core.ShowPushVideoClickListener;
import app.core.SubCategoryItemClickListener;
import app.core.KnowledgeRadioListener2;
import app.core.KnowledgeInfoClickListener7;
import app.core.KnowledgeInfoCloseListener2;
import app.core.FinishClickListener2;
import app.core.KnowledgeInfoCheckListener2;
import app.core.TempSaveTextWatcher;
import app.core.TimelineRegisterListener;
import app.core.DialogButtonListener;
import app.core.KnowledgeUploadCancelClickListener;
import app.core.UploadListener;
import app.core.UploadManager;
import app.core.UploadProgressHandler;
import app.core.KnowledgeInfoClickListener3;
import app.core.KnowledgeInfoClickListener4;
import app.core.UserListListener;
import app.core.UserListTypeToken;
import app.core.KnowledgeType;
import app.core.KnowledgeInfoClickListener5;
import app.core.VideoMakePresenter;
import app.core.TimelinePresenter3;
import app.core.VideoUploadView;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Serves as the presenter's view, an upload listener, the hashtag widget's listener and the
 * selected-user list's listener, so every callback below lands on this single fragment instance.
 */
public class KnowledgeInfoFragment extends MakerBaseFragment implements VideoUploadView, UploadListener, HashTagListener, UserListListener {
    /**
     * Request code for ChoicePopupActivity. onActivityResult tells its result apart from
     * REQUEST_VIDEO_DATA_SET (20001) by this value, so the two codes must stay different.
     */
    private static final int REQUEST_CODE_USER_SELECT = 3000;

    /**
     * Created in onCreateView. Most methods below dereference it without a null check, so initData
     * and every click handler must run after the view is created.
     */
    public VideoMakePresenter presenter = null;
    public TitleBarLayout mTitleBarLayout;

    // 썸네일 이미지
    public ImageView mKnowledgeInfoThumbnailImageView;
    // 시간
    public TextView mKnowledgeInfoTimeTextView;

    // 파일명
    public TextView mKnowledgeInfoFileNameTextView;

    // 제목
    public EditText mKnowledeInfoTitleEditText;

    // 카테고리
    public ListSpinnerItem mKnowledgeInfoCategorySpinner;
    public LinearLayout mKnowledgeInfoCategoryLayout;

    // 하위 카테고리
    public ListSpinnerItem mKnowledgeInfoSubCategorySpinner;

    public HashTagLayout mKnowledgeInfoHashTagLayout;
    public View mKnowledgeInfoHashTagMarginView;

    // 설명
    public TextLimitEditText mKnowledgeInfoDescriptionEditText;

    // 다음
    public LinearLayout mKnowledgeInfoMakeLayout;

    /**
     * Built in initView. showProgress and hideProgress both check it for null, so calls that
     * arrive before the view is built do nothing instead of throwing.
     */
    private ProgressOverlay commonProgress = null;

    public View mKnowledgeInfoUploadProgress;
    public LinearLayout mKnowledgeInfoCountLayout;

    /**
     * Filled by responseYoutubeParse. nextPage and linkDetailEdit send it instead of the file URL
     * when the file type is one of the two strings they compare against, and it stays empty until
     * that callback arrives.
     */
    private String mYoutubeParseUrl = "";

    public LinearLayout mKnowledgeInfoEditVideoLayout;
    /**
     * Play time in whole seconds. responseData divides the presenter's milliseconds by 1000 with
     * integer truncation, so 125400 ms becomes 125, and this value is written into the video info
     * before it is serialized.
     */
    private int mPlayTime = 0;

    public View mUploadCancelButton;
    public ImageView mDropDownImageView;
    public ArcProgressView mUploadProgressView;

    public ScrollView knowledgeInfoScrollView;
    public EditableHashTag knowledgeInfoEditableHashTag;

    // 콘텐츠 분할 Layout
    public RelativeLayout mKnowledgeSplitSectionLayout;
    // 보드 추가 room Layout
    public RelativeLayout mKnowledgeAddBoardLayout;
    // 이벤트 추가 room Layout
    public RelativeLayout mKnowledgeAddEventLayout;

    public RadioButton mAccountAdminRadioButton;
    public RadioButton mAccountIndiviRadioButton;
    public RadioGroup mKnowledgeInfoAccountRadioGroup;

    public LinearLayout mKnowledgeInfoAccountSelectLayout;
    /**
     * Set only by responseAdminFlag and handed to ShareDialog in showAlertPushVideo.
     */
    private boolean mIsAdmin = false;
    /**
     * -1 means this screen has not yet learned a timeline index. registTimeline only takes the
     * first-upload branch while this is -1 or less and the screen is not in edit mode.
     * responseVideoInfo, requestVideoUploadCompleteSuccess and registYoutubeTimeLineSuccess assign
     * it.
     */
    private long mTimelineIdx = -1;

    /**
     * Read from the arguments in initData and overwritten by every registTimeline call.
     * showSaveCompleteDialog uses it to choose between a dialog and finishing, and
     * registTimeLineSuccess passes it to UploadManager.
     */
    private boolean mIsTempSave = false;
    /**
     * Chooses between requestTimelineUpdate and requestTimelineSave when a timeline already
     * exists. registYoutubeTimeLineSuccess sets it true so the next save goes through the update
     * path.
     */
    private boolean mIsTempSaveTimeLine = false;
    public boolean mIsEdit = false;

    /**
     * The fragment's own list of users chosen for the Selected share range. The adapter only ever
     * receives copies of it, so every change here must be followed by refreshSelectedUserList for
     * the row list to show it.
     */
    private List<UserChoiceResponseModel.User> mUserList = new ArrayList<>();
    public RecyclerView mSelectedUserRecyclerView;
    public SelectedUserListAdapter mSelectedUserListAdapter;

    public RadioGroup mShareRangeRadioGroup;
    public RadioButton mShareRangeAllRadioButton;
    public RadioButton mShareRangeSelectedRadioButton;
    public RadioButton mShareRangePrivateRadioButton;

    private static final int SHARE_RANGE_USER_SELECT = 1;

    public ImageView mKlgInfoTitleEssentialBadgeImageView;
    public ImageView mKlgInfoTagEssentialBadgeImageView;
    public ImageView mKlgInfoCoachMarkImageView;

    public View mCoachMarkDisableLayout;

    public int mSelectedCategoryIdx = -1;
    public int mSelectedSubCategoryIdx = -1;

    /**
     * Starts true. initData's thumbnail branch and responseVideoViewSubCategory set it false.
     * Nothing in this class reads it, so any effect lies with the listeners that receive this
     * fragment.
     */
    public boolean mIsInitData = true;

    public String TAG = BaseUserInfoModel.decode("");

    public ImageView sectionImageView;
    public ImageView boardImageView;
    public ImageView eventImageView;
    public ImageView sectionBtnMoreImageView;
    public ImageView boardBtnMoreImageView;
    public ImageView eventBtnMoreImageView;

    public TextView sectionNameTextView;
    public TextView boardNameTextView;
    public TextView eventNameTextView;

    public TextView mSectionCountTextView;
    public TextView mBoardCountTextView;
    public TextView mEventCountTextView;

    /**
     * One second in milliseconds. initView posts the coach-mark runnable after TIME_MILLI_SECOND *
     * 3, which is 3000 ms.
     */
    private static final long TIME_MILLI_SECOND = 1000;
    /**
     * mHandler and mRunnable are only created when the coach mark is shown, so they stay null
     * otherwise and any code using them must check for that.
     */
    public Handler mHandler;
    public Runnable mRunnable;

    private RadioGroup snsShareGroup;
    private RadioButton snsShareAllowButton;
    public ImageView mKlgInfoCoachMarkMakeShareImageView;

    private Handler progressHandler = new UploadProgressHandler(this);
    /**
     * Attached to the title bar in initView, so title-bar button presses are routed to
     * KnowledgeInfoActionListener with this fragment.
     */
    public DialogButtonListener klgInfoTitleBarLayoutListener = new KnowledgeInfoActionListener(this);

    /**
     * Passes the Activity to the Context constructor, which forwards it to MakerBaseFragment.
     */
    public static KnowledgeInfoFragment newInstance(Activity activity) {
        return new KnowledgeInfoFragment(activity);
    }

    public KnowledgeInfoFragment(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container (false), as a fragment must, since the
        // fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_knowledge_information, container, false);
        // The presenter is given the application context rather than the Activity.
        // setViewAlive(true) here is paired with setViewAlive(false) in onDestroy.
        presenter = new VideoMakePresenter(getActivity().getApplicationContext(), this);
        presenter.setViewAlive(true);

        // Every view is looked up before init() runs, because initView registers listeners on
        // almost all of them. An id missing from the layout leaves its field null, and initView
        // then fails on that field.
        mKnowledgeInfoTimeTextView = (TextView) view.findViewById(R.id.knowledgeInfoTime_textView);
        mKnowledgeInfoFileNameTextView = (TextView) view.findViewById(R.id.knowledgeInfoFileName_textView);
        mKnowledgeInfoThumbnailImageView = (ImageView) view.findViewById(R.id.knowledgeInfoThumbnail_imageView);
        mKnowledeInfoTitleEditText = (EditText) view.findViewById(R.id.knowledgeInfoTitle_editText);

        knowledgeInfoEditableHashTag = (EditableHashTag) view.findViewById(R.id.knowledgeInfoHashTag_EditableHashTag);
        mKnowledgeInfoDescriptionEditText = (TextLimitEditText) view.findViewById(R.id.knowledgeInfoDescription_editText);
        mKnowledgeInfoCategorySpinner = (ListSpinnerItem) view.findViewById(R.id.knowledgeInfoCategory_spinner);

        mKnowledgeInfoMakeLayout = (LinearLayout) view.findViewById(R.id.knowledgeInfoMake_layout);
        mKnowledgeInfoAccountSelectLayout = (LinearLayout) view.findViewById(R.id.knowledgeInfoAccountSelect_layout);
        mKnowledgeInfoCountLayout = (LinearLayout) view.findViewById(R.id.knowledgeInfoCount_layout);

        mKnowledgeInfoUploadProgress = view.findViewById(R.id.knowledgeInfoUploadProgress_layout);
        mDropDownImageView = (ImageView) view.findViewById(R.id.dropDown_imageView);
        mUploadCancelButton = view.findViewById(R.id.uploadCancel_button);
        mUploadProgressView = (ArcProgressView) view.findViewById(R.id.uploadProgress_view);


        mKnowledgeInfoCategoryLayout = (LinearLayout) view.findViewById(R.id.knowledgeInfoCategory_layout);
        mKnowledgeInfoHashTagLayout = (HashTagLayout) view.findViewById(R.id.knowledgeInfoHashTag_layout);
        mKnowledgeInfoHashTagMarginView = view.findViewById(R.id.knowledgeInfoHashTagMargin_view);

        knowledgeInfoScrollView = (ScrollView) view.findViewById(R.id.knowledgeInfo_scrollView);
        mTitleBarLayout = (TitleBarLayout) view.findViewById(R.id.titleBar_Layout);

        mKnowledgeInfoSubCategorySpinner = (ListSpinnerItem) view.findViewById(R.id.knowledgeInfoSubCategory_spinner);

        mSectionCountTextView = (TextView) view.findViewById(R.id.sectionCount_TextView);
        mKnowledgeSplitSectionLayout = (RelativeLayout) view.findViewById(R.id.knowledgeSplitSection_Layout);

        mBoardCountTextView = (TextView) view.findViewById(R.id.boardCount_TextView);
        mKnowledgeAddBoardLayout = (RelativeLayout) view.findViewById(R.id.knowledgeAddBoard_Layout);

        mEventCountTextView = (TextView) view.findViewById(R.id.eventCount_TextView);
        mKnowledgeAddEventLayout = (RelativeLayout) view.findViewById(R.id.knowledgeAddEvent_Layout);

        mAccountAdminRadioButton = (RadioButton) view.findViewById(R.id.accountAdmin_RadioButton);
        mAccountIndiviRadioButton = (RadioButton) view.findViewById(R.id.accountIndivi_RadioButton);
        mKnowledgeInfoAccountRadioGroup = (RadioGroup) view.findViewById(R.id.knowledgeInfoAccountRadio_Group);

        mKnowledgeInfoEditVideoLayout = (LinearLayout) view.findViewById(R.id.knowledgeInfoEditVideo_Layout);

        mShareRangeRadioGroup = (RadioGroup) view.findViewById(R.id.shareRange_RadioGroup);
        mShareRangeAllRadioButton = (RadioButton) view.findViewById(R.id.shareRangeAll_RadioButton);
        mShareRangeSelectedRadioButton = (RadioButton) view.findViewById(R.id.shareRangeSelected_RadioButton);
        mShareRangePrivateRadioButton = (RadioButton) view.findViewById(R.id.shareRangePrivate_RadioButton);
        mSelectedUserRecyclerView = (RecyclerView) view.findViewById(R.id.knowledgeInfoSelectedUser_recyclerView);

        mKlgInfoTitleEssentialBadgeImageView = (ImageView) view.findViewById(R.id.klgInfoTitleEssentialBadge_ImageView);
        mKlgInfoTagEssentialBadgeImageView = (ImageView) view.findViewById(R.id.klgInfoTagEssentialBadge_ImageView);
        mKlgInfoCoachMarkImageView = (ImageView) view.findViewById(R.id.klgInfoCoachMark_ImageView);

        mCoachMarkDisableLayout = view.findViewById(R.id.coachMarkDisable_Layout);

        sectionImageView = (ImageView) view.findViewById(R.id.sectionImage_ImageView);
        boardImageView = (ImageView) view.findViewById(R.id.boardImage_ImageView);
        eventImageView = (ImageView) view.findViewById(R.id.eventImage_ImageView);
        sectionBtnMoreImageView = (ImageView) view.findViewById(R.id.sectionArrow_ImageView);
        boardBtnMoreImageView = (ImageView) view.findViewById(R.id.boardArrow_ImageView);
        eventBtnMoreImageView = (ImageView) view.findViewById(R.id.eventArrow_ImageView);

        sectionNameTextView = (TextView) view.findViewById(R.id.section_name_textView);
        boardNameTextView = (TextView) view.findViewById(R.id.board_name_textView);
        eventNameTextView = (TextView) view.findViewById(R.id.event_name_textView);

        snsShareGroup = (RadioGroup) view.findViewById(R.id.share_sns_radioGroup);
        snsShareAllowButton = (RadioButton) view.findViewById(R.id.share_sns_allow);

        mKlgInfoCoachMarkMakeShareImageView = (ImageView) view.findViewById(R.id.klgInfoCoachMark_makeShare_ImageView);

        // Must come after all the lookups above, since initView touches the bound views and
        // adapters.
        init();
        return view;
    }

    private void init() {
        initView();
    }

    private void initView() {
        // A progress overlay that can be neither cancelled nor touched through, so each request
        // path that calls showProgress needs a matching hideProgress or the screen stays blocked.
        commonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_DEFAULT)
                .withActivity(getActivity())
                .build();

        commonProgress.setCancelable(false);
        commonProgress.setTouchable(false);

        // The three numeric arguments and the two string resources are passed straight to
        // TitleBarLayout, which defines how they lay out the bar.
        mTitleBarLayout.setTitleBar(3, 2, 7, null, getResources().getString(R.string.maker_0060), getResources().getString(R.string.maker_0075));
        mTitleBarLayout.setTitleBarLayoutListener(klgInfoTitleBarLayoutListener);

        mKnowledgeInfoCategorySpinner.setTitle(getContext().getString(R.string.maker_0136));

        mKnowledgeInfoSubCategorySpinner.setTitle(ObjectMapperFactory.decodeXor(""));

        // The sub-category picker starts disabled. It is only enabled by
        // responseVideoViewSubCategory when that response has at least one entry, and while it is
        // disabled getVideoViewCategoryIdx and the model builders use the main category alone.
        mKnowledgeInfoSubCategorySpinner.setListEnable(false);

        // The account radio group gets a listener here only when a profile is cached and its
        // user's admin flag equals the compared string. With no cached model or no user, this step
        // is skipped.
        MeProfileInfoResponseModel meModel = MeInfoResponseSingletonModel.getInstance().getMeModel();
        if (meModel != null) {
            BaseUserInfoModel user = meModel.getData().getUser();
            if (user != null) {
                if (BaseUserInfoModel.decode("").equals(user.getAdminFlag())) {
                    mKnowledgeInfoAccountRadioGroup.setOnCheckedChangeListener(new KnowledgeInfoRadioListener2(this));
                }
            }
        }

        // The description watcher is added once here and is separate from mTempSaveTextWatcher, so
        // clearTempSaveListener does not remove it.
        mKnowledgeInfoDescriptionEditText.addTextChangedListener(new KnowledgeDescriptionWatcher(this));
        // Installs the temp-save watchers and the share-range listeners. initView(model) removes
        // them and adds them back around its programmatic setText calls.
        setTempSaveListener();

        // When the coach mark is enabled, the overlay and the first coach image are shown and the
        // share coach image is hidden. A language-specific image is chosen only when the app type
        // differs from the one checked and the language code matches one of two strings. Any other
        // language keeps the image set in the layout.
        if (AuthTokens.isCoachMarkShow()) {
            mCoachMarkDisableLayout.setVisibility(View.VISIBLE);
            mKlgInfoCoachMarkImageView.setVisibility(View.VISIBLE);
            mKlgInfoCoachMarkMakeShareImageView.setVisibility(View.GONE);
            if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                if (ObjectMapperFactory.decodeXor("").equals(ViewUtils2.getLanguageCode())) {
                    mKlgInfoCoachMarkImageView.setImageResource(R.drawable.coachmark_03);
                    mKlgInfoCoachMarkMakeShareImageView.setImageResource(R.drawable.coachmark_link);
                } else if (BaseUserInfoModel.decode("").equals(ViewUtils2.getLanguageCode())) {
                    mKlgInfoCoachMarkImageView.setImageResource(R.drawable.coachmark_03_en);
                    mKlgInfoCoachMarkMakeShareImageView.setImageResource(R.drawable.coachmark_link_en);
                }
            }
            mHandler = new Handler();
            mRunnable = new KnowledgeCoachMarkRunnable(this);
            // KnowledgeCoachMarkRunnable runs 3000 ms later on the main thread's Handler.
            mHandler.postDelayed(mRunnable, TIME_MILLI_SECOND * 3);
        } else {
            mKlgInfoCoachMarkMakeShareImageView.setVisibility(View.GONE);
            mKlgInfoCoachMarkImageView.setVisibility(View.GONE);
            mCoachMarkDisableLayout.setVisibility(View.GONE);
        }

        // The overlay's touch listener is set even when the overlay is GONE. A GONE view receives
        // no touches, so it only matters while the coach mark is visible.
        mCoachMarkDisableLayout.setOnTouchListener(new KnowledgeTouchListener(this));
        // Hashtag add and remove events come back to addHashTag and removeHashTag, which both
        // trigger a temp save.
        knowledgeInfoEditableHashTag.setOnHashTagChagedListener(this);

        mKnowledgeInfoCategorySpinner.setOnItemClickListener(new KnowledgeCategoryListener(this));

        mKnowledgeInfoSubCategorySpinner.setOnItemClickListener(new SubCategoryItemClickListener(this));

        mKnowledgeInfoMakeLayout.setOnClickListener(new KnowledgeNextClickListener(this));

        mKnowledgeInfoThumbnailImageView.setOnClickListener(new KnowledgeEditClickListener(this));

        mKnowledgeSplitSectionLayout.setOnClickListener(new KnowledgeLinkClickListener(this));

        mKnowledgeAddBoardLayout.setOnClickListener(new KnowledgeLinkEditTwoClick(this));
        mKnowledgeAddEventLayout.setOnClickListener(new KnowledgeLinkEditThreeClick(this));

        mDropDownImageView.setOnClickListener(new KnowledgeInfoOkListener(this));
        mUploadCancelButton.setOnClickListener(new KnowledgeUploadCancelClickListener(this));
        mKnowledgeInfoEditVideoLayout.setOnClickListener(new KnowledgeLinkDetailClickListener(this));

        snsShareGroup.setOnCheckedChangeListener(new KnowledgeInfoRadioListener(this));

        // The adapter starts with a copy of the empty mUserList. It receives a new copy in
        // refreshSelectedUserList whenever the fragment's list changes.
        mSelectedUserListAdapter = new SelectedUserListAdapter(getContext(), new ArrayList<>(mUserList), this);
        // Selected users are shown as a single horizontal row.
        mSelectedUserRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mSelectedUserRecyclerView.setAdapter(mSelectedUserListAdapter);
    }

    /**
     * Replaces the adapter's list with a fresh copy instead of sharing mUserList, so changes the
     * adapter makes to its own list never alter the fragment's list. notifyDataSetChanged then
     * redraws every row.
     */
    private void refreshSelectedUserList() {
        mSelectedUserListAdapter.mUserList = new ArrayList<>(mUserList);
        mSelectedUserListAdapter.notifyDataSetChanged();
    }

    /**
     * Request code for DataSetActivity, used by moveDataSetActivity and matched in
     * onActivityResult.
     */
    public static final int REQUEST_VIDEO_DATA_SET = 20001;

    /**
     * Shows how many sections, stacks and events the timeline holds, and marks each of the three
     * layouts selected when its count is above zero. For example, 2 sections and 0 events gives a
     * selected section layout showing "2" and an unselected event layout showing "0". For one app
     * type, the icons and the texts are also switched between a yellow and a white color. The
     * three lists must be non-null.
     */
    private void initKnowledgeEditTitle(TimelineInfoResponseModel model) {
        if (model != null && model.getData() != null) {

            // Appending "" turns the int count into a String. Passing the bare int to setText
            // would call the resource-id overload instead of showing the number.
            mSectionCountTextView.setText(model.getData().getSections().size() + "");
            mBoardCountTextView.setText(model.getData().getStacks().size() + "");
            mEventCountTextView.setText(model.getData().getEvents().size() + "");

            if (model.getData().getSections().size() > 0) {
                mKnowledgeSplitSectionLayout.setSelected(true);

                if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                    sectionImageView.setSelected(true);
                    sectionBtnMoreImageView.setSelected(true);
                    mSectionCountTextView.setTextColor(getResources().getColor(R.color.common_sub_yellow));
                    sectionNameTextView.setTextColor(getResources().getColor(R.color.common_sub_yellow));
                }
            } else {
                mKnowledgeSplitSectionLayout.setSelected(false);

                if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                    sectionImageView.setSelected(false);
                    sectionBtnMoreImageView.setSelected(false);
                    mSectionCountTextView.setTextColor(getResources().getColor(R.color.common_ffffff));
                    sectionNameTextView.setTextColor(getResources().getColor(R.color.common_ffffff));
                }
            }

            if (model.getData().getStacks().size() > 0) {
                mKnowledgeAddBoardLayout.setSelected(true);

                if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                    boardImageView.setSelected(true);
                    boardBtnMoreImageView.setSelected(true);
                    mBoardCountTextView.setTextColor(getResources().getColor(R.color.common_sub_yellow));
                    boardNameTextView.setTextColor(getResources().getColor(R.color.common_sub_yellow));
                }
            } else {
                mKnowledgeAddBoardLayout.setSelected(false);

                if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                    boardImageView.setSelected(false);
                    boardBtnMoreImageView.setSelected(false);
                    mBoardCountTextView.setTextColor(getResources().getColor(R.color.common_ffffff));
                    boardNameTextView.setTextColor(getResources().getColor(R.color.common_ffffff));
                }
            }

            if (model.getData().getEvents().size() > 0) {
                mKnowledgeAddEventLayout.setSelected(true);

                if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                    eventImageView.setSelected(true);
                    eventBtnMoreImageView.setSelected(true);
                    mEventCountTextView.setTextColor(getResources().getColor(R.color.common_sub_yellow));
                    eventNameTextView.setTextColor(getResources().getColor(R.color.common_sub_yellow));
                }
            } else {
                mKnowledgeAddEventLayout.setSelected(false);

                if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
                    eventImageView.setSelected(false);
                    eventBtnMoreImageView.setSelected(false);
                    mEventCountTextView.setTextColor(getResources().getColor(R.color.common_ffffff));
                    eventNameTextView.setTextColor(getResources().getColor(R.color.common_ffffff));
                }
            }
        }
    }

    /**
     * true installs KnowledgeInfoTouchListener on the description field and false removes any
     * touch listener, so callers can switch the field's touch handling on and off.
     */
    public void setViewTouchListener(boolean isFlag) {
        if (isFlag) {
            mKnowledgeInfoDescriptionEditText.setOnTouchListener(new KnowledgeInfoTouchListener(this));
        } else {
            mKnowledgeInfoDescriptionEditText.setOnTouchListener(null);
        }
    }

    /**
     * Hides the overlay, then treats scorpio == -1 as failure and shows a toast. Any other value
     * opens a yes/no dialog, and the yes listener receives scorpio unchanged.
     */
    public void responseUploadVideo(final int scorpio) {
        hideProgress();
        if (scorpio != -1) {
            new CustomAlertDialogBuilder(getContext())
                    .setCustomView(inflate(getActivity(), R.layout.layout_common_popup, null))
                    .setMessage(getContext().getString(R.string.popup_make_add_content_09))
                    .setNegativeButton(R.string.no, new KnowledgeInfoClickListener3(this))
                    .setPositiveButton(R.string.yes, new KnowledgeInfoClickListener4(this, scorpio))
                    .show();
        } else {
            ViewUtils2.showToast(getContext().getResources().getString(R.string.knowledge_info_0003));
        }
    }

    @Override
    public void initData() {
        // getArguments must be non-null here, because every read below dereferences the bundle
        // directly.
        Bundle bundle = getArguments();

        // File path, file type and play time go into the presenter first, because responseData and
        // the later type comparisons read them back from it.
        presenter.setFilePath(bundle.getString(BaseUserInfoModel.decode("")));
        presenter.setFileType(bundle.getString(ObjectMapperFactory.decodeXor("")));
        presenter.setPlayTime(bundle.getLong(BaseUserInfoModel.decode("")));
        String filesaverType = presenter.getFileType();

        // A separate thumbnail path is read only for the two file types compared here. For other
        // types the thumbnail is later read from the file path itself.
        if (ObjectMapperFactory.decodeXor("").equals(filesaverType) || BaseUserInfoModel.decode("").equals(filesaverType)) {
            presenter.setThumbnailPath(bundle.getString(ObjectMapperFactory.decodeXor("")));
        }

        // Fills the file name and duration labels from the values just stored in the presenter.
        responseData();

        mIsEdit = getArguments().getBoolean(BaseUserInfoModel.decode(""), false);
        mIsTempSaveTimeLine = getArguments().getBoolean(ObjectMapperFactory.decodeXor(""), false);
        mIsTempSave = getArguments().getBoolean(BaseUserInfoModel.decode(""), false);
        // Edit mode and temp-save mode are also stored in AuthTokens, so code outside this
        // fragment can read them.
        AuthTokens.setEditMode(mIsEdit);
        AuthTokens.setTempSave(mIsTempSave);

        // For a new item of one file type, the timeline upload starts straight away from the
        // thumbnail path, with the blocking overlay shown until the presenter answers.
        if (!mIsEdit && ObjectMapperFactory.decodeXor("").equals(filesaverType)) {
            showProgress();
            presenter.startTimelineUpload(presenter.getThumbnailPath());
        }

        String timelineJsonStr = bundle.getString(BaseUserInfoModel.decode(""));

        // A serialized timeline in the arguments wins over a server fetch. In edit mode it
        // supplies play time, type and video index and then requests the timeline. Otherwise the
        // form is filled from it directly.
        if (!TextUtils.isEmpty(timelineJsonStr)) {
            TimelineInfoResponseModel model = presenter.parseTimelineInfo(timelineJsonStr);

            if (model != null && model.getData() != null) {
                presenter.setTimelineInfoValue(model);

                if (mIsEdit) {
                    presenter.setPlayTime(model.getData().getPlayTime());
                    presenter.setFileType(model.getData().getType());

                    presenter.requestTimelineByIdx(model.getData().getVideoIdx());
                } else {
                    if (!TextUtils.isEmpty(model.getData().getThumbnail())) {
                        drawThumbnail(model.getData().getThumbnail());
                    }

                    // When the board-access flag matches, the count layout replaces the next
                    // button and initKnowledgeEditTitle fills the section, board and event counts.
                    if (ObjectMapperFactory.decodeXor("").equals(model.getData().getBoardAccessFlag())) {
                        mKnowledgeInfoCountLayout.setVisibility(View.VISIBLE);
                        mKnowledgeInfoMakeLayout.setVisibility(View.GONE);
                        initKnowledgeEditTitle(model);
                    }

                    initView(model);
                }
            }
            // Registers for UploadManager callbacks such as onEncodingError and onCancel.
            // onDestroy removes the registration again.
            UploadManager.getInstance().addListener(this);

            if (!bundle.getBoolean(BaseUserInfoModel.decode(""), false)) {
            }
        } else {
            // In edit mode without a serialized timeline, the data comes from the server instead:
            // a video detail request or a timeline request, chosen by a boolean argument, with the
            // overlay shown meanwhile.
            if (mIsEdit) {
                AppLog.debug(ObjectMapperFactory.decodeXor(""));
                showProgress();
                if (bundle.getBoolean(BaseUserInfoModel.decode(""), false)) {
                    presenter.requestVideoDetail(bundle.getLong(ObjectMapperFactory.decodeXor("")));
                } else {
                    presenter.requestTimelineLike(bundle.getLong(BaseUserInfoModel.decode("")));
                }
            }
        }

        // New items request the category list now. In edit mode the request is made in
        // responseVideoInfo, after the item has been loaded.
        if (!mIsEdit) {
            presenter.requestCategoryList(true);
        }

        if (bundle.getBoolean(ObjectMapperFactory.decodeXor(""))) {
            makeTempSaveTimeLineInfo();
        }
        // A new item with no timeline yet gets one built from the form as it is now, which is
        // mostly empty, so later code can read getData() from the presenter's model.
        TimelineInfoResponseModel model = presenter.getTimelineInfoValue();

        if (!mIsEdit && model == null) {
            TimelineInfoResponseModel model1 = makeTimelineResponseModel();
            presenter.setTimelineInfoValue(model1);
        }

        // If the new item still has no thumbnail, its content is read from the thumbnail or file
        // path depending on type. It is drawn locally and then sent with requestVideoPublish. An
        // empty read skips both steps.
        if (!mIsEdit && TextUtils.isEmpty(presenter.getTimelineInfoValue().getData().getThumbnail())) {
            String thumbnail = "";

            mIsInitData = false;
            if (BaseUserInfoModel.decode("").equals(filesaverType)) {
                thumbnail = presenter.readUriContent(presenter.getThumbnailPath());
                presenter.setThumbnailPath(bundle.getString(ObjectMapperFactory.decodeXor("")));
            } else if (BaseUserInfoModel.decode("").equals(filesaverType)) {
                thumbnail = presenter.readUriContent(presenter.getThumbnailPath());
            } else {
                thumbnail = presenter.readUriContent(presenter.getFilePath());
            }

            if (!TextUtils.isEmpty(thumbnail)) {
                drawThumbnail(thumbnail);

                presenter.requestVideoPublish(thumbnail);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the presenter and marks the view dead before UploadManager drops this
        // listener, pairing with the setup done in onCreateView and initData.
        presenter.unregister();
        presenter.setViewAlive(false);
        UploadManager.getInstance().removeListener(this);
    }

    /**
     * Loads the URL or path into the thumbnail with center cropping and Glide's SOURCE disk cache,
     * which keeps the original data. It calls getContext, so it needs the fragment to be attached.
     */
    private void drawThumbnail(String url) {
        Glide.with(getContext())
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(mKnowledgeInfoThumbnailImageView);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the next button each time the fragment resumes. The null check covers a
        // resume before onCreateView has bound the view.
        if (mKnowledgeInfoMakeLayout != null) {
            mKnowledgeInfoMakeLayout.setEnabled(true);
        }
    }

    /**
     * For file types other than the two compared strings, only the last path segment is shown, so
     * "/sdcard/DCIM/a.mp4" becomes "a.mp4". Those two types show the stored path or URL in full.
     * Any exception, such as a null path reaching new File, is printed and the labels are left as
     * they were.
     */
    private void responseData() {
        try {
            String path = presenter.getFilePath();
            String type = presenter.getFileType();
            String fileName = path;
            if (!ObjectMapperFactory.decodeXor("").equals(type) && !BaseUserInfoModel.decode("").equals(type)) {
                fileName = new File(path).getName();
            }

            mKnowledgeInfoFileNameTextView.setText(fileName);
            long playTime = presenter.getPlayTime();
            mPlayTime = (int) (playTime / 1000);
            // The label is formatted from the original milliseconds, while mPlayTime keeps the
            // truncated seconds.
            mKnowledgeInfoTimeTextView.setText(ViewUtils2.formatTime(playTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Maps the checked share-range button to a KnowledgeType. When no button is checked,
     * getCheckedRadioButtonId returns -1 and the default ALL is returned.
     */
    private KnowledgeType getCurrentPublicFlag() {
        KnowledgeType privateFlag = KnowledgeType.ALL;
        switch (mShareRangeRadioGroup.getCheckedRadioButtonId()) {
            case R.id.shareRangeAll_RadioButton:
                privateFlag = KnowledgeType.ALL;
                break;
            case R.id.shareRangeSelected_RadioButton:
                privateFlag = KnowledgeType.SELECTED;
                break;
            case R.id.shareRangePrivate_RadioButton:
                privateFlag = KnowledgeType.PRIVATE;
                break;
        }

        return privateFlag;

    }

    /**
     * Empty or null input is ignored. Otherwise every occurrence of one marker string is removed,
     * the rest is split on a separator, and each piece is added as a tag, so one call can add
     * several tags.
     */
    public final void addTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        List<String> addList = Arrays.asList(tag.replace(ObjectMapperFactory.decodeXor(""), "").split(BaseUserInfoModel.decode("")));
        knowledgeInfoEditableHashTag.addTags(addList);
    }

    /**
     * Counts as admin only when the account selector is visible and its admin button is checked. A
     * hidden selector yields false even if the admin button was left checked.
     */
    private boolean isAdminFlag() {
        return mKnowledgeInfoAccountSelectLayout.getVisibility() == View.VISIBLE && mAccountAdminRadioButton.isChecked();
    }

    @Override
    public void addHashTag(String tag) {
        makeTempSaveTimeLineInfo();
    }

    /**
     * Mirrors addTag: the same strip-and-split turns one string into several tags, which are then
     * removed from the widget.
     */
    public final void removeTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        List<String> addList = Arrays.asList(tag.replace(BaseUserInfoModel.decode(""), "").split(ObjectMapperFactory.decodeXor("")));
        knowledgeInfoEditableHashTag.removeTags(addList);
    }

    /**
     * Serializes the current timeline and video info with Jackson and opens DataSetActivity with
     * them. A timeline is built from the form when the presenter has none. An existing video info
     * gets its URL and type refreshed, and a missing one is created.
     */
    public final void nextPage() {
        TimelineInfoResponseModel timelineModel = presenter.getTimelineInfoValue();
        if (timelineModel == null) {
            timelineModel = makeTimelineResponseModel();
        }

        VideoInfoResponseModel videoInfoResponseModel = presenter.getVideoInfoValue();
        if (videoInfoResponseModel == null) {
            // The URL is the file path for ordinary files and the thumbnail path for the two
            // compared types. linkDetailEdit makes the same choice, so the two methods must be
            // changed together.
            videoInfoResponseModel = presenter.createVideoInfo(presenter.getFileType(), !BaseUserInfoModel.decode("").equals(presenter.getFileType()) && !ObjectMapperFactory.decodeXor("").equals(presenter.getFileType()) ? presenter.getFilePath() : presenter.getThumbnailPath());
        } else {
            videoInfoResponseModel.getData().setFileUrl(!BaseUserInfoModel.decode("").equals(presenter.getFileType()) && !ObjectMapperFactory.decodeXor("").equals(presenter.getFileType()) ? presenter.getFilePath() : presenter.getThumbnailPath());
            videoInfoResponseModel.getData().setFileType(presenter.getFileType());
        }

        try {
            // Play time is written in seconds (mPlayTime), not the presenter's milliseconds.
            videoInfoResponseModel.getData().setPlayTime(mPlayTime);
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            String timelineJson = objectMapper.writeValueAsString(timelineModel);
            String videoJson = objectMapper.writeValueAsString(videoInfoResponseModel);

            AppLog.debug(BaseUserInfoModel.decode("") + timelineJson);
            AppLog.debug(ObjectMapperFactory.decodeXor("") + videoJson);

            String type = presenter.getFileType();
            Bundle bundle = new Bundle();
            // For the two types, compared in upper case here, the parsed URL from
            // responseYoutubeParse is sent instead of the file URL. type must be non-null or
            // toUpperCase throws inside the try block.
            bundle.putString(BaseUserInfoModel.decode(""), !ObjectMapperFactory.decodeXor("").equals(type.toUpperCase()) && !BaseUserInfoModel.decode("").equals(type.toUpperCase()) ? videoInfoResponseModel.getData().getFileUrl() : mYoutubeParseUrl);
            bundle.putString(ObjectMapperFactory.decodeXor(""), timelineJson);
            bundle.putString(BaseUserInfoModel.decode(""), videoJson);
            bundle.putString(ObjectMapperFactory.decodeXor(""), presenter.getFileType());
            // Two boolean extras are set to true here. linkDetailEdit leaves them out and sends
            // the link split index instead.
            bundle.putBoolean(BaseUserInfoModel.decode(""), true);
            bundle.putBoolean(ObjectMapperFactory.decodeXor(""), true);

            moveDataSetActivity(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void responseVideoInfo(VideoInfoResponseModel model) {
        if (model == null || model.getData() == null) {
            ViewUtils2.showToast(getContext().getResources().getString(R.string.knowledge_info_0004));
        } else {
            // The server value is in seconds and the presenter keeps milliseconds. The 1000L
            // literal makes the product a long, so 3000000 s becomes 3000000000 ms instead of
            // overflowing an int.
            presenter.setPlayTime(model.getData().getPlayTime() * 1000L);
            presenter.setFilePath(model.getData().getFileUrl());
            presenter.setThumbnailPath(model.getData().getFileUrl());

            // Categories are requested only now in edit mode, so the saved main and sub categories
            // can be matched against the fetched lists.
            presenter.requestCategoryList(true);

            TimelineInfoResponseModel modelTemp = presenter.getTimelineInfoValue();
            if (modelTemp != null && modelTemp.getData() != null) {
                // Stores the existing timeline's index, so a later registTimeline goes to the
                // update or save branch instead of uploading anew.
                mTimelineIdx = modelTemp.getData().getTimelineIdx();

                initView(modelTemp);
                if (ObjectMapperFactory.decodeXor("").equals(modelTemp.getData().getBoardAccessFlag())) {
                    mKnowledgeInfoMakeLayout.setVisibility(View.GONE);
                    mKnowledgeInfoCountLayout.setVisibility(View.VISIBLE);
                    initKnowledgeEditTitle(modelTemp);
                }
            }

            String type = modelTemp.getData().getType();
            // Shows the file URL as the name for the two compared types and the file name for all
            // others.
            mKnowledgeInfoFileNameTextView.setText(BaseUserInfoModel.decode("").equals(type.toUpperCase()) || ObjectMapperFactory.decodeXor("").equals(type.toUpperCase()) ? model.getData().getFileUrl() : model.getData().getFileName());

            // For one type the timeline upload starts from the file URL and the overlay stays up.
            // For all other types the overlay is hidden here.
            if (BaseUserInfoModel.decode("").equals(type.toUpperCase())) {
                showProgress();
                presenter.startTimelineUpload(model.getData().getFileUrl());
            } else {
                hideProgress();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful return from DataSetActivity brings back the edited timeline and video JSON.
        // The timeline is parsed back into the presenter and the thumbnail and counts are redrawn
        // before the temp save.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_VIDEO_DATA_SET:
                    //콘텐츠 이어 업등 상세 입력/설정 화면
                    String timelineJson = data.getStringExtra(ObjectMapperFactory.decodeXor(""));
                    String videoJson = data.getStringExtra(BaseUserInfoModel.decode(""));

                    AppLog.debug(ObjectMapperFactory.decodeXor("") + timelineJson);
                    AppLog.debug(BaseUserInfoModel.decode("") + videoJson);

                    TimelineInfoResponseModel model = presenter.parseTimelineInfo(timelineJson);
                    if (model != null && model.getData() != null) {
                        presenter.setTimelineInfoValue(model);

                        if (!TextUtils.isEmpty(model.getData().getThumbnail())) {
                            drawThumbnail(model.getData().getThumbnail());
                        }

                        if (ObjectMapperFactory.decodeXor("").equals(model.getData().getBoardAccessFlag())) {
                            mKnowledgeInfoCountLayout.setVisibility(View.VISIBLE);
                            mKnowledgeInfoMakeLayout.setVisibility(View.GONE);
                            initKnowledgeEditTitle(model);
                        }
                    }
                    // The temp save runs even when parsing fails, so the form state is stored
                    // either way.
                    makeTempSaveTimeLineInfo();
                    break;
                case REQUEST_CODE_USER_SELECT:
                    // The user picker returns its full selection as JSON, and addUserList replaces
                    // the current list with it instead of merging.
                    ArrayList<UserChoiceResponseModel.User> selectedUserList = stringToUserList(data.getStringExtra(BaseUserInfoModel.decode("")));
                    if (selectedUserList != null) {
                        addUserList(selectedUserList);
                    }
                    break;
            }
        } else {
            // When DataSetActivity returns without RESULT_OK, the form is still saved. A cancelled
            // user picker changes nothing.
            switch (requestCode) {
                case REQUEST_VIDEO_DATA_SET:
                    makeTempSaveTimeLineInfo();
                    break;
            }
        }
    }

    /**
     * Opens the share dialog in SHARE mode with the admin flag and scorpio as its index. Touches
     * outside the dialog do not close it, and its dismiss and cancel events go to the two
     * listeners set here.
     */
    public void showAlertPushVideo(final int scorpio) {
        ShareDialog shareDialog = new ShareDialog(getActivity());
        shareDialog.setCanceledOnTouchOutside(false);
        shareDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        shareDialog.setDialogMode(PlayState.SHARE);
        shareDialog.setAdmin(mIsAdmin);
        shareDialog.setIndex(scorpio);
        shareDialog.setOnDismissListener(new PushVideoDismissListener(this));
        shareDialog.setOnCancelListener(new KnowledgeInfoCancelListener(this));
        shareDialog.show();
    }

    /**
     * Fills the form from a timeline. The temp-save watchers are removed first and added back at
     * the end, so the setText calls below do not trigger saves while the form is being filled.
     */
    private void initView(TimelineInfoResponseModel model) {
        clearTempSaveListener();
        responseData();
        drawThumbnail(model.getData().getThumbnail());

        mKnowledeInfoTitleEditText.setText(model.getData().getName());
        // Places the cursor after the filled title. description gets the same treatment below.
        mKnowledeInfoTitleEditText.setSelection(mKnowledeInfoTitleEditText.getText().length());

        String tagList = model.getData().getTag();
        if (!TextUtils.isEmpty(tagList)) {
            // Uses the same strip-and-split as addTag. Tags are appended to whatever the widget
            // already holds.
            List<String> addList = Arrays.asList(tagList.replace(BaseUserInfoModel.decode(""), "").split(ObjectMapperFactory.decodeXor("")));
            knowledgeInfoEditableHashTag.addTags(addList);
        }

        // last public flag index whose value matches the timeline's
        int index = 0;
        int position = -1;
        while (index < KnowledgeType.values().length) {
            if (KnowledgeType.fromIndex(index).getFlag().equals(model.getData().getPublicFlag())) {
                position = index;
            }
            index++;
        }

        // Positions 0, 1 and 2 check the All, Selected and Private buttons. Any other match leaves
        // the group as it is, and -1 skips the switch entirely.
        if (position > -1) {
            switch (position) {
                case 0:
                    mShareRangeAllRadioButton.setChecked(true);
                    break;
                case 1:
                    mShareRangeSelectedRadioButton.setChecked(true);
                    break;
                case 2:
                    mShareRangePrivateRadioButton.setChecked(true);
                    break;
            }
        }

        mKnowledgeInfoDescriptionEditText.setText(model.getData().getDescription());
        mKnowledgeInfoDescriptionEditText.setSelection(mKnowledgeInfoDescriptionEditText.getText().length());

        // When the saved range equals the flag at index 1, the timeline's public users are
        // converted from profile models into choice models and appended to mUserList, and the list
        // view is then refreshed.
        if (KnowledgeType.fromIndex(position).getFlag().equals(KnowledgeType.fromIndex(1).getFlag())) {
            for (UserProfileInfoResponseModel.User user : model.getData().getPublicUsers()) {
                UserChoiceResponseModel.User item = new UserChoiceResponseModel.User();
                item.setDepartment(user.getDepartment());
                item.setNickname(user.getNickname());
                item.setPosition(user.getPosition());
                item.setThumbnail(user.getThumbnail());
                item.setUserKey(user.getUserKey());
                mUserList.add(item);
            }
            refreshSelectedUserList();
        }

        // The account buttons are set only when the selector is visible. The admin flag's compared
        // string checks the admin button; any other value checks the individual button.
        if (mKnowledgeInfoAccountSelectLayout.getVisibility() == View.VISIBLE) {
            if (BaseUserInfoModel.decode("").equals(model.getData().getAdminFlag())) {
                mAccountAdminRadioButton.setChecked(true);
                mAccountIndiviRadioButton.setChecked(false);
            } else {
                mAccountAdminRadioButton.setChecked(false);
                mAccountIndiviRadioButton.setChecked(true);
            }
        }

        setTempSaveListener();
    }

    @Override
    public void responseUploadVideo(final VideoInfoResponseModel model) {
        hideProgress();

        if (model != null) {
            new CustomAlertDialogBuilder(getContext())
                    .setCustomView(inflate(getActivity(), R.layout.layout_common_popup, null))
                    .setMessage(R.string.popup_make_add_content_09)
                    .setNegativeButton(R.string.no, new PushAlertClickListener(this, model))
                    .setPositiveButton(R.string.yes, new NextPageClickListener(this))
                    .show();
        } else {
            ViewUtils2.showToast(getContext().getResources().getString(R.string.knowledge_info_0003));
        }
    }

    /**
     * Returns without showing anything when the fragment is detached or its activity is finishing,
     * since building a dialog on a finishing activity can fail.
     */
    private void showEncodingErrorDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        new CustomAlertDialogBuilder(getActivity())
                .setTitle(R.string.maker_0111)
                .setMessage(R.string.maker_0112)
                .setPositiveButton(R.string.ok, new KnowledgeInfoClickListener5(this))
                .show();
    }

    @Override
    public void tagEditing() {

    }

    @Override
    public void removeHashTag() {
        makeTempSaveTimeLineInfo();
    }

    @Override
    public void onSetAWSConfig() {

    }

    @Override
    public void onProgress(float progress) {

    }

    public void showProgress() {
        if (commonProgress != null) {
            commonProgress.show();
        }
    }

    public void hideProgress() {
        if (commonProgress != null) {
            commonProgress.dismiss();
        }
    }

    @Override
    public void setmPresenter(TimelinePresenter3 presenter) {
        presenter = Assertions.checkNotNull(presenter);
    }

    /**
     * Same steps as nextPage but sends linkSplitIdx and the file type, and leaves out nextPage's
     * two boolean extras, so DataSetActivity opens with that link section chosen.
     */
    public final void linkDetailEdit(int linkSplitIdx) {
        VideoInfoResponseModel videoInfoResponseModel = null;

        TimelineInfoResponseModel timelineModel = presenter.getTimelineInfoValue();
        if (timelineModel == null) {
            timelineModel = makeTimelineResponseModel();
        }

        videoInfoResponseModel = presenter.getVideoInfoValue();

        if (videoInfoResponseModel == null) {
            videoInfoResponseModel = presenter.createVideoInfo(presenter.getFileType(), !ObjectMapperFactory.decodeXor("").equals(presenter.getFileType()) && !BaseUserInfoModel.decode("").equals(presenter.getFileType()) ? presenter.getFilePath() : presenter.getThumbnailPath());
        } else {
            videoInfoResponseModel.getData().setFileUrl(!ObjectMapperFactory.decodeXor("").equals(presenter.getFileType()) && !BaseUserInfoModel.decode("").equals(presenter.getFileType()) ? presenter.getFilePath() : presenter.getThumbnailPath());
            videoInfoResponseModel.getData().setFileType(presenter.getFileType());
        }

        try {
            videoInfoResponseModel.getData().setPlayTime(mPlayTime);
            ObjectMapper objectMapper = ObjectMapperFactory.createObjectMapper();
            String timelineJson = objectMapper.writeValueAsString(timelineModel);
            String videoJson = objectMapper.writeValueAsString(videoInfoResponseModel);

            String type = presenter.getFileType();
            Bundle bundle = new Bundle();
            // As in nextPage, the two compared types send the parsed URL instead of the file URL.
            // type must be non-null for toUpperCase.
            bundle.putString(ObjectMapperFactory.decodeXor(""), !BaseUserInfoModel.decode("").equals(type.toUpperCase()) && !ObjectMapperFactory.decodeXor("").equals(type.toUpperCase()) ? videoInfoResponseModel.getData().getFileUrl() : mYoutubeParseUrl);
            bundle.putString(BaseUserInfoModel.decode(""), timelineJson);
            bundle.putString(ObjectMapperFactory.decodeXor(""), videoJson);
            bundle.putString(BaseUserInfoModel.decode(""), type);
            bundle.putInt(ObjectMapperFactory.decodeXor(""), linkSplitIdx);

            moveDataSetActivity(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void serverError(ResponseModel model) {
        ViewUtils2.showServerError(getActivity(), model);
    }

    /**
     * Always uses REQUEST_VIDEO_DATA_SET, so both nextPage and linkDetailEdit return through the
     * same onActivityResult branch.
     */
    private void moveDataSetActivity(Bundle bundle) {
        Intent dataSetIntent = new Intent(getActivity(), DataSetActivity.class);
        dataSetIntent.putExtras(bundle);
        startActivityForResult(dataSetIntent, REQUEST_VIDEO_DATA_SET);
    }

    /**
     * Asks for confirmation first. The yes listener receives scorpio, and its class name points to
     * the push-video dialog.
     */
    public void showAlertPushInfo(final int scorpio) {
        CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(getContext())
                .setCustomView(inflate(getActivity(), R.layout.layout_common_popup, null))
                .setMessage(R.string.popup_make_forward_10)
                .setNegativeButton(R.string.no, new KnowledgeInfoConfirmClickListener(this))
                .setPositiveButton(R.string.yes, new ShowPushVideoClickListener(this, scorpio));

        builder.show();
    }


    @Override
    public void showError(String error) {
        try {
            hideProgress();
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the arc to 0 before hiding, so the next showUploadProgress starts from an empty arc.
     * Only the container is null-checked.
     */
    private void hideUploadProgress() {
        if (mKnowledgeInfoUploadProgress != null) {
            mUploadProgressView.setProgress(0);
            mKnowledgeInfoUploadProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void retryUploadVideo(final String filePath, final String fileType, final int categoryIdx, final int subCategoryIdx, final KnowledgeType publicFlag, final boolean isTemp, final RangeListener listener) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeSelectClickListener(this, filePath, fileType, categoryIdx, subCategoryIdx, publicFlag, isTemp, listener));
    }

    private void showUploadProgress() {
        if (mKnowledgeInfoUploadProgress != null) {
            mUploadProgressView.setProgress(0);
            mKnowledgeInfoUploadProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void onAddUser() {
        // Sends the current selection as JSON, so the picker opens with those users marked. The
        // int extra 5 is passed as is, and the answer comes back under REQUEST_CODE_USER_SELECT.
        Intent intent = new Intent(getActivity(), ChoicePopupActivity.class);
        String jsonUserList = userListToString(new ArrayList<>(mUserList));
        intent.putExtra(BaseUserInfoModel.decode(""), jsonUserList);
        intent.putExtra(ObjectMapperFactory.decodeXor(""), 5);
        startActivityForResult(intent, REQUEST_CODE_USER_SELECT);
    }

    @Override
    public void onRemoved(int itemPosition) {
        mUserList.remove(itemPosition);
        makeTempSaveTimeLineInfo();
    }

    @Override
    public void retryRequestTimeLineInfo(final long timelineIdx) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeItemClickListener2(this, timelineIdx));
    }

    @Override
    public void focusChanged(boolean isFocus) {

    }

    /**
     * Exact, case-sensitive match against the widget's current tags. An empty list returns false
     * without looping.
     */
    private boolean isExistTag(String tag) {
        List<String> tagList = knowledgeInfoEditableHashTag.getTagList();

        if (tagList.size() == 0) {
            return false;
        }

        for (String tagName : tagList) {
            if (tagName.equals(tag)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Strings of two characters or fewer, such as the "[]" Gson writes for an empty list, yield an
     * empty list without parsing. Longer strings are parsed with the generic type from
     * UserListTypeToken.
     */
    private ArrayList<UserChoiceResponseModel.User> stringToUserList(String userString) {
        ArrayList<UserChoiceResponseModel.User> selectedUserList = new ArrayList<>();

        if (userString.length() > 2) {
            Gson gson = new Gson();
            selectedUserList = gson.fromJson(userString, new UserListTypeToken(this).getType());
        }
        return selectedUserList;
    }

    /**
     * Gson writes the list as a JSON array, the same shape stringToUserList reads back.
     */
    private String userListToString(List<UserChoiceResponseModel.User> userList) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(userList);

        return jsonString;
    }

    /**
     * Replaces the whole selection, refreshes the row and saves. A null list changes nothing.
     */
    public void addUserList(List<UserChoiceResponseModel.User> selectedUserList) {
        if (selectedUserList != null) {
            mUserList.clear();
            mUserList.addAll(selectedUserList);
            refreshSelectedUserList();
            makeTempSaveTimeLineInfo();
        }
    }

    @Override
    public void onUploadComplete() {

    }

    @Override
    public void onEncodingError() {
        hideUploadProgress();
        showEncodingErrorDialog();
    }

    @Override
    public void onCancel() {
        hideUploadProgress();
    }

    @Override
    public void onUploadNetworkError() {

    }

    @Override
    public void onUploadPause() {

    }

    @Override
    public void onUploadResume() {

    }

    public void responseAdminFlag(boolean isAdmin) {
        mIsAdmin = isAdmin;
    }

    /**
     * Does nothing once the activity is detached or finishing. In temp-save mode it shows a dialog
     * whose buttons go to TimelineRegisterListener and KnowledgeCloseListener. Otherwise it
     * returns RESULT_OK with a true boolean extra and finishes the activity.
     */
    private void showSaveCompleteDialog(String title, String message) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (mIsTempSave) {
            new CustomAlertDialogBuilder(getActivity())
                    .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup, null))
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(R.string.maker_0079, new TimelineRegisterListener(this))
                    .setNegativeButton(R.string.maker_0078, new KnowledgeCloseListener(this))
                    .show();
        } else {
            Intent intent = new Intent();
            intent.putExtra(ObjectMapperFactory.decodeXor(""), true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void requestVideoUploadCompleteSuccess(long timelineIdx) {
        hideUploadProgress();
        mTimelineIdx = timelineIdx;
        showSaveCompleteDialog(getResources().getString(R.string.maker_0076), getResources().getString(R.string.maker_0077));
    }

    @Override
    public void requestTimeLineModifySuccess() {
        hideProgress();

        new CustomAlertDialogBuilder(getContext())
                .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup, null))
                .setTitle(R.string.common_0004)
                .setMessage(getResources().getString(R.string.make_edit_complete))
                .setPositiveButton(R.string.common_0001, new KnowledgeInfoCloseListener(this))
                .show();
    }

    @Override
    public void requestTempTimeLineModifySuccess() {
        hideProgress();
        // Calls AuthTokens.clearGroupB() before the completion dialog, and leaves everything else
        // in AuthTokens as it was.
        AuthTokens.clearGroupB();
        showSaveCompleteDialog(getResources().getString(R.string.maker_0080), getResources().getString(R.string.maker_0081));
    }

    @Override
    public void retryRequestVideoUploadComplete(final long timelineIdx) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeInfoIdClickListener(this, timelineIdx));
    }

    /**
     * 콘텐츠 임시저장
     */
    private TextWatcher mTempSaveTextWatcher = new TempSaveTextWatcher(this);

    /**
     * Clears first so the shared watcher is never attached twice to the same field, which would
     * run it twice per change. The account listener is set only while the selector is visible.
     */
    private void setTempSaveListener() {
        clearTempSaveListener();
        mKnowledeInfoTitleEditText.addTextChangedListener(mTempSaveTextWatcher);
        mKnowledgeInfoDescriptionEditText.addTextChangedListener(mTempSaveTextWatcher);


        if (mKnowledgeInfoAccountSelectLayout.getVisibility() == View.VISIBLE) {
            mKnowledgeInfoAccountRadioGroup.setOnCheckedChangeListener(new KnowledgeRadioListener2(this));
        }
        mShareRangeSelectedRadioButton.setOnClickListener(new KnowledgeInfoClickListener2(this));
        mShareRangeRadioGroup.setOnCheckedChangeListener(new KnowledgeInfoCheckListener2(this));
    }

    /**
     * Removes the temp-save watchers and swaps the radio groups to the other listener classes,
     * KnowledgeRadioListener and KnowledgeInfoCheckListener. The click listener on the Selected
     * button stays the same class in both methods.
     */
    private void clearTempSaveListener() {
        mKnowledeInfoTitleEditText.removeTextChangedListener(mTempSaveTextWatcher);
        mKnowledgeInfoDescriptionEditText.removeTextChangedListener(mTempSaveTextWatcher);

        if (mKnowledgeInfoAccountSelectLayout.getVisibility() == View.VISIBLE) {
            mKnowledgeInfoAccountRadioGroup.setOnCheckedChangeListener(new KnowledgeRadioListener(this));
        }
        mShareRangeSelectedRadioButton.setOnClickListener(new KnowledgeInfoClickListener2(this));
        mShareRangeRadioGroup.setOnCheckedChangeListener(new KnowledgeInfoCheckListener(this));
    }

    /**
     * Collects the whole form and hands it to presenter.saveTimelineAndVideo. It runs after
     * hashtag changes, user-list changes and returns from DataSetActivity.
     */
    public final void makeTempSaveTimeLineInfo() {
        String titleText = mKnowledeInfoTitleEditText.getText().toString();
        int videoViewCategoryIdx = getVideoViewCategoryIdx();

        List<String> tagList = knowledgeInfoEditableHashTag.getTagList();
        List<String> tagNameList = new ArrayList<>();
        for (String item : tagList) {
            tagNameList.add(item);
        }

        // Joins the tags with a separator only between items, so [a, b, c] becomes a, separator,
        // b, separator, c, with none at the end. An empty tag list gives "".
        StringBuffer tagListStringBf = new StringBuffer();
        for (int i = 0; i < tagNameList.size(); i++) {
            tagListStringBf.append(tagNameList.get(i));
            if (i < tagNameList.size() - 1) {
                tagListStringBf.append(BaseUserInfoModel.decode(""));
            }
        }
        String tagStr = tagListStringBf.toString();

        String descriptionText = mKnowledgeInfoDescriptionEditText.getText().toString();
        // The thumbnail comes from the presenter's timeline, or "" when there is none. A thumbnail
        // that has not yet been uploaded is therefore saved as empty.
        String thumbnailUrl = presenter.getTimelineInfoValue() != null && presenter.getTimelineInfoValue().getData() != null ? presenter.getTimelineInfoValue().getData().getThumbnail() : "";
        boolean isAdmin = isAdminFlag();

        List<UserProfileInfoResponseModel.User> publicUsers = new ArrayList<>();
        // Users are converted and sent only while the Selected range, the flag at index 1, is
        // active. Other ranges send an empty list but keep mUserList untouched.
        if (KnowledgeType.fromIndex(1).getFlag().equals(getCurrentPublicFlag().getFlag())) {
            for (UserChoiceResponseModel.User user : mUserList) {
                UserProfileInfoResponseModel.User item = new UserProfileInfoResponseModel.User();
                item.setDepartment(user.getDepartment());
                item.setNickname(user.getNickname());
                item.setPosition(user.getPosition());
                item.setThumbnail(user.getThumbnail());
                item.setUserKey(user.getUserKey());
                publicUsers.add(item);
            }
        }

        // The main category goes first and the sub category second. responseVideoViewCategory and
        // responseVideoViewSubCategory read saved categories back by that order, using get(0) and
        // get(1).
        List<BaseTimelineModel.VideoCategory> videoCategories = new ArrayList<>();
        if (presenter != null) {
            ViewCategory scorpioCategpry = presenter.getMainViewCategory(mKnowledgeInfoCategorySpinner.getCurrentIdx());

            if (scorpioCategpry != null) {
                BaseTimelineModel.VideoCategory category = new BaseTimelineModel.VideoCategory();
                category.setVideoCategoryIdx(scorpioCategpry.getIdx());
                category.setVideoCategoryName(scorpioCategpry.getName());
                videoCategories.add(category);
            }

            if (mKnowledgeInfoSubCategorySpinner.isListEnabled()) {
                scorpioCategpry = presenter.getSubViewCategory(mKnowledgeInfoSubCategorySpinner.getCurrentIdx());

                if (scorpioCategpry != null) {
                    BaseTimelineModel.VideoCategory category = new BaseTimelineModel.VideoCategory();
                    category.setVideoCategoryIdx(scorpioCategpry.getIdx());
                    category.setVideoCategoryName(scorpioCategpry.getName());

                    videoCategories.add(category);
                }
            } else {
                // When no sub-category list is enabled, the picker's title is reset instead of a
                // second category being added.
                mKnowledgeInfoSubCategorySpinner.setTitle(ObjectMapperFactory.decodeXor(""));
            }
        }

        presenter.saveTimelineAndVideo(titleText, tagStr, descriptionText, isAdmin, getCurrentPublicFlag().getFlag(), thumbnailUrl, videoViewCategoryIdx, publicUsers, videoCategories, snsShareAllowButton.isChecked());
    }

    /**
     * Returns the sub category's idx when that picker is enabled, otherwise the main category's.
     * For example, main 12 with an enabled sub 34 gives 34, and the same main with the sub
     * disabled gives 12. It returns -1 when the presenter is null or no category resolves.
     */
    private int getVideoViewCategoryIdx() {
        int viewCategoryIdx = -1;
        if (presenter != null) {

            if (mKnowledgeInfoSubCategorySpinner.isListEnabled()) {
                ViewCategory scorpioCategpry = presenter.getSubViewCategory(mKnowledgeInfoSubCategorySpinner.getCurrentIdx());

                if (scorpioCategpry != null) {
                    viewCategoryIdx = scorpioCategpry.getIdx();
                }
            } else {
                mKnowledgeInfoSubCategorySpinner.setTitle(BaseUserInfoModel.decode(""));

                ViewCategory scorpioCategpry = presenter.getMainViewCategory(mKnowledgeInfoCategorySpinner.getCurrentIdx());

                if (scorpioCategpry != null) {
                    viewCategoryIdx = scorpioCategpry.getIdx();
                }
            }
        }

        return viewCategoryIdx;
    }

    /**
     * Stores isTemp first, because showSaveCompleteDialog and UploadManager read it later.
     */
    public final void registTimeline(boolean isTemp) {
        mIsTempSave = isTemp;

        TimelineInfoResponseModel timelineInfoResponseModel = presenter.getTimelineInfoValue();

        String thumbnailUrl = null;
        if (timelineInfoResponseModel != null && timelineInfoResponseModel.getData() != null) {
            thumbnailUrl = timelineInfoResponseModel.getData().getThumbnail();
        }

        // Checks run in a fixed order: thumbnail, then a title that is not blank, then at least
        // one tag. Each failure shows a toast and returns before the overlay appears, and a
        // whitespace-only title is also cleared.
        if (TextUtils.isEmpty(thumbnailUrl)) {
            Toast.makeText(getContext(), R.string.maker_0063, Toast.LENGTH_SHORT).show();
            return;
        }

        if (mKnowledeInfoTitleEditText.getText().toString().trim().length() == 0) {
            mKnowledeInfoTitleEditText.setText("");
            Toast.makeText(getContext(), R.string.make_exception_0003, Toast.LENGTH_SHORT).show();
            return;
        }

        if (knowledgeInfoEditableHashTag.getTagList().size() == 0) {
            Toast.makeText(getContext(), R.string.make_exception_0005, Toast.LENGTH_SHORT).show();
            return;
        }


        ViewUtils2.hideKeyboard((View) mKnowledeInfoTitleEditText);
        ViewUtils2.hideKeyboard(knowledgeInfoEditableHashTag);
        ViewUtils2.hideKeyboard((View) mKnowledgeInfoDescriptionEditText);

        int viewCategoryIdx = getVideoViewCategoryIdx();
        showProgress();

        String filePath = presenter.getFilePath();
        String type = presenter.getFileType();

        // Ordinary files are sent by file name only, so "/sdcard/a.mp4" becomes "a.mp4". The two
        // compared types keep the full stored path or URL.
        if(!ObjectMapperFactory.decodeXor("").equals(type) && !BaseUserInfoModel.decode("").equals(type)) {
            File file = new File(filePath);
            filePath = file.getName();
        }
        TimelineInfoResponseModel model = makeTimelineResponseModel();
        model.getData().setVideoCategoryIdx(viewCategoryIdx);

        List<String> publicUserList = new ArrayList<>();
        // With the Selected range, the users' keys are collected. If none are selected, the
        // Private button is checked instead.
        if (getCurrentPublicFlag().getFlag().equals(KnowledgeType.fromIndex(1).getFlag())) {
            if (mUserList.size() > 0) {
                for (UserChoiceResponseModel.User user : mUserList) {
                    publicUserList.add(user.getUserKey());
                }
            } else {
                mShareRangeRadioGroup.check(mShareRangePrivateRadioButton.getId());
            }

        }

        // A new, unregistered item is uploaded: uploadVideo for the two compared types and
        // uploadTimeline for others. An existing or edited item is updated when it came from a
        // temp-saved timeline and saved otherwise.
        if (mTimelineIdx <= -1 && !mIsEdit) {
            if (ObjectMapperFactory.decodeXor("").equals(type) || BaseUserInfoModel.decode("").equals(type)) {
                presenter.uploadVideo(filePath, type, viewCategoryIdx, isTemp, model, publicUserList);
            } else {
                presenter.uploadTimeline(filePath, viewCategoryIdx, isTemp, model, publicUserList);
            }

        } else {
            if(mIsTempSaveTimeLine) {
                presenter.requestTimelineUpdate(isTemp, model, publicUserList);
            } else {
                presenter.requestTimelineSave(model, publicUserList);
            }
        }
    }

    /**
     * Builds the timeline the same way makeTempSaveTimeLineInfo gathers the form, but returns
     * presenter.updateTimelineInfo's model. The SNS button is turned into one of two flag strings
     * instead of a boolean.
     */
    private TimelineInfoResponseModel makeTimelineResponseModel() {
        String titleText = mKnowledeInfoTitleEditText.getText().toString();
        mKnowledgeInfoCategorySpinner.getCurrentIdx();

        List<String> tagList = knowledgeInfoEditableHashTag.getTagList();
        List<String> tagNameList = new ArrayList<>();
        for (String item : tagList) {
            tagNameList.add(item);
        }

        StringBuffer tagListStringBf = new StringBuffer();
        for (int i = 0; i < tagNameList.size(); i++) {
            tagListStringBf.append(tagNameList.get(i));
            if (i < tagNameList.size() - 1) {
                // Same join as in makeTempSaveTimeLineInfo, only between tags. The two methods use
                // the separator from different decode helpers, so a change to one should be
                // checked against the other.
                tagListStringBf.append(ObjectMapperFactory.decodeXor(""));
            }
        }
        String tagStr = tagListStringBf.toString();

        String descriptionText = mKnowledgeInfoDescriptionEditText.getText().toString();
        boolean isAdmin = isAdminFlag();

        List<BaseTimelineModel.VideoCategory> videoCategories = new ArrayList<>();
        if (presenter != null) {
            ViewCategory scorpioCategpry = presenter.getMainViewCategory(mKnowledgeInfoCategorySpinner.getCurrentIdx());

            if (scorpioCategpry != null) {
                BaseTimelineModel.VideoCategory category = new BaseTimelineModel.VideoCategory();
                category.setVideoCategoryIdx(scorpioCategpry.getIdx());
                category.setVideoCategoryName(scorpioCategpry.getName());
                videoCategories.add(category);
            }

            if (mKnowledgeInfoSubCategorySpinner.isListEnabled()) {
                scorpioCategpry = presenter.getSubViewCategory(mKnowledgeInfoSubCategorySpinner.getCurrentIdx());

                if (scorpioCategpry != null) {
                    BaseTimelineModel.VideoCategory category = new BaseTimelineModel.VideoCategory();
                    category.setVideoCategoryIdx(scorpioCategpry.getIdx());
                    category.setVideoCategoryName(scorpioCategpry.getName());

                    videoCategories.add(category);
                }
            } else {
                mKnowledgeInfoSubCategorySpinner.setTitle(BaseUserInfoModel.decode(""));
            }
        }

        return presenter.updateTimelineInfo(titleText, tagStr, descriptionText, isAdmin, getCurrentPublicFlag().getFlag(), videoCategories, snsShareAllowButton.isChecked() ? ObjectMapperFactory.decodeXor("") : BaseUserInfoModel.decode(""));
    }

    @Override
    public void retryRequestRegistTimeLine(final String videoPath, final int categoryIdx, final boolean isTemp, final TimelineInfoResponseModel model, final List<String> users) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeInfoClickListener8(this, videoPath, categoryIdx, isTemp, model, users));
    }

    @Override
    public void retryRequestVideoViewSubCategory(final int categoryIdx, final boolean isTemp) {
        ViewUtils2.showRetryDialog(getActivity(), new RetryVideoViewSubCategoryListener(this, categoryIdx, isTemp));
    }

    @Override
    public void registYoutubeTimeLineSuccess(TimelineRegistResponseModel model, int timelineIdx) {
        hideProgress();

        if (presenter != null && model != null && model.getData() != null) {
            mTimelineIdx = model.getData().getTimelineIdx();
            mIsTempSaveTimeLine = true;
            presenter.getTimelineInfoValue().getData().setTimelineIdx(model.getData().getTimelineIdx());
            showSaveCompleteDialog(getResources().getString(R.string.maker_0080), getResources().getString(R.string.maker_0081));
        }
    }


    @Override
    public void retryRequestVideoViewCategory(final boolean isTemp) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeInfoToggleClickListener(this, isTemp));
    }

    @Override
    public void responseUploadImage(boolean isExistThumbnail) {
        if (isExistThumbnail) {
            TimelineInfoResponseModel model = presenter.getTimelineInfoValue();
            if (model != null && model.getData() != null) {
                makeTempSaveTimeLineInfo();
            }
            hideProgress();
        }
    }

    public void responseUploadCredentials(VideoUploadTempCredentialResponseModel model) {
    }

    @Override
    public void responseYoutubeParse(String url) {
        mYoutubeParseUrl = url;
        AppLog.error(ObjectMapperFactory.decodeXor("") + url);
        hideProgress();
    }

    public void retryRequestPostUploadCredentials() {
    }

    /**
     * Forwards the finished upload's index to the presenter. Its answer arrives in
     * requestVideoUploadCompleteSuccess or retryRequestVideoUploadComplete.
     */
    public void videoUploadSuccess(long timelineIdx) {
        if (presenter != null) {
            presenter.requestVideoUploadComplete(timelineIdx);
        }
    }

    @Override
    public void retryRequestTempTimeLineInfo(final long timelineIdx) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeInfoDetailClickListener(this, timelineIdx));
    }

    /**
     * Fills title, description and tags from a temp-saved timeline. Unlike initView, it leaves the
     * temp-save watchers attached, so these setText calls can trigger them, and tags are appended
     * to those already present.
     */
    public void requestTempTimeLineInfoSuccess(TimelineInfoResponseModel model) {
        responseData();
        drawThumbnail(model.getData().getThumbnail());
        mKnowledeInfoTitleEditText.setText(model.getData().getName());
        mKnowledeInfoTitleEditText.setSelection(mKnowledeInfoTitleEditText.getText().length());

        mKnowledgeInfoDescriptionEditText.setText(model.getData().getDescription());

        mKnowledgeInfoDescriptionEditText.setSelection(mKnowledgeInfoDescriptionEditText.getText().length());

        String tagList = model.getData().getTag();
        if (!TextUtils.isEmpty(tagList)) {
            List<String> addList = Arrays.asList(tagList.replace(BaseUserInfoModel.decode(""), "").split(ObjectMapperFactory.decodeXor("")));
            knowledgeInfoEditableHashTag.addTags(addList);
        }
    }

    @Override
    public void retryRequestRegistLinkTimeLine(final String thumbnailPath, final String videoPath, final int categoryIdx, final boolean isTemp, final TimelineInfoResponseModel model, final List<String> users) {
        ViewUtils2.showRetryDialog(getActivity(), new RetryRegistLinkTimelineListener(this, thumbnailPath, videoPath, categoryIdx, isTemp, model, users));
    }

    @Override
    public void retryRequestTimeLineModify(final TimelineInfoResponseModel model, final List<String> users) {
        ViewUtils2.showRetryDialog(getActivity(), new RetryTimelineModifyListener(this, model, users));
    }

    @Override
    public void retryRequestTempTimeLineModify(final boolean isTemp, final TimelineInfoResponseModel model, final List<String> users) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeInfoSubmitListener(this, isTemp, model, users));
    }

    @Override
    public void retryRequestVideoInfo(final long videoIdx) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeInfoClickListener(this, videoIdx));
    }

    @Override
    public void retryUploadYoutubeVideo(final String filePath, final String fileType, final int categoryIdx, final int subCategoryIdx, final KnowledgeType publicFlag, final boolean isTemp, final RangeListener listener) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeInfoSaveClickListener(this, filePath, fileType, categoryIdx, subCategoryIdx, publicFlag, isTemp, listener));
    }

    @Override
    public void registTimeLineSuccess(TimelineRegistResponseModel model, int scorpio) {
        hideProgress();

        if (presenter != null && model != null && model.getData() != null) {
            presenter.getTimelineInfoValue().getData().setTimelineIdx(model.getData().getTimelineIdx());
            UploadManager.getInstance().setInfoScreen(this);
            UploadManager.getInstance().startUpload(model, getActivity(), mIsTempSave, scorpio, mKnowledgeInfoFileNameTextView.getText().toString(), model.getData().getResourceUrl(), model.getData().getTimelineIdx(), presenter.getFilePath(), presenter.getTimelineInfoValue());

            // When the stored storage type matches the compared string, UploadManager also
            // receives the storage URI, container name and SAS token. This happens after
            // startUpload has been called.
            if(ObjectMapperFactory.decodeXor("").equals(AuthTokens.getStorageType())) {
                UploadManager.getInstance().setStorageConfig(model.getData().getVideoUploadInfo().getStorageUri(), model.getData().getVideoUploadInfo().getContainerName(), model.getData().getVideoUploadInfo().getContainerSasToken());
            }
            Intent intent = new Intent();
            intent.putExtra(BaseUserInfoModel.decode(""), true);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void retryUploadImage(final String thumbnailPath) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeInfoClickListener6(this, thumbnailPath));
    }

    @Override
    public boolean onBackPressed() {
        Log.d(BaseUserInfoModel.decode(""), ObjectMapperFactory.decodeXor("") + AuthTokens.getTempSaveTimeline().toString());
        boolean isHandled;
        // When both a temp-saved timeline and a temp-saved video string are present, back shows a
        // three-button dialog and is consumed. The texts depend on edit mode. Without both
        // strings, back is left to MakerBaseFragment.
        if (!TextUtils.isEmpty(AuthTokens.getTempSaveTimeline()) && !TextUtils.isEmpty(AuthTokens.getTempSaveVideo())) {
            new CustomAlertDialogBuilder(getContext())
                    .setCustomView(inflate(getContext(), R.layout.layout_popup_temp_save, null))
                    .setTitle(mIsEdit ? R.string.maker_0120 : R.string.maker_0113)
                    .setMessage(getResources().getString(mIsEdit ? R.string.maker_0121 : R.string.maker_0114))
                    .setNegativeButton(R.string.cancel, new KnowledgeInfoClickListener7(this))
                    .setNeutralButton(R.string.maker_0132, new FinishClickListener2(this))
                    .setPositiveButton(R.string.delete, new KnowledgeInfoCloseListener2(this))
                    .show();
            isHandled = true;
        } else {
            isHandled = super.onBackPressed();
        }
        return isHandled;
    }

    @Override
    public void responseVideoViewCategory(VideoViewCategoryResponseModel response) {
        if (response.getData() == null) {
            return;
        }

        List<ViewCategory> scorpioList = response.getData().getMainViewCategories();
        List<String> categoryNameList = new ArrayList<>();
        int categoryIdx = 0;

        TimelineInfoResponseModel timelineInfoResponseModel = presenter.getTimelineInfoValue();
        // Selects the entry whose idx equals the first saved category, or position 0 when none
        // matches. For example, idx list [5, 8, 13] with saved idx 8 selects position 1.
        for (ViewCategory category : scorpioList) {
            categoryNameList.add(category.getName());

            if (timelineInfoResponseModel != null && timelineInfoResponseModel.getData() != null &&
                    timelineInfoResponseModel.getData().getVideoCategories() != null && timelineInfoResponseModel.getData().getVideoCategories().size() > 0) {
                int categoryRedisIdx = timelineInfoResponseModel.getData().getVideoCategories().get(0).getVideoCategoryIdx();
                if (categoryRedisIdx == category.getIdx()) {
                    categoryIdx = categoryNameList.size() - 1;
                }
            }
        }

        mKnowledgeInfoCategorySpinner.setEntries(categoryNameList);

        if (categoryIdx > -1) {
            mKnowledgeInfoCategorySpinner.setSelection(categoryIdx);
            // The sub-category popup takes the chosen main category's name as its title.
            mKnowledgeInfoSubCategorySpinner.setPopUpTitle(mKnowledgeInfoCategorySpinner.getEntry(categoryIdx));

            if (presenter != null) {
                // Sends the chosen main category's idx to presenter.requestTimelineList, so an
                // empty main list would fail on get here.
                presenter.requestTimelineList(scorpioList.get(categoryIdx).getIdx(), true);
            }
        }
    }

    @Override
    public void responseVideoViewSubCategory(VideoViewSubCategoryResponseModel response) {
        if (response.getData() == null) {
            return;
        }

        List<ViewCategory> scorpioList = response.getData().getSubViewCategories();
        List<String> categoryNameList = new ArrayList<>();
        int categoryIdx = 0;

        TimelineInfoResponseModel timelineInfoResponseModel = presenter.getTimelineInfoValue();
        // Only a non-empty list enables the sub-category picker and fills it. An empty list leaves
        // it disabled, so saves fall back to the main category.
        if (scorpioList.size() > 0) {
            mKnowledgeInfoSubCategorySpinner.setListEnable(true);

            for (ViewCategory category : scorpioList) {
                categoryNameList.add(category.getName());

                // Matches against the second saved category, the position makeTempSaveTimeLineInfo
                // writes the sub category to. Position 0 is selected when nothing matches.
                if (timelineInfoResponseModel != null && timelineInfoResponseModel.getData() != null &&
                        timelineInfoResponseModel.getData().getVideoCategories() != null && timelineInfoResponseModel.getData().getVideoCategories().size() > 1) {
                    int categoryRedisIdx = timelineInfoResponseModel.getData().getVideoCategories().get(1).getVideoCategoryIdx();
                    if (categoryRedisIdx == category.getIdx()) {
                        categoryIdx = categoryNameList.size() - 1;
                    }
                }
            }

            mKnowledgeInfoSubCategorySpinner.setEntries(categoryNameList);

            if (categoryIdx > -1) {
                mKnowledgeInfoSubCategorySpinner.setSelection(categoryIdx);
            }
        }

        // Clears the initial-load flag once any sub-category response with data has been handled,
        // even an empty one.
        mIsInitData = false;
    }
}
