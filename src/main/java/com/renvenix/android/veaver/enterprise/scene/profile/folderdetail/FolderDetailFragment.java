/*
 * Runs a folder detail screen that shows a paged list of the folder's items, with a multi-select
 * mode, and can swap that list for a member list. Data comes back through presenter callbacks such
 * as renderFolderDetailItemList and renderPinUserItemList, and user actions go out as presenter
 * requests to get pins, delete pins or leave the folder. Selection state (isSelect,
 * selectedItemCount, pinIdxList, timelineIdxList) is shared by the title bar listeners, the list
 * layout's selectedItem callback and the host MainActivity's select-mode bar. Rendering reads
 * folderListItem, and so does init's fallback branch, so setFolderListItem has to run first.
 * Integer-coded observer messages ask FolderFragment and ProfileFragment to refresh, and update
 * reacts to codes sent to this fragment.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentFolderDetailBinding;
import com.renvenix.android.veaver.enterprise.model.folder.FolderUsersResponseModel;
import com.renvenix.android.veaver.enterprise.model.folder.VideoRecentResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.FolderFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.layout.FolderDetailListLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.layout.UserListLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConstants;
import app.core.AuthTokens;
import app.core.CenterClickListener;
import app.core.CustomAlertDialogBuilder;
import app.core.DataObserver;
import app.core.DeleteCallback;
import app.core.DialogButtonListener;
import app.core.DisplayUtils;
import app.core.FileActionListener;
import app.core.ItemCallback2;
import app.core.ItemClickListener7;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ShareLinkDialog;
import app.core.StringDecoder2;
import app.core.TimelineShareView2;
import app.core.ViewUtils2;

/**
 * Serves as the refresh listener, the presenter's view, the listener of both child layouts and an
 * observer target. While select mode is on it is also handed to
 * MainActivity.setOnSelectModeListener, which routes the share, delete and folder actions here.
 */
