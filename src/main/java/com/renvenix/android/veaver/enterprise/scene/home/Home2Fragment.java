/*
 * Runs the home screen: a header with the user's counts, badges and level, horizontal lists of
 * main and sub categories, and a paged vertical list of timelines. init creates a
 * DashboardPresenter that reports back through the render, response and retry callbacks. The
 * fragment drives it with refresh, selectItem and setItemRange, which takes a category index, a
 * 1-based page and a page size of 20. The selected category indices, mCurrentPage, mLoading and
 * mTotalTimeLineCount are shared by the scroll listener, the category callbacks and the list
 * response. One shared bottom popup is rebuilt for each timeline's action menu.
 */
package com.renvenix.android.veaver.enterprise.scene.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentHome20Binding;
import com.renvenix.android.veaver.enterprise.model.common.BaseTimelineModel;
import com.renvenix.android.veaver.enterprise.model.home.DashBoardResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.VideoViewSubCategoryResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.home.adapter.HomeCategoryAdapter;
import com.renvenix.android.veaver.enterprise.scene.home.adapter.HomeSubCategoryAdapter;
import com.renvenix.android.veaver.enterprise.scene.home.adapter.UserCurationListAdapter;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.AssignedFragment;
import com.renvenix.android.veaver.enterprise.scene.home.byme.ByMeFragment;
import com.renvenix.android.veaver.enterprise.scene.home.category.UserCategoryViewActivity;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;
import com.renvenix.android.veaver.enterprise.scene.home.tome.ToMeFragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.main.base.MainMenuFragment;
import com.renvenix.android.veaver.enterprise.scene.make.CameraActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.dialog.FolderAddDialog;
import com.renvenix.android.veaver.enterprise.scene.profile.userlevel.UserLevelFragment;
import com.renvenix.android.veaver.enterprise.scene.search.V2SearchFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConstants;
import app.core.CoachMarkFadeRunnable;
import app.core.CategoryClickListener;
import app.core.ItemClickListener;
import app.core.HomeRefreshRunnable;
import app.core.ProgressOverlay;
import app.core.QuizVoteGroupBuilder;
import app.core.TimelineView2;
import app.core.CustomAlertDialogBuilder;
import app.core.DataObserver;
import app.core.HomeFragmentClickListener;
import app.core.HomeRefreshClickListener;
import app.core.HomeShareRunnable;
import app.core.AuthTokens;
import app.core.HomeClickListener;
import app.core.CoachMarkTouchListener;
import app.core.CameraOpenClickListener;
import app.core.DashboardPresenter;
import app.core.ViewUtils2;
import app.core.HomeDialogListener;
import app.core.ServerListView;
import app.core.HomeTimelineClickListener;
import app.core.ShareLinkDialog;
import app.core.ItemCallback2;
import app.core.FragmentArgument;
import app.core.Home2ClickListener2;
import app.core.Home2ItemClickListener;
import app.core.FragmentEventType;
import app.core.Home2ClickListener3;
import app.core.HomeClickListener3;
import app.core.BottomPopupItemClickListener;
import app.core.ItemClickListener7;
import app.core.TimelineShareView2;
import app.core.RequestBuilder;
import app.core.DeleteResultListener2;
import app.core.XorStringDecoder2;
import app.core.FragmentNavigator;
import app.core.CategoryCountView;

/**
 * 홈 2.0 프래그먼트
 */
public class Home2Fragment extends MainMenuFragment implements SwipeRefreshLayout.OnRefreshListener, FolderAddDialog.FolderAddDialogListener, CategoryClickListener, ItemClickListener, TimelineView2 , DataObserver,CategoryCountView {

    public V2SearchFragment mSearchFragment;

    /**
     * Built in initView, so it is null until then; showProgress and hideProgress check for null
     * before using it.
     */
    private ProgressOverlay mCommonProgress = null;

    /**
     * 1-based page of the timeline list. Category clicks and onRefresh reset it to 1, and the
     * paging scroll listener increments it before it requests the next page.
     */
    private int mCurrentPage = 1;

    /**
     * Paging gate. The scroll listener clears it before asking for a page, and
     * responseUserCurationTimeLineList sets it again, so only one next-page request is outstanding
     * at a time; it starts false, so nothing pages before the first response.
     */
    private boolean mLoading = false;

    /**
     * Total number of timelines reported by the server; the last page is ceil(total / 20.0), so 45
     * timelines give 3 pages.
     */
    private long mTotalTimeLineCount = 0;

    /**
     * Inflated in onCreateView; every view access goes through it, so nothing that touches views
     * can run before that.
     */
    public FragmentHome20Binding mBinding;

    /**
     * Set once in init from the application's observer publisher.
     */
    public ItemCallback2 publisher;

    /**
     * isSubCategory decides whether renderVideoViewCategory requests the sub or the main category
     * list; isExistCategory is scratch state that each render method resets and sets when the
     * stored idx is found in the new category list.
     */
    private boolean isSubCategory;
    private boolean isExistCategory;
    /**
     * Holds a category idx as the server reports it, not a list position; the render methods map
     * it to a position through setSelectPosition(i). -1 means no main category is selected.
     */
    public int mMainCategoryIndex = -1;
    /**
     * Sub category idx inside the current main category, or -1 when none is chosen.
     */
    private int mSubCategoryIndex = -1;
    /**
     * Fallback total for the sub category tab, used by renderVideoViewSubCategory when its own
     * counts add up to zero; set by renderVideoViewCategory and setCategoryCount.
     */
    private int mMaincategoryCount = 0;
    private HomeCategoryAdapter mHomeCategoryAdapter = null;
    private HomeSubCategoryAdapter mHomeSubCategoryAdapter = null;
    public UserCurationListAdapter mUserCurationListAdapter = null;

    /**
     * Created in init before initView, because UserCurationListAdapter receives it at
     * construction; setmPresenter can replace it.
     */
    public ServerListView presenter;
    public ShareLinkDialog mShareLinkDialog;

    /**
     * Set by onMoreClicked. showShareDialog and showFolderDialog read it, so they work only after
     * a timeline's menu has been opened.
     */
    public BaseTimelineModel selectedTimelineModel;

    public FirebaseAnalytics mFirebaseAnalytics;

    //Timeline Share View
    public TimelineShareView2 shareAppLinkDialog;

    /**
     * Created only when the coach mark is shown; the runnable is posted with a 3000 ms delay.
     */
    public Handler mHandler;
    public Runnable mRunnable;

    /**
     * Taken from the dashboard response and stored globally when the point layout is clicked; it
     * stays null until the first dashboard render.
     */
    private String mUserkey;

    /**
     * Both flags must be true for swipe-to-refresh to be enabled: mExpandItemView tracks an app
     * bar offset of 0, and mIsFirstItemView tracks the first list child sitting below the list top
     * or an empty list.
     */
    public boolean mExpandItemView = true;
    public boolean mIsFirstItemView = true;

    // 타임라인 뷰에서 bottomPopUpSelect 사용을 위한 변수
    public ContentsBottomPopup bottomPopUpSelect;

    /**
     * Makes sure the app bar drag callback is installed only once, on the first category click.
     */
    public boolean mIsSetAppbarScrollBlock = false;

    /**
     * One listener instance that initBottomPopup and onMoreClicked attach again every time they
     * rebuild the popup.
     */
    private ItemClickListener7 onItemClickListener = new BottomPopupItemClickListener(this);

//--------------------------------------------------------------------------------------------------
// Base Life Cycle
//--------------------------------------------------------------------------------------------------

    /**
     * 액티비티 콜백 전달 함수
     * @param requestCode : 요청 코드
     * @param resultCode : 결과 코드
     * @param data : 전달 데이터
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1000 comes from the camera started in showExistTempSaveDialog and 1002 from
        // the category screen opened in onClick; results other than RESULT_OK are ignored, and
        // 1001 casts the host to MainActivity.
        switch (requestCode) {
            case 1000: // 간편 콘텐츠 업로드
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // A null intent skips this step. The path read from the extra is handed to
                        // HomeShareRunnable on a new thread, so that work runs off the main
                        // thread.
                        String caeraPath = data.getStringExtra(XorStringDecoder2.decode(""));

                        Thread mShare = new Thread(new HomeShareRunnable(Home2Fragment.this, caeraPath));
                        mShare.start();
                    }
                }
                break;

            case 1002: // 홈 카테고리 수정
                if (resultCode == Activity.RESULT_OK) {
                    // A category edit can add, remove or reorder categories, so the whole screen
                    // reloads from page 1.
                    onRefresh();
                }
                break;

            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    ((MainActivity)getActivity()).moveMake();
                }
                break;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 화면이 제거되면 presenter에서 사용하던 view정보를 제거하고 스레드 종료 유도
        if (presenter != null)
            presenter.setViewAlive(false);
    }

    /**
     * 뷰 생성 콜백
     * @param inflater : 레이아웃 인플레이터
     * @param container : 컨테이너 뷰
     * @param savedInstanceState : 상태 정보
     * @return 생성된 뷰
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root itself. The fragment is
        // bound into both the main and the header layouts so their click bindings can reach
        // onClick, and init runs only after mBinding exists because initView uses it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_2_0, container, false);
        mBinding.setFragment(this);
        mBinding.homeHeaderLayout.setFragment(Home2Fragment.this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());

        init();

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Page 1 clears the adapter so a refresh or category change replaces the old rows, while later
     * pages append. A null or empty timeline list only shows the empty layout. mLoading is set
     * again whether or not rows came back, and the progress overlay shown before the request is
     * dismissed here.
     */
    @Override
    public void responseUserCurationTimeLineList(TimelineListResponseModel response) {

            mTotalTimeLineCount = response.getData().getTimelinesCount();
            List<TimelineListResponseModel.Timelines> timelineList = response.getData().getTimelines();
            if (timelineList != null && timelineList.size() > 0) {
                if(mCurrentPage == 1){
                    mUserCurationListAdapter.clear();
                }
                mUserCurationListAdapter.addAll(timelineList);
                mBinding.viewEmptyLayout.setVisibility(View.GONE);
            }else{
                mBinding.viewEmptyLayout.setVisibility(View.VISIBLE);
            }
            mLoading = true;

        hideProgress();
    }