public class FolderDetailFragment extends BaseFragment implements
            SwipeRefreshLayout.OnRefreshListener
            , FolderDetailContract.View
            , FolderDetailListLayout.FolderDetailListLayoutListener
            , UserListLayout.UserListLayoutListener
            , DataObserver
            , FileActionListener {
    private FragmentFolderDetailBinding mBinding;
    private FolderDetailContract.Presenter mPresenter;
    private FolderListItem folderListItem;
    /**
     * Starts as the folder's pin count and is replaced by totalCount on each render. It is reduced
     * by selectedItemCount after a delete, and when it is zero, menuTextButtonVisible blanks and
     * disables the title's right button.
     */
    private int itemCount;

    /**
     * True while the list is in multi-select mode. The title's right button toggles it, and
     * refresh, member view, an OK activity result and update code 16 all clear it.
     */
    private boolean isSelect;
    /**
     * Checked-item count from selectedItem. It feeds the delete confirmation text and the success
     * toast, and it is zeroed on leaving select mode.
     */
    private int selectedItemCount;
    /**
     * Replaced by the list objects that selectedItem receives. Timeline indexes feed the share and
     * folder actions, and pin indexes feed the delete request.
     */
    private List<Long> timelineIdxList = new ArrayList<>();
    private List<Long> pinIdxList = new ArrayList<>();
    /**
     * Holds the last rendered page. The list is cleared and refilled in place, and
     * visibleTopLayoutControl(0) checks it for emptiness.
     */
    private List<FolderDetailItem> folderDetailItemList = new ArrayList<>();

    private ProgressOverlay mCommonProgress = null;
    private boolean isTitleRightButtonViewFlag = false;
    private boolean isInviteUserMode = false;
    /**
     * Set to true when any rendered item matches the public check. Nothing here resets it, so it
     * stays true for the fragment's lifetime.
     */
    private boolean isPublicFlag;
    private String titleText;
    private ContentsBottomPopup bottomPopupSelect;
    private MyFolderDialog myFolderDialog;
    /**
     * Adapter position of the item whose more button was last tapped. The popup listener,
     * showShareDialog, the no-argument showFolderDialog and showDeleteTimelinePopup all read it.
     */
    private int mCurrentPosition;

    /**
     * Assigned in setPublisher. onDestroy calls onItemAdded(this) on it.
     */
    public ItemCallback2 publisher;

    /**
     * Starts at 1. onRefresh resets it to 1, and the list layout updates it through setPageNum.
     */
    private int mCurrentPage = 1;
    private ShareLinkDialog mShareLinkDialog;
    /**
     * Maps the tapped popup row to an action. The item always comes from mCurrentPosition, while
     * the position argument is only the row index.
     */
    private ItemClickListener7 onItemClickListener = new ItemClickListener7() {
        @Override
        public void onItemClick(int position) {
            String key = mBinding.folderDetailListLayout.getAdapter().getItem(mCurrentPosition).getTimeline().getUser().getUserKey();
            VideoRecentResponseModel.Timeline timeline = mBinding.folderDetailListLayout.getAdapter().getItem(mCurrentPosition).getTimeline();
            switch (position) {
                case 0:
                    //공유
                    showShareDialog();
                    break;
                case 1:
                    //폴더
                    showFolderDialog();
                    break;
                case 2:
                    //외부공유
                    if(timeline.getSnsShareFlag().equals(DisplayUtils.toReadableText(""))){
                        mShareLinkDialog = new ShareLinkDialog(getContext(), timeline.getVideoIdx(), timeline.getTimelineIdx());
                        mShareLinkDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                        mShareLinkDialog.show();
                    }else{
                        new TimelineShareView2(timeline.getVideoIdx(), timeline.getTimelineIdx(), getActivity());
                    }
                    break;
                case 3:
                    //내 비디오 일때
                    if(AuthTokens.getUserKey().equals(key) ){
                        editContents(timeline.getTimelineIdx(), timeline.getVideoIdx());
                    }else{
                        //신고하기
                        showReport(timeline.getTimelineIdx());
                    }
                    break;
                case 4:
                    //삭제
                    if(AuthTokens.getUserKey().equals(key) ){
                        showDeleteTimelinePopup(timeline.getTimelineIdx());
                    }
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init runs before the root view is returned, so the presenter requests go out while the
        // view is being created.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_folder_detail, container, false);
        mBinding.setFragment(this);
        init();
        return mBinding.getRoot();
    }

    /**
     * Bound from the layout through setFragment. Only the invite-members row is handled.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inviteMembers_layout:
                inviteUser();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding.folderDetailListLayout != null) {
            mBinding.folderDetailListLayout.onPause();
        }

    }

    @Override
    public void setmPresenter(FolderDetailContract.Presenter presenter) {
        mPresenter = presenter;
        // Tells the presenter the view can receive callbacks. onDestroy sets this back to false.
        mPresenter.setViewAlive(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // Teardown order is: list layout, presenter, mark the view dead, ask FolderFragment to
        // refresh (code 2), then pass this to publisher.onItemAdded.
        super.onDestroy();
        if (mBinding.folderDetailListLayout != null) {
            mBinding.folderDetailListLayout.onDestroy();
        }
        mPresenter.onDestory();
        mPresenter.setViewAlive(false);
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(FolderFragment.class, new Object[]{2});
        if(publisher != null){
            publisher.onItemAdded(this);
        }
    }

    @Override
    public void renderFolderDetailItemList(List<FolderDetailItem> itemList, int totalCount) {
        if (mBinding.folderDetailListLayout != null) {
            // A non-empty page enables MainActivity's select-mode actions, and an empty page
            // disables them.
            if(itemList.size() > 0){
                ((MainActivity) getActivity()).setEnableSelectMode(true);
                for (int i = 0; i < itemList.size(); i++) {
                    // Any item whose public flag equals the decoded constant sets isPublicFlag,
                    // and the result is pushed to the member list.
                    if (StringDecoder2.decodeString("").equals(itemList.get(i).getTimeline().getPublicFlag())) {
                        isPublicFlag = true;
                    }
                }
                mBinding.userListLayout.setPublicFlag(isPublicFlag);
            }else{
                ((MainActivity) getActivity()).setEnableSelectMode(false);
            }
            folderDetailItemList.clear();
            folderDetailItemList.addAll(itemList);

            // Only folder types different from the decoded constant get a new title, title colour,
            // member count and listener. The count is 0 until members are rendered.
            if (!folderListItem.getFolderType().equals(ProfileItem.unscrambleText(""))) {
                isTitleRightButtonViewFlag = true;
            }

            isInviteUserMode = false;
            itemCount = totalCount;
            if (!folderListItem.getFolderType().equals(StringDecoder2.decodeString(""))) {
                titleText = folderListItem.getFolderName();
                mBinding.titleBarLayout.setRightTextColor(R.color.common_1f1f1f);
                mBinding.titleBarLayout.setTitleText(titleText);
                mBinding.titleBarLayout.setTitleCountText(ViewUtils2.formatCount(mPinUserItemList == null ? 0 : mPinUserItemList.size()) + "");
                mBinding.titleBarLayout.setTitleBarLayoutListener(folderTitleBarLayoutListener);
            }
            // The list layout gets the whole page plus the folder index and the server's total
            // count.
            mBinding.folderDetailListLayout.setFolderDetailItemList(itemList, folderListItem.getIdx(), itemCount);
            mBinding.userListLayout.setFolderIdx((int) folderListItem.getIdx());
        }
        // The progress overlay is hidden even when the list layout is absent.
        hideLoadingProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request that returns RESULT_OK, for example the share popup started by
        // onShareButtonClick, leaves select mode and detaches this from MainActivity.
        if (resultCode == Activity.RESULT_OK) {
            isSelect = false;
            menuTextButtonVisible(isSelect);
            ((MainActivity) getActivity()).setVisibleSelectMode(false);
            ((MainActivity) getActivity()).setOnSelectModeListener(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());

    }

    /*
    폴더다이얼로그
     */
    private void showFolderDialog(List<Long> timelineIdx) {
        // Only one dialog exists at a time. The dismiss listener clears the field so that the next
        // call can build a fresh dialog for the current selection.
        if (myFolderDialog == null) {
            myFolderDialog = new MyFolderDialog(getContext());
            myFolderDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            myFolderDialog.setTimeLine(timelineIdx);
            myFolderDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialog.dismiss();
                    myFolderDialog = null;
                }
            });
            myFolderDialog.show();
        }
    }

    private void showReport(long timelineIdx) {
        // Relies on bottomPopupSelect having been set by initBottomPopup during initView.
        bottomPopupSelect.showReport(timelineIdx);
    }

    @Override
    public void showUserList() {
        showInviteUser();
    }

    /**
     * Does nothing while detached, because getActivity is null. Otherwise it applies either the
     * select-mode or the normal title bar, and then, if itemCount is 0, overrides both: for
     * example, entering select mode with 0 items shows the select bar and then hides it again,
     * blanks the right text and restores the folder title.
     */
    private void menuTextButtonVisible(boolean isSelectMode) {
        if ((MainActivity) getActivity() != null) {
            mBinding.folderDetailListLayout.changeSelectMode(isSelectMode);
            mBinding.titleBarLayout.setRightButtonEnable(true);
            mBinding.titleBarLayout.setRightTextColor(R.color.common_1f1f1f);

            if (selectedItemCount > 0) {
                ((MainActivity) getActivity()).setEnableSelectMode(true);
            } else {
                ((MainActivity) getActivity()).setEnableSelectMode(false);
            }
            if (isSelectMode) {
                ((MainActivity) getActivity()).setVisibleSelectMode(true);
                ((MainActivity) getActivity()).setOnSelectModeListener(this);
                ((MainActivity) getActivity()).setDeleteButtonVisible(true);
                mBinding.titleBarLayout.setRightText(getString(R.string.common_0002));
                mBinding.titleBarLayout.setLeftButtonGone(true);
                mBinding.titleBarLayout.setTitleText(getString(R.string.play_0026));
                mBinding.titleBarLayout.setTitleCountText(ViewUtils2.formatCount(mPinUserItemList == null ? 0 : mPinUserItemList.size())+"");
            } else {
                // Leaving select mode forgets the count, so the next entry starts with
                // MainActivity's actions disabled.
                selectedItemCount = 0;
                ((MainActivity) getActivity()).setVisibleSelectMode(false);
                ((MainActivity) getActivity()).setOnSelectModeListener(null);
                mBinding.titleBarLayout.setLeftButtonGone(false);
                mBinding.titleBarLayout.setRightText(getString(R.string.play_0002));
                mBinding.titleBarLayout.setTitleText(titleText);
                mBinding.titleBarLayout.setTitleCountText(ViewUtils2.formatCount(mPinUserItemList == null ? 0 : mPinUserItemList.size())+"");
            }

            if (itemCount == 0) {
                mBinding.titleBarLayout.setRightText("");
                mBinding.titleBarLayout.setRightButtonEnable(false);
                ((MainActivity) getActivity()).setVisibleSelectMode(false);
                ((MainActivity) getActivity()).setOnSelectModeListener(null);
                mBinding.titleBarLayout.setTitleText(titleText);
                mBinding.titleBarLayout.setTitleCountText(ViewUtils2.formatCount(mPinUserItemList == null ? 0 : mPinUserItemList.size())+"");
            }
        }
    }

    @Override
    public void setFolderInvalid() {
        hideLoadingProgress();
        getActivity().onBackPressed();
    }

    @Override
    public void selectedItem(int count, List<Long> checkedPinIdxList, List<Long> checkedTiemLineIdxList) {
        // Keeps references to the list layout's checked lists. A count of 0 disables
        // MainActivity's actions, and any positive count enables them.
        selectedItemCount = count;
        pinIdxList = checkedPinIdxList;
        timelineIdxList = checkedTiemLineIdxList;
        mBinding.titleBarLayout.setTitleText(getResources().getString(R.string.play_0026));
        mBinding.titleBarLayout.setTitleCountText(ViewUtils2.formatCount(mPinUserItemList == null ? 0 : mPinUserItemList.size())+"");
        if (count > 0) {
            ((MainActivity) getActivity()).setEnableSelectMode(true);
        } else {
            ((MainActivity) getActivity()).setEnableSelectMode(false);
        }
    }

    private void visibleTopLayoutControl(int flag) {
        // Flag 0 hides the invite row and enables the right button only if the last page had
        // items; flag 1 shows the invite row above its siblings. Other values do nothing.
        switch (flag) {
            case 0:
                if (folderDetailItemList.size() > 0) {
                    mBinding.titleBarLayout.setRightButtonEnable(true);
                } else {
                    mBinding.titleBarLayout.setRightText("");
                    mBinding.titleBarLayout.setRightButtonEnable(false);
                }
                mBinding.inviteMembersLayout.setVisibility(View.GONE);

                break;
            case 1:
                mBinding.inviteMembersLayout.setVisibility(View.VISIBLE);
                mBinding.inviteMembersLayout.bringToFront();
                break;
        }
    }

    @Override
    public void setSelectMode(boolean enable) {
        // A false value forces select mode off. A true value reapplies the current isSelect
        // without changing it.
        if (!enable) {
            isSelect = false;
            menuTextButtonVisible(isSelect);
            mBinding.folderDetailListLayout.changeSelectMode(isSelect);

        } else {
            menuTextButtonVisible(isSelect);
            mBinding.folderDetailListLayout.changeSelectMode(isSelect);

        }
    }

    /*
        기본 적인 컨트롤 초기화
     */
    private void initView() {
        mBinding.titleBarLayout.setTitleBar(1, 2, 7, null, "", getString(R.string.play_0002));
        // The overlay is created here, so showLoadingProgress and hideLoadingProgress do nothing
        // before initView runs.
        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        mBinding.folderDetailListLayout.setVisibility(View.VISIBLE);
        // The screen opens on the item list, with the member list hidden.
        mBinding.userListLayout.setVisibility(View.GONE);

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);

        mBinding.folderDetailListLayout.setActivity(getActivity());
        // Both child layouts share the same presenter, so their requests and callbacks go through
        // this fragment's view methods.
        mBinding.folderDetailListLayout.setPresenter(mPresenter);
        mBinding.folderDetailListLayout.setmFragment(this);
        mBinding.folderDetailListLayout.setFolderDetailListAdapter();
        mBinding.folderDetailListLayout.setFolderDetailListLayoutListener(this);


        mBinding.userListLayout.setFragment(this);
        mBinding.userListLayout.setActivity(getActivity());
        mBinding.userListLayout.setPresenter(mPresenter);
        mBinding.userListLayout.setUserListAdapter();
        mBinding.userListLayout.setUserListLayoutListener(this);


        mBinding.titleBarLayout.setTitleBarSelectUserView();
        mBinding.titleBarLayout.setTitleBarSelectUserViewVisible(true);
        // Tapping the title centre switches to the member view.
        mBinding.titleBarLayout.setTitleBarCenterClickListener(new CenterClickListener() {
            @Override
            public void onCenterClicked() {
                showInviteUser();
            }
        });
        ((MainActivity) getActivity()).setVisibleSelectMode(false);
        ((MainActivity) getActivity()).setOnSelectModeListener(null);

        // Must run last, because the popup actions read bottomPopupSelect.
        initBottomPopup();
    }

    @Override
    public void update(Object param[]) {
        // param[0] must be an Integer or the cast throws. Code 12 opens the member view, 10 asks
        // to leave the folder, 16 exits select mode, and any other code is ignored.
        switch ((int)param[0]) {
            case 12:
                showInviteUser();
                break;
            case 10:
                clickFolderLeave();
                break;
            case 16:
                isSelect = false;
                menuTextButtonVisible(isSelect);
                break;
        }
    }

    public DialogButtonListener folderTitleBarLayoutListener = new DialogButtonListener() {
        @Override
        public void onRightClicked() {
            // Toggles select mode. timelineIdxList is cleared in place, and after a selectedItem
            // call it is the list object the layout supplied.
            selectedItemCount = 0;
            timelineIdxList.clear();
            isSelect = !isSelect;
            menuTextButtonVisible(isSelect);
            mBinding.folderDetailListLayout.changeSelectMode(isSelect);
        }

        @Override
        public void onLeftClicked() {
            getActivity().onBackPressed();
        }
    };
    public DialogButtonListener memberTitleBarLayoutListener = new DialogButtonListener() {
        @Override
        public void onLeftClicked() {
            getActivity().onBackPressed();
        }

        @Override
        public void onRightClicked() {
            // In the member view the right button asks to leave the folder instead of toggling
            // selection.
            clickFolderLeave();
        }
    };

    private void showShareDialog() {
        // Sends the single timeline at mCurrentPosition, as a string, with integer extra 1 under a
        // decoded key. It starts without expecting a result, unlike onShareButtonClick.
        Intent intent = new Intent(getActivity(), ChoicePopupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(StringDecoder2.decodeString(""), 1);
        ArrayList<String> list = new ArrayList<>();
        list.add("" + mBinding.folderDetailListLayout.getAdapter().getItem(mCurrentPosition).getTimeline().getTimelineIdx());
        intent.putStringArrayListExtra(ProfileItem.unscrambleText(""), list);
        startActivity(intent);
    }

    /*
    친구초대
     */
    public void showInviteUser() {
        // Order: show the invite row, drop select mode, set the member title and a leave button
        // with the member listener, swap the layouts, then set the global view mode to 1.
        // backKeyControl undoes all of this.
        visibleTopLayoutControl(1);

        isSelect = false;
        menuTextButtonVisible(false);
        mBinding.folderDetailListLayout.changeSelectMode(false);
        isTitleRightButtonViewFlag = false;

        isInviteUserMode = true;
        mBinding.titleBarLayout.setTitleBarSelectUserViewVisible(false);
        mBinding.titleBarLayout.setTitleText(getString(R.string.play_0015));
        mBinding.titleBarLayout.setTitleCountText(ViewUtils2.formatCount(mPinUserItemList == null ? 0 : mPinUserItemList.size())+"");
        mBinding.titleBarLayout.setRightButtonEnable(true);
        mBinding.titleBarLayout.setRightButtonMode(4, getString(R.string.play_0001));
        mBinding.titleBarLayout.setRightTextColor(R.color.common_ef3b6e);
        mBinding.titleBarLayout.setTitleBarLayoutListener(memberTitleBarLayoutListener);
        mBinding.folderDetailListLayout.setVisibility(View.GONE);
        mBinding.userListLayout.setVisibility(View.VISIBLE);
        Global.getInstance().setFolderDetailViewMode(1);
    }


    /**
     * Null until members are rendered, and every count text shows 0 until then.
     */
    private List<FolderUsersResponseModel.User> mPinUserItemList;

    @Override
    public void renderPinUserItemList(List<FolderUsersResponseModel.User> pinUserItemList) {
        mPinUserItemList = pinUserItemList;
        mBinding.titleBarLayout.setTitleCountText(ViewUtils2.formatCount(mPinUserItemList == null ? 0 : mPinUserItemList.size())+"");

        if (mBinding.userListLayout != null && pinUserItemList != null) {
            // More than one member marks the list as a group folder. This is never set back to
            // false here.
            if(pinUserItemList.size() > 1){
                mBinding.folderDetailListLayout.setIsGroupFolder(true);
            }
            mBinding.userListLayout.renderPinUserItemList(pinUserItemList);

            // If the member view is already showing, the invite-mode flags are kept consistent
            // with it.
            if (mBinding.userListLayout.getVisibility() == View.VISIBLE) {
                isTitleRightButtonViewFlag = false;
                isInviteUserMode = true;
            }
        }
    }

    @Override
    public void backKeyControl() {
        // The global view mode always goes back to 0, but the list view is restored only when the
        // member view is visible.
        Global.getInstance().setFolderDetailViewMode(0);
        //폴더멤버 리스트
        if (mBinding.userListLayout.getVisibility() == View.VISIBLE) {
            visibleTopLayoutControl(0);

            isInviteUserMode = false;
            isTitleRightButtonViewFlag = true;
            mBinding.folderDetailListLayout.setVisibility(View.VISIBLE);
            mBinding.titleBarLayout.setTitleBarSelectUserViewVisible(true); //Visible
            mBinding.userListLayout.setVisibility(View.GONE);
            mBinding.titleBarLayout.setTitleText(titleText);
            mBinding.titleBarLayout.setTitleCountText(ViewUtils2.formatCount(mPinUserItemList == null ? 0 : mPinUserItemList.size())+"");
            mBinding.titleBarLayout.setRightTextColor(R.color.common_1f1f1f);
            mBinding.titleBarLayout.setRightButtonMode(7, getString(R.string.play_0002));
            mBinding.titleBarLayout.setTitleBarLayoutListener(folderTitleBarLayoutListener);
            menuTextButtonVisible(isSelect);
        }
    }

    @Override
    public void contentsMoreButtonClicked(int position) {
        // The popup is rebuilt for each tap: three fixed rows, the row listener, then the tapped
        // position is saved so the listener reads the right item.
        bottomPopupSelect.removeAllItems();
        bottomPopupSelect.addItem(getResources().getString(R.string.me_menu_description_01));
        bottomPopupSelect.addItem(getResources().getString(R.string.me_menu_description_02));
        bottomPopupSelect.addItem(getResources().getString(R.string.me_menu_description_09));
        bottomPopupSelect.isStatusBarShow(true);
        bottomPopupSelect.setOnItemClickListener(onItemClickListener);
        mCurrentPosition = position;
        String key = mBinding.folderDetailListLayout.getAdapter().getItem(mCurrentPosition).getTimeline().getUser().getUserKey();
        // Runs after the rows and listener are set, and the report row and show() then act on the
        // popup it assigns.
        initBottomPopup();
        // For an item owned by someone else, a report row is appended and row 3's text set to it,
        // so tapping row 3 goes to showReport.
        if(!AuthTokens.getUserKey().equals(key)){
            //신고하기 수정
            bottomPopupSelect.addItem(getResources().getString(R.string.me_menu_description_08));
            bottomPopupSelect.setText(3, R.string.me_menu_description_08);
        }
        bottomPopupSelect.show();
    }

    private void init() {
        // The presenter is built first because initView passes mPresenter to both child layouts.
        new FolderDetailPresenter(getContext(), this);
        setPublisher(GlobalApplication.getInstance().getObserverPublisher());

        long idx = 0;
        try {
            // Missing or unreadable arguments are swallowed, and idx stays 0.
            idx = getArguments().getLong(ProfileItem.unscrambleText(""), 0);
        } catch (Exception ignore) {
        }
        //폴더상세페이지 기본 초기화
        initView();
        visibleTopLayoutControl(0);
        // 프로그레스바 작동
        showLoadingProgress();

        // A non-zero argument index loads folder detail. Otherwise a positive global folder index
        // loads pins once and is then cleared, and folderListItem is the fallback. Every request
        // asks for page 1 with size 20.
        if(idx != 0){
            mPresenter.requestFolderDetail(idx, mCurrentPage, 20);
        }else{
            if (Global.getInstance().getFolderIdx() > 0) {
                mPresenter.requestPinGet(Global.getInstance().getFolderIdx(), Global.getInstance().getFolderDetailType(), mCurrentPage, 20);
                Global.getInstance().setFolderIdx(0);

            } else {
                mPresenter.requestPinGet(folderListItem.getIdx(), folderListItem.getFolderType(), mCurrentPage, 20);

            }
        }
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once and the overlay shows progress instead.
        mBinding.swipeRefreshLayout.setRefreshing(false);
        showLoadingProgress();
        mCurrentPage = 1;
        // The list layout is reset to page 1 before the new request so paging restarts.
        mBinding.folderDetailListLayout.refreshPageNum(mCurrentPage);
        // Same one-shot global index logic as init, but without the argument path.
        if (Global.getInstance().getFolderIdx() > 0) {
            mPresenter.requestPinGet(Global.getInstance().getFolderIdx(), Global.getInstance().getFolderDetailType(), mCurrentPage, 20);
            Global.getInstance().setFolderIdx(0);

        } else {
            mPresenter.requestPinGet(folderListItem.getIdx(), folderListItem.getFolderType(), mCurrentPage, 20);

        }
        // A refresh always ends select mode.
        isSelect = false;
        menuTextButtonVisible(isSelect);
        mBinding.folderDetailListLayout.changeSelectMode(isSelect);

    }

    @Override
    public void retryRequestPinGet(final long folderIdx, final String type, final int page, final int size) {
        // Retries repeat the failed request with the same captured arguments, and they are skipped
        // if the presenter is gone.
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.requestPinGet(folderIdx, type, page, size);
                }
            }
        });
    }

    @Override
    public void folderLeave(long folderIdx, String folderName) {
        // Stores the index, tells FolderFragment to drop this folder (code 11 with the index),
        // asks ProfileFragment and FolderFragment to refresh (code 2), then resets the view mode,
        // shows a toast and goes back.
        this.folderIdx = folderIdx;
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(FolderFragment.class, new Object[]{11, folderIdx});
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, new Object[]{2});
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(FolderFragment.class, new Object[]{2});

        Global.getInstance().setFolderDetailViewMode(0);
        ViewUtils2.showToast(getString(R.string.toast_folder_08, folderName));
        getActivity().onBackPressed();


    }

    @Override
    public void folderRequestEmpty() {
        // The server reported no folder, so the screen closes and shows a toast.
        hideLoadingProgress();
        getActivity().onBackPressed();
        ViewUtils2.showToast(getString(R.string.folder_0007));
    }

    public void setPublisher(ItemCallback2 publisher) {
        this.publisher = publisher;
        // Registration itself calls onItemRemoved(this), and onDestroy later calls
        // onItemAdded(this).
        publisher.onItemRemoved(this);
    }

    private long folderIdx;


    @Override
    public void onShareButtonClick() {
        Intent intent = new Intent(getActivity(), ChoicePopupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(StringDecoder2.decodeString(""), 1);
        // The checked timeline indexes are converted to strings. Request code 0 lets
        // onActivityResult leave select mode on success.
        ArrayList<String> list = ViewUtils2.toStringList(timelineIdxList);
        intent.putStringArrayListExtra(ProfileItem.unscrambleText(""), list);
        startActivityForResult(intent, 0);
    }

    /*
    핀 삭제성공시
    토스트띄우기, 폴더 카운트 새로고침, 리사이클러뷰 새로고침
     */
    @Override
    public void successPinDelete() {
        // The total is reduced before the count is zeroed. For example, 12 items with 3 selected
        // gives 9, and the toast shows 3. onRefresh then reloads page 1 and ends select mode.
        itemCount-=selectedItemCount;
        ViewUtils2.showToast(String.format(getString(R.string.toast_delete_success_03), selectedItemCount));
        selectedItemCount = 0;
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(FolderFragment.class, new Object[]{2});
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(ProfileFragment.class, new Object[]{2});

        onRefresh();
    }


    @Override
    public void onDeleteButtonClick() {
        // The negative button does nothing else, and the positive one sends pinIdxList, not the
        // timeline list, with the folder index.
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup, null))
                .setTitle(getContext().getString(R.string.profile_folder_delete))
                .setMessage(String.format(getString(R.string.popup_delete_02), selectedItemCount))
                .setNegativeButton(R.string.common_0002, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton(R.string.play_0003, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.requestPinDelete(folderListItem.getIdx(), pinIdxList);
                    }
                }).show();

    }

    @Override
    public void onFolderButtonClick() {
        // Multi-item path: the checked timeline list goes to MyFolderDialog.
        showFolderDialog(timelineIdxList);
    }


    /*
    각폴더에 필요한 값(pin count,..) setting
     */
    @Override
    public void setFolderListItem(FolderListItem folderListItem) {
        // May be called before onCreateView, hence the null checks. The title bar is refreshed
        // only once the binding exists.
        this.folderListItem = folderListItem;
        this.itemCount = folderListItem.getPinCount();
        this.titleText = folderListItem.getFolderName();
        if (mBinding != null) {
            if (mBinding.titleBarLayout != null) {
                menuTextButtonVisible(false);
            }
        }

    }

    private void initBottomPopup() {
        // The popup comes from Global each time, with the current activity attached.
        bottomPopupSelect = Global.getInstance().getContentsBottomPopup(getContext());
        bottomPopupSelect.setActivity(getActivity());
        bottomPopupSelect.set();
    }

    private void showDeleteTimelinePopup(long timelineIdx){
        // Both callbacks are empty, so a delete made here does not refresh this list.
        bottomPopupSelect.showDeleteTimelinePopup(getContext(), mCurrentPosition, timelineIdx, new DeleteCallback() {
            @Override
            public void deleteSuccess(int position) {

            }

            @Override
            public void deleteFailed(int position) {

            }
        });
    }

    public void clickFolderLeave() {
        // The message uses one of two strings, chosen by whether the folder type equals the
        // decoded constant, with the folder name formatted in. A confirmed leave is reported back
        // through folderLeave.
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup, null))
                .setTitle(getContext().getString(R.string.profile_folder_exit))
                .setMessage(String.format(StringDecoder2.decodeString("").equals(folderListItem.getFolderType())
                        ? getContext().getString(R.string.popup_folder_leave_06)
                        : getContext().getString(R.string.popup_folder_leave_private_06), folderListItem.getFolderName()))
                .setNegativeButton(R.string.common_0002, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton(R.string.profile_folder_leave, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.requestFoldersLeave(folderListItem.getIdx(), folderListItem.getFolderName());
                    }
                }).show();

    }

    private void inviteUser() {
        Intent intent = new Intent(getActivity(), ChoicePopupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Mode extra 2 together with the folder index as a long, where the share calls pass mode 1
        // and a timeline list.
        intent.putExtra(StringDecoder2.decodeString(""), 2);
        intent.putExtra(ProfileItem.unscrambleText(""), folderListItem.getIdx());
        startActivity(intent);
    }

    @Override
    public void retryRequestFoldersLeave(final long folderIdx, final String splitText) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.requestFoldersLeave(folderIdx, splitText);
                }
            }
        });
    }

    @Override
    public void retryRequestFolderUsers(final long folderIdx) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.requestFolderUsers(folderIdx);
                }
            }
        });
    }

    private void hideLoadingProgress() {
        // Guarded because the overlay is created only in initView.
        if (mCommonProgress != null) {
            mCommonProgress.dismiss();
        }
    }

    @Override
    public void retryRequestFolderDetail(final long folderIdx, final int page, final int size) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.requestFolderDetail(folderIdx, page, size);
                }
            }
        });
    }

    @Override
    public void retryRequestPinDelete(final long folderIdx, final List<Long> pinIdxList) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.requestPinDelete(folderIdx, pinIdxList);
                }
            }
        });
    }

    @Override
    public void renderTimelineAllow(int timeLineIdx, int pinIdx, boolean isAllow) {
        // Forwarded unchanged to the list layout.
        mBinding.folderDetailListLayout.getTimelineAllowResultCode(timeLineIdx, pinIdx, isAllow);
    }

    @Override
    public void setPageNum(int pageNum) {
        // Records the page the list layout has reached.
        mCurrentPage = pageNum;
    }

    private void showLoadingProgress() {
        if (mCommonProgress != null) {
            mCommonProgress.show();
        }
    }

    private void editContents(long timelineIdx, long videoIdx){
        // Opens the bottom popup's editor for this timeline and video.
        bottomPopupSelect.contentsEdit(timelineIdx, videoIdx,false);
    }


    public void setRefreshEnable(boolean refreshEnable) {
        // Turns the pull-to-refresh gesture on or off.
        mBinding.swipeRefreshLayout.setEnabled(refreshEnable);
    }

    private void showFolderDialog() {
        // Single-item path from the more-button popup, where the list overload uses MyFolderDialog
        // for checked items.
        bottomPopupSelect.showFolderDialog(mBinding.folderDetailListLayout.getAdapter().getItem(mCurrentPosition).getTimeline().getTimelineIdx());
    }


}