    /**
     * 간편콘텐츠업로드 화면으로 이동한다.
     */
    public final void showExistTempSaveDialog(){

        // Both saved ids default to -1, which the check below treats as nothing saved.
        int ConId = AuthTokens.getInt(XorStringDecoder2.decode(""), -1);
        int ConCateId = AuthTokens.getInt(QuizVoteGroupBuilder.decode(""), -1);

        boolean isExistImage = (XorStringDecoder2.decode("").equals(
                AuthTokens.getTempImageFlag()) && AuthTokens.getTempImageCount() > 0);

        // Saved content counts only when both ids are set and the category id is not 100; for
        // example ConId 5 with ConCateId 100 gives false.
        boolean isExistTempSave = (ConId != -1 && ConCateId != -1 && ConCateId != 100);

        // The checks run in priority order. Temporary images or saved content open a one-button
        // alert; otherwise a saved video and timeline together open a three-button dialog; with
        // neither, the camera opens directly under request code 1000, which onActivityResult
        // handles.
        if(isExistImage || isExistTempSave){

            CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(getContext());
            builder.setCustomView(View.inflate(getActivity(), R.layout.layout_common_popup, null));
            builder.setTitle(R.string.maker_0116);
            builder.setMessage(R.string.home_camera_0001);
            builder.setPositiveButton(R.string.common_0001, new HomeClickListener(this));
            builder.show();

        }else{

            if(!TextUtils.isEmpty(AuthTokens.getTempSaveVideo()) && !TextUtils.isEmpty(AuthTokens.getTempSaveTimeline())){
                CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(getContext());
                builder.setCustomView(View.inflate(getContext(), R.layout.layout_popup_temp_save, null));
                builder.setTitle(R.string.home_camera_0002);
                builder.setMessage(R.string.home_camera_0003);
                builder.setNegativeButton(R.string.dialog_btn_close, new HomeFragmentClickListener(this));
                builder.setNeutralButton(R.string.home_camera_0004, new CameraOpenClickListener(this));
                builder.setPositiveButton(R.string.maker_0119, new HomeTimelineClickListener(this));
                builder.show();
            }else{
                Intent intent = new Intent(getContext(), CameraActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1000);
            }

        }
    }



    /**
     * Swipe-to-refresh starts disabled, and only setRefreshLayoutScrollEnable turns it on later.
     */
    private void initView() {
        mBinding.homeSwipeRefreshLayout.setEnabled(false);

        mBinding.homeAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                // AppBarLayout reports 0 when fully expanded and negative offsets while
                // collapsing, so any non-zero offset counts as collapsed.
                if(i == 0){
                    mExpandItemView = true;
                }else{
                    mExpandItemView = false;
                }

                setRefreshLayoutScrollEnable();
            }
        });

        mBinding.userCurationRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int getItemCount = layoutManager.getItemCount();
                if(getItemCount > 0){
                    // getChildAt(0) is the first attached child. Only a positive Y counts as the
                    // top item with space above it, so a Y of exactly 0 disables refresh; an empty
                    // list counts as at the top.
                    View firstVisibleView = layoutManager.getChildAt(0);
                    float itemY = firstVisibleView.getY();

                    if(itemY > 0){
                        mIsFirstItemView = true;
                    }else{
                        mIsFirstItemView = false;
                    }
                }else{
                    mIsFirstItemView = true;
                }
                setRefreshLayoutScrollEnable();
            }
        });

        // Titlebar
        mBinding.titleBarLayout.setTitleBar(4,0,9,null,null,null);
        mBinding.titleBarLayout.setTitleBarLayoutListener(new HomeDialogListener(this));

        mBinding.homeSwipeRefreshLayout.setOnRefreshListener(this);
        // The overlay is shown at once and stays up until the first render or list response
        // dismisses it.
        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        showProgress();

        mBinding.homeCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.homeSubCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false));

        mHomeCategoryAdapter = new HomeCategoryAdapter(getContext(), Home2Fragment.this, this);
        mBinding.homeCategoriesRecyclerView.setAdapter(mHomeCategoryAdapter);
        mHomeCategoryAdapter.setSelectPosition(mMainCategoryIndex);

        mHomeSubCategoryAdapter = new HomeSubCategoryAdapter(getContext(), Home2Fragment.this);
        mBinding.homeSubCategoriesRecyclerView.setAdapter(mHomeSubCategoryAdapter);

        // The adapter takes the presenter, which is why init creates the presenter before calling
        // initView.
        mUserCurationListAdapter = new UserCurationListAdapter(getActivity(), this, presenter);
        mBinding.userCurationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.userCurationRecyclerView.setAdapter(mUserCurationListAdapter);


        mBinding.userCurationRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager=(LinearLayoutManager)mBinding.userCurationRecyclerView.getLayoutManager();
                //스크롤이 끝에 도달했는지 확인

                if(dy > 0){
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                    if(mLoading){
                        // Loads more when the last visible position reaches the end: the first
                        // visible item at 15 with 5 children visible and 20 items gives 20 >= 20.
                        if( (pastVisibleItems + visibleItemCount) >= totalItemCount){
                            // mLoading is cleared before the page check. Once the last page is
                            // reached, the listener stays idle until another response sets
                            // mLoading again.
                            mLoading = false;
                            // With 45 timelines the limit is 3, so pages 2 and 3 are requested and
                            // page 3 stops further requests.
                            if(mCurrentPage < Math.ceil(mTotalTimeLineCount / 20.0)){
                                showProgress();
                                ++mCurrentPage;
                                // The sub category idx is used when both indices are set;
                                // otherwise the main index is used, which may be -1.
                                if(mMainCategoryIndex != -1 && mSubCategoryIndex != -1){
                                    presenter.setItemRange(mSubCategoryIndex, mCurrentPage, 20);
                                }else{
                                    presenter.setItemRange(mMainCategoryIndex, mCurrentPage, 20);
                                }

                            }
                        }
                    }
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });

        mBinding.coachMarkDisableLayout.setOnTouchListener(new CoachMarkTouchListener(Home2Fragment.this));

        initBottomPopup();
    }

    /**
     * 초기화 함수
     */
    private void init() {
        // Order matters: the presenter must exist before initView builds the adapter that needs
        // it. Dashboard data is requested only when an auth token is stored.
        presenter = new DashboardPresenter(getContext(), Home2Fragment.this);
        setPublisher(GlobalApplication.getInstance().getObserverPublisher());
        initView();

        if(!AuthTokens.getAuthToken().isEmpty())
        {
            presenter.showEmpty();
            presenter.refresh();
        }

        // The fragment listens to its own child fragment back stack through onBackStackChanged.
        getChildFragmentManager().addOnBackStackChangedListener(this);
    }


    /**
     * The coach mark appears only when its flag is set, and one app type keeps the overlay hidden
     * even though the image is still chosen. Only two language codes choose an image; any other
     * language keeps the layout's default. A null response leaves the header unchanged.
     */
    @Override
    public void renderDashBoardItemList(DashBoardResponseModel.Data response) {

        hideProgress();

        if(AuthTokens.isShowHomeCoachMark()){
            if(!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)){
                mBinding.coachMarkDisableLayout.setVisibility(View.VISIBLE);
                mBinding.homeCoachMarkImageView.setVisibility(View.VISIBLE);
            }
            if(XorStringDecoder2.decode("").equals(ViewUtils2.getLanguageCode())){
                mBinding.homeCoachMarkImageView.setImageResource(R.drawable.coachmark_01);
            }else if(QuizVoteGroupBuilder.decode("").equals(ViewUtils2.getLanguageCode())){
                mBinding.homeCoachMarkImageView.setImageResource(R.drawable.coachmark_01_en);
            }

            // A new handler is made each time the coach mark shows, and the fade runnable is
            // posted to it 3000 ms later.
            mHandler = new Handler();
            mRunnable = new CoachMarkFadeRunnable(Home2Fragment.this);

            mHandler.postDelayed(mRunnable,3000);
        }else{
            mBinding.coachMarkDisableLayout.setVisibility(View.GONE);
            mBinding.homeCoachMarkImageView.setVisibility(View.GONE);
        }

        if(response != null){

            mBinding.homeHeaderLayout.itemHomeUserAssignedNewBadgeView.setVisibility( (XorStringDecoder2.decode("").equals(response.getNewAssignedTimelineFlag())) ?  View.VISIBLE : View.GONE );
            mBinding.homeHeaderLayout.itemHomeUserToMeNewBadgeView.setVisibility( (QuizVoteGroupBuilder.decode("").equals(response.getNewToSharedTimelineFlag())) ?  View.VISIBLE : View.GONE );
            mBinding.homeHeaderLayout.itemHomeUserByMeNewBadgeView.setVisibility( (XorStringDecoder2.decode("").equals(response.getNewBySharedTimelineFlag())) ?  View.VISIBLE : View.GONE );

            // Each count is turned into a string and placed into its string resource template with
            // String.format.
            mBinding.homeHeaderLayout.itemHomeUserAssignedTextView.setText(String.format(getString(R.string.home_assigned), response.getAssignedTimelineTotalCount()+""));
            mBinding.homeHeaderLayout.itemHomeUserToMeTextView.setText(String.format(getString(R.string.home_to_me), response.getToSharedTimelineTotalCount()+""));
            mBinding.homeHeaderLayout.itemHomeUserByMeTextView.setText(String.format(getString(R.string.home_by_me), response.getBySharedTimelineTotalCount()+""));
            mBinding.homeHeaderLayout.itemHomePointTextView.setText(ViewUtils2.formatCount(response.getUser().getVeaverIndiceInfo().getPoint()+""));
            mBinding.homeHeaderLayout.itemHomePointTextTextView.setText(response.getUser().getVeaverIndiceInfo().getDescription());

            mBinding.homeHeaderLayout.itemHomeLevelImageView.setImageDrawable(ViewUtils2.getLevelDrawable(response.getUser().getVeaverIndiceInfo().getLevel()));

            // The thumbnail is loaded unless both the app type matches and the thumbnail string
            // contains a certain decoded substring.
            if(!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !response.getUser().getThumbnail().contains(QuizVoteGroupBuilder.decode(""))) {
                Glide.with(Home2Fragment.this).load(response.getUser().getThumbnail()).into(mBinding.homeHeaderLayout.itemHomeVeaverThumbnailImageView);
            }
            mUserkey = response.getUser().getUserKey();
        }

    }


    /**
     * Fetches the shared popup from Global and binds it to this activity. The three base menu
     * items fill positions 0 to 2, and onMoreClicked may add a fourth at position 3.
     */
    private void initBottomPopup(){
        bottomPopUpSelect = Global.getInstance().getContentsBottomPopup(getContext());
        bottomPopUpSelect.setActivity(getActivity());
        bottomPopUpSelect.set();

        bottomPopUpSelect.setTitle("");
        bottomPopUpSelect.removeAllItems();
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_01));
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_02));
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_09));
        bottomPopUpSelect.isStatusBarShow(true);

        bottomPopUpSelect.setOnItemClickListener(onItemClickListener);
    }

    /**
     * 서브 카테고리를 출력한다.
     *
     * @param response VideoViewSubCategoryResponseModel
     */
    @Override
    public void renderVideoViewSubCategory(VideoViewSubCategoryResponseModel response) {
        // Sums the sub category counts for the tab total; subs with 3 and 4 timelines give 7, and
        // a zero sum falls back to mMaincategoryCount.
        isExistCategory = false;

        VideoViewSubCategoryResponseModel.Data videoViewCategoryResponseModel = response.getData();

        int subItemTimelineTotalCount = 0;
        for(int i = 0; i < videoViewCategoryResponseModel.getSubViewCategories().size(); i++){
            subItemTimelineTotalCount += (int)videoViewCategoryResponseModel.getSubViewCategories().get(i).getTimelineCount();
        }

        if(subItemTimelineTotalCount == 0){
            subItemTimelineTotalCount = mMaincategoryCount;
        }

        mBinding.homeSubCategoriesRecyclerView.setVisibility(View.VISIBLE);
        mBinding.subCategoriesBottomView.setVisibility(View.VISIBLE);

        mHomeSubCategoryAdapter.setCategoryList(videoViewCategoryResponseModel.getSubViewCategories(),subItemTimelineTotalCount);
        for (int i = 0; i < videoViewCategoryResponseModel.getSubViewCategories().size(); i++){
            ViewCategory category = videoViewCategoryResponseModel.getSubViewCategories().get(i);

            // Matches by category idx and turns the match into a list position for selection and
            // scrolling.
            if(category.getIdx() == mSubCategoryIndex){
                isExistCategory = true;
                mHomeSubCategoryAdapter.setSelectPosition(i);
                mBinding.homeSubCategoriesRecyclerView.smoothScrollToPosition(i);
                break;
            }
        }

        // 카테고리 삭제 등의 이유로 기존 조회 되던 getSubViewCategories 가 없을 경우
        // 전체로 요청
        if(!isExistCategory && mSubCategoryIndex != -1){
            isSubCategory = false;

            presenter.setItemRange(mMainCategoryIndex, mCurrentPage, 20);
            mSubCategoryIndex = -1;
            mHomeSubCategoryAdapter.setSelectPosition(mSubCategoryIndex);
            mBinding.homeSubCategoriesRecyclerView.smoothScrollToPosition(0);
        }
    }


    /**
     * Passes the allow result to the adapter, which owns the rows that need updating.
     */
    @Override
    public void renderTimelineAllow(int resultCode, int timelineIdx, boolean isAllow) {
        mUserCurationListAdapter.getTimelineAllowResultCode(resultCode, timelineIdx, isAllow);
    }

    /**
     * 카테고리를 출력한다.
     *
     * @param response VideoViewCategoryResponseModel
     */
    @Override
    public void renderVideoViewCategory(VideoViewCategoryResponseModel response) {
        // Sums the main category counts to give the adapter its total.
        isExistCategory = false;

        VideoViewCategoryResponseModel.Data videoViewCategoryResponseModel = response.getData();

        int itemTimelineTotalCount = 0;
        for(int i = 0; i < videoViewCategoryResponseModel.getMainViewCategories().size(); i++){
            itemTimelineTotalCount += (int)videoViewCategoryResponseModel.getMainViewCategories().get(i).getTimelineCount();
        }

        mHomeCategoryAdapter.setCategoryList(videoViewCategoryResponseModel.getMainViewCategories(), itemTimelineTotalCount);
        for (int i = 0; i < videoViewCategoryResponseModel.getMainViewCategories().size(); i++){
            ViewCategory category = videoViewCategoryResponseModel.getMainViewCategories().get(i);

            if(category.getIdx() == mMainCategoryIndex){
                isExistCategory = true;
                mHomeCategoryAdapter.setSelectPosition(i);
                mBinding.homeCategoriesRecyclerView.smoothScrollToPosition(i);
                break;
            }
        }

        // The sub tab total comes from the selected main category, or 0 when every category is
        // empty. The same value becomes mMaincategoryCount for renderVideoViewSubCategory. This
        // runs before the existence check below, so it uses the idx as it stood before any reset.
        if(mMainCategoryIndex != -1){

            if(itemTimelineTotalCount == 0){
                mHomeSubCategoryAdapter.setTabTotalCount(0);
                mMaincategoryCount = 0;
            }else{
                mHomeSubCategoryAdapter.setTabTotalCount(mHomeCategoryAdapter.getTabTotalCount(mMainCategoryIndex));
                mMaincategoryCount = mHomeCategoryAdapter.getTabTotalCount(mMainCategoryIndex);
            }

        }

        // Shown before the list request below; responseUserCurationTimeLineList dismisses it.
        showProgress();

        //카테고리가 없을경우 (삭제 시), 전체로 보여주기 작업
        if(!isExistCategory){
            mMainCategoryIndex = -1;
            mHomeCategoryAdapter.setSelectPosition(mMainCategoryIndex);
            mBinding.homeCategoriesRecyclerView.smoothScrollToPosition(0);
            mBinding.homeSubCategoriesRecyclerView.setVisibility(View.GONE);
            mBinding.subCategoriesBottomView.setVisibility(View.GONE);
        }

        // isExistCategory here refers to the main category. With no sub selected the main list is
        // requested; with a sub selected and its main still present the sub list is requested;
        // otherwise the main index, now reset to -1, is used.
        if(!isSubCategory){
            presenter.setItemRange(mMainCategoryIndex, mCurrentPage, 20);
        }else{

            if(isExistCategory){
                presenter.setItemRange(mSubCategoryIndex, mCurrentPage, 20);
            }else{
                presenter.setItemRange(mMainCategoryIndex, mCurrentPage, 20);
            }

        }
    }

    /**
     * 카테고리 클릭 이벤트 핸들러
     *
     * @param categoryId, parentCategory
     */
    @Override
    public void onCategoryClicked(int parentCategory, int categoryId) {

        // The drag callback always returns false, and setBehavior applies it again. The flag keeps
        // this to one install per fragment.
        if(!mIsSetAppbarScrollBlock){

            mIsSetAppbarScrollBlock = true;

            // 카테고리 클릭시 AppBar 드래그 차단
            if(mBinding.homeAppBarLayout != null){
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)mBinding.homeAppBarLayout.getLayoutParams();
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)params.getBehavior();
                if(behavior != null){
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(AppBarLayout appBarLayout) {
                            return false;
                        }
                    });
                    params.setBehavior(behavior);
                }
            }
        }

        //메인 카테고리일 경우
        if (parentCategory == 1) {
            mUserCurationListAdapter.clear();
            mCurrentPage = 1;

            // Choosing a main category drops the sub selection and hides the sub list until sub
            // categories are rendered again; selectItem runs only for a real category idx.
            mMainCategoryIndex = categoryId;
            mSubCategoryIndex = -1;

            mBinding.homeSubCategoriesRecyclerView.setVisibility(View.GONE);
            mBinding.subCategoriesBottomView.setVisibility(View.GONE);

            isSubCategory = false;
            presenter.refresh();
            if (mMainCategoryIndex != -1)
                presenter.selectItem(mMainCategoryIndex);
        }
        else if (parentCategory == 2) { //서브 카테고리일 경우
            mUserCurationListAdapter.clear();
            mCurrentPage = 1;

            mSubCategoryIndex = categoryId;

            // A sub idx of -1 means no specific sub category, so the next request uses the main
            // category.
            if (mSubCategoryIndex == -1) {
                isSubCategory = false;
            } else {
                isSubCategory = true;
            }
            presenter.refresh();
            presenter.selectItem(mMainCategoryIndex);
        }

        //FIREBASE ANALYTICS
        ViewUtils2.logEvent(mFirebaseAnalytics, QuizVoteGroupBuilder.decode(""));
    }


    /**
     * Marks the view alive, the opposite of what onDestroyView does.
     */
    @Override
    public void setmPresenter(ServerListView presenter) {
        this.presenter = presenter;
        this.presenter.setViewAlive(true);
    }


    /**
     * super is called every time, and a second time when the child back stack has any entries.
     */
    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();
        int id = getChildFragmentManager().getBackStackEntryCount();
        if (id != 0) {
            String title = getChildFragmentManager().getBackStackEntryAt(id - 1).getName();
            super.onBackStackChanged();
        }
    }


    /**
     * An authentication failure restarts the app instead of retrying.
     */
    @Override
    public void authFail() {
        ViewUtils2.restartApp(getActivity());
    }

    /**
     * Shows or hides the toast layout, if the binding has one.
     */
    public void setVisibleCPToast(boolean bool){

        if(mBinding.mainToastLayout != null){
            if(bool){
               mBinding.mainToastLayout.setVisibility(View.VISIBLE);
            }else{
                mBinding.mainToastLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The retry listener is built with the failed request's home mode, page and retry count.
     */
    @Override
    public void retryRequestRecentTimeline(int homeMode, int page, int retryCount) {
        ViewUtils2.showRetryDialog(getActivity(), new Home2ClickListener2(this, homeMode, page, retryCount));
    }

    /**
     * objects[0] must be a boxed int. Event 24 empties the presenter, and event 31 reloads the
     * current page for the main category, ignoring any sub selection.
     */
    @Override
    public void update(Object[] objects) {

        int response = (int)objects[0];

        switch (response) {

            case 24: {
                presenter.showEmpty();
            }
            break;

            case 31: {
                presenter.setItemRange(mMainCategoryIndex, mCurrentPage, 20);
            }
            break;
        }
    }


    /**
     * Resets paging and clears the rows. The swipe spinner stops at once because the progress
     * overlay stands in for it, and the reload is posted to run later on the UI thread.
     */
    @Override
    public void onRefresh() {
        showProgress();
        mCurrentPage = 1;
        mTotalTimeLineCount = 0;
        mUserCurationListAdapter.clear();
        mBinding.homeSwipeRefreshLayout.setRefreshing(false);
        mBinding.homeSwipeRefreshLayout.post(new HomeRefreshRunnable(this));
    }


    /**
     * Called through data binding with the clicked view. The header layouts post an UPDATE
     * FragmentArgument carrying a new fragment on the event bus, and most of them log an analytics
     * event.
     */
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.mainToast_Layout :{
                setVisibleCPToast(false);
                ((MainActivity)getActivity()).moveCPContentList();
                //FIREBASE ANALYTICS
                ViewUtils2.logEvent(mFirebaseAnalytics, QuizVoteGroupBuilder.decode(""));
            }
            break;

            case R.id.mainToastClose_ImageView : {
                setVisibleCPToast(false);
            }
            break;

            case R.id.homeCategory_ImageView : {
                Intent intent = new Intent(getActivity(), UserCategoryViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1002);
            }
            break;

            case R.id.itemHomeUserAssigned_Layout : {
                //FIREBASE ANALYTICS
                ViewUtils2.getEventBus().post(new FragmentArgument(FragmentEventType.UPDATE,new AssignedFragment(),XorStringDecoder2.decode("")));
                ViewUtils2.logEvent(mFirebaseAnalytics, QuizVoteGroupBuilder.decode(""));
            }
            break;


            case R.id.itemHomeUserToMe_Layout: {
                //FIREBASE ANALYTICS
                ViewUtils2.getEventBus().post(new FragmentArgument(FragmentEventType.UPDATE,new ToMeFragment(),XorStringDecoder2.decode("")));
                ViewUtils2.logEvent(mFirebaseAnalytics, QuizVoteGroupBuilder.decode(""));
            }
            break;


            case R.id.itemHomeUserByMe_Layout : {
                //FIREBASE ANALYTICS
                ViewUtils2.getEventBus().post(new FragmentArgument(FragmentEventType.UPDATE,new ByMeFragment(),XorStringDecoder2.decode("")));
                ViewUtils2.logEvent(mFirebaseAnalytics, QuizVoteGroupBuilder.decode(""));
            }
            break;

            case R.id.itemHomeUserRequest_Layout : {
                ViewUtils2.getEventBus().post(new FragmentArgument(FragmentEventType.UPDATE,new KnowledgeRequestFragment(),XorStringDecoder2.decode("")));
            }
            break;

            case R.id.userPoint_Layout : {
                // Stores the user key globally before navigating; it is null if the dashboard has
                // not rendered yet.
                Global.getInstance().setCurrentUserKey(mUserkey);
                FragmentNavigator.navigate(getActivity(), 0, new UserLevelFragment(), XorStringDecoder2.decode(""));
            }
            break;

        }
    }



    @Override
    public void serverError(ResponseModel error) {
        ViewUtils2.showServerError(getActivity(), error);
    }


    /**
     * Keeps the publisher and passes this fragment to it through onItemRemoved.
     */
    public void setPublisher(ItemCallback2 publisher) {
        this.publisher = publisher;
        this.publisher.onItemRemoved(this);
    }


    @Override
    public void onEventSaveButton() {

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Items are reset here and again inside initBottomPopup, which also fetches the popup from
     * Global and binds the activity again. A fourth item at position 3 is added only when the
     * timeline belongs to another user.
     */
    public void onMoreClicked(BaseTimelineModel timelineModel) {

        // 초기화
        bottomPopUpSelect.setTitle("");
        bottomPopUpSelect.removeAllItems();
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_01));
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_02));
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_09));
        bottomPopUpSelect.isStatusBarShow(true);

        bottomPopUpSelect.setOnItemClickListener(onItemClickListener);

        // 컨텐츠 클릭 이벤트
        selectedTimelineModel = timelineModel;

        initBottomPopup();

        if (!AuthTokens.getUserKey().equals(timelineModel.getUser().getUserKey()))
        {
            bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_08));
            bottomPopUpSelect.setText(3, R.string.me_menu_description_08);
        }

        bottomPopUpSelect.show();
    }


    /**
     * Retrying reloads the dashboard through HomeRefreshClickListener.
     */
    @Override
    public void retryRequestGetDashBoard() {
        ViewUtils2.showRetryDialog(getActivity(), new HomeRefreshClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Turns item clicks on again each time the fragment resumes; the adapter exists by then
        // because onCreateView ran first.
        mUserCurationListAdapter.setItemClickFlag(true);
    }

    @Override
    public void onFolderAdd(String text) {
    }


    /**
     * The retry listener keeps the result code, timeline idx and allow flag of the failed request.
     */
    @Override
    public void retryRequestTimelineAllow(long resultCode, int timelineIdx, boolean isAllow) {
        ViewUtils2.showRetryDialog(getActivity(), new Home2ClickListener3(this, resultCode, timelineIdx, isAllow));
    }

    /**
     * The retry listener keeps the sub category idx so the same request can run again.
     */
    @Override
    public void retryRequestVideoViewSubCategory(int idx) {
        ViewUtils2.showRetryDialog(getActivity(), new Home2ItemClickListener(this, idx));
    }

    @Override
    public void retryRequestVideoViewCategory() {
        ViewUtils2.showRetryDialog(getActivity(), new HomeClickListener3(this));
    }


    /**
     * Updates the fallback total used by renderVideoViewSubCategory.
     */
    @Override
    public void setCategoryCount(int categoryCount) {
        this.mMaincategoryCount = categoryCount;
    }


    /**
     * A plain item click opens the same action menu as the more button.
     */
    @Override
    public void onItemClicked(BaseTimelineModel timelineModel) {
        onMoreClicked(timelineModel);
    }

    /**
     * 공유하기 다이얼로그를 출력한다.
     */
    public final void showShareDialog() {
        // Sends one timeline idx as a string list, so timeline 42 goes as ["42"];
        // selectedTimelineModel must already be set by onMoreClicked.
        Intent intent = new Intent(getActivity(), ChoicePopupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(QuizVoteGroupBuilder.decode(""), 1);
        ArrayList<String> timelineIdx = new ArrayList<>();
        timelineIdx.add(selectedTimelineModel.getTimelineIdx() + "");
        intent.putStringArrayListExtra(XorStringDecoder2.decode(""), timelineIdx);
        startActivity(intent);
    }


    /**
     * Skipped while the host activity is absent or finishing, or before initView has built the
     * overlay; hideProgress uses the same guard.
     */
    private void showProgress() {
        if (getActivity() != null && !getActivity().isFinishing() && mCommonProgress != null) {
            mCommonProgress.show();
        }
    }


    private void hideProgress() {
        if (getActivity() != null && !getActivity().isFinishing() && mCommonProgress != null) {
            mCommonProgress.dismiss();
        }
    }

    /**
     * For example, an expanded app bar with a first item at Y 0 still disables refresh, because
     * both flags must be true.
     */
    public void setRefreshLayoutScrollEnable(){

        if(mBinding.userCurationRecyclerView != null){
            if(mExpandItemView && mIsFirstItemView ){
                // appBar가 펼쳐지고, 서브 아이템이 최상단에 붙어있을때 새로고침 가능
                mBinding.homeSwipeRefreshLayout.setEnabled(true);
            }else{
                mBinding.homeSwipeRefreshLayout.setEnabled(false);
            }
        }
    }


    /**
     * Delegates editing to the shared popup with its last argument set to false.
     */
    public final void editContents(long timelineIdx, long categoryIdx){

        bottomPopUpSelect.contentsEdit(timelineIdx, categoryIdx, false);
    }

    // 타임라인 삭제 확인 dialog
    public final void showDeleteTimelinePopup(long timelineIdx){

        // The listener carries the timeline idx so the delete result can be matched to that
        // timeline.
        bottomPopUpSelect.showDeleteTimelinePopup(getActivity(),0, timelineIdx, new DeleteResultListener2(Home2Fragment.this, timelineIdx));
    }


    /**
     * Timeline 신고하기
     *
     * @param timelineIdx  타임라인 고유번호
     */
    public final void showReport(long timelineIdx){
        // Delegates reporting to the shared popup.
        bottomPopUpSelect.showReport(timelineIdx);
    }


    /**
     * 폴더 추가
     */
    public final void showFolderDialog(){

        // Uses the timeline chosen in onMoreClicked, so it must follow that call.
        bottomPopUpSelect.showFolderDialog(selectedTimelineModel.getTimelineIdx());
    }

}
