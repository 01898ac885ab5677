package com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.google.gson.Gson;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.ActivityChoiceDialogBinding;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkListResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkUserResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserKeywordResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.adapter.SearchUserKeyWordAdapter;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.List;

import app.core.AllSelectClickListener;
import app.core.AppConstants;
import app.core.AppLog;
import app.core.AuthTokens;
import app.core.ChoiceClickListener;
import app.core.ChoiceClickListener2;
import app.core.ChoiceClickListener3;
import app.core.ChoiceClickListener4;
import app.core.ChoiceDetailOpenListener;
import app.core.ChoiceDialogClickListener;
import app.core.ChoiceItemClickListener;
import app.core.ChoiceOwner;
import app.core.ChoicePopupClickListener;
import app.core.ChoicePopupClickListener2;
import app.core.ChoicePopupClickListener3;
import app.core.ChoicePopupClickListener4;
import app.core.ChoicePopupClickListener5;
import app.core.ChoicePopupCloseListener;
import app.core.ChoicePopupCloseListener2;
import app.core.ChoicePopupConfirmClickListener;
import app.core.ChoicePopupItemClickListener;
import app.core.ChoicePopupListener;
import app.core.ChoicePopupListener2;
import app.core.ChoicePopupSubmitListener;
import app.core.ChoicePresenter;
import app.core.ChoiceSearchEditorListener;
import app.core.ChoiceSearchFocusListener;
import app.core.ChoiceUserCallback;
import app.core.BookMarkNodeViewHolder;
import app.core.FavoritesTitleHolder;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.RequestView;
import app.core.SearchBackKeyListener;
import app.core.SearchTreeViewHolder;
import app.core.ShareUserView2;
import app.core.StringDecoder;
import app.core.TimeRange;
import app.core.TreeNodeClickHandler;
import app.core.UserAddListener;
import app.core.UserChoiceListTypeToken;
import app.core.UserNodeHolder;
import app.core.ViewUtils2;

/**
 * 사용자 선택 액티비티.<br>
 * 팀인초대(초대), 자료공유(공유), 즐겨찾기(선택), 타임라인생성(초대), 채팅생성(선택) 구분 및 처리<br>
 */
public class ChoicePopupActivity extends AppCompatActivity implements UserAddListener, ShareUserView2 {

    public static int mChoiceMode = 5;
    // 타임라인 IDX
    public List<Long> mTimeLineIdxs = new ArrayList<>();
    public static long mFolderIdx = 0;
    public static long mBookmarkIdx = 0;
    public String mChannelUrl = "";
    public String mOwnerUserKey;
    public String mPublicFlag;
    public String mAdminFlag;
    public ArrayList<UserChoiceResponseModel.User> mSelectedUserList = new ArrayList<>();
    public ActivityChoiceDialogBinding mBinding = null;
    public SearchUserKeyWordAdapter mSearchUserKeyWordAdapter;
    public int mBookMark;
    public int mFavoritesCount = 0;
    public static RequestView mPresenter;
    private AndroidTreeView mTreeView;
    private ProgressOverlay mCommonProgress = null;
    private TreeNode mRootNode = null;
    private boolean mIsBookMarkListOpenFlag = false;
    private ArrayList<String> removeUserKey = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * onDestroy().<br>
     * 가장 나중에 호출되는 메서드로 프레젠터 client 해제.<br>
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.setViewAlive(false);
        mPresenter.release();
    }

    /**
     * onCreate().<br>
     *
     * @param savedInstanceState the saved instance state
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choice_dialog);
        mBinding.setActivity(this);
        mPresenter = new ChoicePresenter(this, this);
        init();
    }

    /**
     * Response bookmark list.<br>
     *
     * @param bookMarkList the book mark list
     */

    @Override
    public void responseBookmarkList(List<BookMarkListResponseModel.BookMark> bookMarkList) {
        // BookMark 목록 응답결과를 리스트에 구성
        hideProgress();
        // 자료 타이틀기능을 활성화.
        TreeNode title = new TreeNode(bookMarkList.size()).setViewHolder(new FavoritesTitleHolder(this, new ChoicePopupCloseListener(this), (mChoiceMode != 4 && mChoiceMode != 5)));
        mTreeView.addNode(mRootNode, title);
        mFavoritesCount = bookMarkList.size();
        // BookMark 데이터를 구성.

        for (int i = 0; i < bookMarkList.size(); i++) {
            BookMarkListResponseModel.BookMark bookMark = bookMarkList.get(i);
            TreeNode bookNode = new TreeNode(bookMark).setViewHolder(new BookMarkNodeViewHolder(this, new ChoicePopupListener(this)));
            mTreeView.addNode(title, bookNode);
        }
        if (mIsBookMarkListOpenFlag) {
            mIsBookMarkListOpenFlag = false;
            mTreeView.expandNode(title);
        }
        requestDepartmentList();
    }

    /**
     * initView().<br>
     */

    private void initView() {
        mCommonProgress = new RequestBuilder(this, AppConstants.PROGRESS_TYPE)
                .withActivity(this)
                .build();
        mCommonProgress.setCancelable(false);
        mCommonProgress.setTouchable(false);
        showProgress();
        mBinding.searchGroupEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.emptyLayout.setEmptyResultTextView("" + getString(R.string.empty_0022));
        mRootNode = TreeNode.root();

        mTreeView = new AndroidTreeView(this, mRootNode);
        mBinding.container.addView(mTreeView.getView());
        if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)) {
            mBinding.userSelectTitleCenterCountTextView.setTextColor(getResources().getColor(R.color.common_sub_yellow));
            mBinding.userIcon.setBackground(getResources().getDrawable(R.drawable.ic_choice_users));
        }
        if (!AuthTokens.getUserKey().equals(mOwnerUserKey) && TimeRange.decodeString("").equals(mPublicFlag) && (mChoiceMode == 7 || mChoiceMode == 6)) {
            ViewUtils2.showToast(getApplicationContext().getResources().getString(R.string.user_selection_public));
            mBinding.favoriteGroupLayout.setVisibility(View.GONE);
        }
        mBinding.allSelectLayout.setOnClickListener(new AllSelectClickListener(this));
        mBinding.bookmarkEditTextView.setOnClickListener(new ChoiceDialogClickListener(this));
        mBinding.selectUserFragment.setOnClickListener(new ChoiceDetailOpenListener(this));
        refreshTitle();
    }

    /**
     * Sets m presenter.<br>
     *
     * @param mPresenter the m presenter
     */

    @Override
    public void setmPresenter(RequestView mPresenter) {
        this.mPresenter = mPresenter;
        this.mPresenter.setViewAlive(true);
    }

    /**
     * Render selected count.<br>
     *
     * @param size the size
     */

    @Override
    public void renderSelectedCount(int size) {
        if (size > 0) {
            mBinding.userSelectTitleNextTextView.setEnabled(true);
        } else {
            mBinding.userSelectTitleNextTextView.setEnabled(false);
        }
    }

    /**
     * init().<br>
     */

    private void init() {
        mOwnerUserKey = getIntent().getStringExtra(StringDecoder.xorDecode(""));
        mPublicFlag = getIntent().getStringExtra(TimeRange.decodeString(""));

        // 챗 채널 URL
        mChannelUrl = getIntent().getStringExtra(StringDecoder.xorDecode(""));
        initTitleBar();
        // 선택된 유저 있으면 파싱.
        String user = getIntent().getStringExtra(TimeRange.decodeString(""));
        if (!TextUtils.isEmpty(user)) {
            mSelectedUserList = stringToUserList(user);
        }

        mChoiceMode = getIntent().getIntExtra(StringDecoder.xorDecode(""), 0);
        // 북마크 추가 플래그
        mBookMark = getIntent().getIntExtra(TimeRange.decodeString(""), 0);
        // 타임라인 IDX
        List<String> strTimeLineIdx = (List<String>) getIntent().getSerializableExtra(StringDecoder.xorDecode(""));
        if (strTimeLineIdx != null) {
            mTimeLineIdxs = convertTimelineStrArray(strTimeLineIdx);
        }

        mFolderIdx = getIntent().getLongExtra(TimeRange.decodeString(""), 0);
        mBookmarkIdx = getIntent().getIntExtra(StringDecoder.xorDecode(""), 0);
        mAdminFlag = getIntent().getStringExtra(TimeRange.decodeString(""));

        initView();
        keyEvent();
        requestData();
    }

    /**
     * Convert timeline str array array list.<br>
     *
     * @param mStrTimeLineIdxs the m str time line idxs
     * @return the array list
     */

    private ArrayList<Long> convertTimelineStrArray(List<String> mStrTimeLineIdxs) {
        ArrayList<Long> mTimeLineIdxs = new ArrayList<>();
        for (String idx : mStrTimeLineIdxs) {
            mTimeLineIdxs.add(Long.parseLong(idx));
        }
        return mTimeLineIdxs;
    }

    /**
     * Dispatch touch event boolean.<br>
     *
     * @param ev the ev
     * @return the boolean
     */

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect outRect = new Rect();
                view.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.xorDecode(""));
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * key event.<br>
     * searchGroupEditText Editor key listener 설정.<br>
     */

    private void keyEvent() {
        mBinding.searchGroupEditText.setOnEditorActionListener(new ChoiceSearchEditorListener(this));
        mBinding.searchGroupEditText.settingPadding(0, 0, 0, 0);
        mBinding.searchGroupEditText.setOnFocusChangeListener(new ChoiceSearchFocusListener(this));
        mBinding.searchGroupEditText.setOnKeyListener(new SearchBackKeyListener(this));
    }

    /**
     * Request share failed.<br>
     */

    @Override
    public void requestShareFailed() {
        finish();
    }

    /**
     * onActivityResult().<br>
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 54356:
                    if (data != null) {
                        // 선택된 유저 정보
                        if (AuthTokens.getUsers() != null) {
                            mSelectedUserList = AuthTokens.getUsers();
                            refreshTitle();
                        }
                        // 즐겨찾기 등록 여부
                        if (data.getBooleanExtra(StringDecoder.xorDecode(""), false)) {
                            mIsBookMarkListOpenFlag = true;
                            List<TreeNode> nodes = mRootNode.getChildren();
                            for (int i = nodes.size() - 1; i >= 0; i--) {
                                mTreeView.removeNode(nodes.get(i));
                            }
                            requestData();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Response user keyword.<br>
     *
     * @param list    the list
     * @param purpose the purpose
     */

    @Override
    public void responseUserKeyword(UserKeywordResponseModel list, String purpose) {
        if (list.getData() != null) {
            if (list.getData().getUserList().size() == 0) {
                mBinding.userSearchRecyclerView.setVisibility(View.GONE);
                mBinding.allSelectLayout.setVisibility(View.GONE);
                mBinding.container.setVisibility(View.GONE);
                mBinding.favoriteGroupLayout.setVisibility(View.GONE);
                mBinding.emptyLayout.setEmptyResultTextView(getString(R.string.empty_0001).toString());
                mBinding.emptyLayout.setVisibility(View.VISIBLE);
                mBinding.viewLine.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyLayout.setVisibility(View.GONE);
                mBinding.userSearchRecyclerView.setVisibility(View.VISIBLE);
                mBinding.allSelectLayout.setVisibility(View.VISIBLE);
            }
            mBinding.container.setVisibility(View.GONE);
            mBinding.favoriteGroupLayout.setVisibility(View.GONE);

            if (mChoiceMode == 3) {
                mBinding.allSelectLayout.setVisibility(View.GONE);
            }
            mSearchUserKeyWordAdapter = new SearchUserKeyWordAdapter(this);
            mSearchUserKeyWordAdapter.setAddUserListener(this);
            mBinding.userSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mSearchUserKeyWordAdapter.refresh(list.getData().getUserList(), purpose);
            mBinding.userSearchRecyclerView.setAdapter(mSearchUserKeyWordAdapter);
            mSearchUserKeyWordAdapter.notifyDataSetChanged();
            hideProgress();
        }

    }

    /**
     * Response invite channel.<br>
     *
     * @param s the s
     */

    @Override
    public void responseInviteChannel(String s) {
        if (StringDecoder.xorDecode("").equals(s.toLowerCase())) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            AppLog.errorTagged(TimeRange.decodeString(""), StringDecoder.xorDecode(""));
        }
    }

    /**
     * Retry request search users all depth.<br>
     *
     * @param purposeHelp   the purpose help
     * @param purpose       the purpose
     * @param departmentIdx the department idx
     * @param isShowAllFlag the is show all flag
     */

    @Override
    public void retryRequestSearchUsersAllDepth(String purposeHelp, String purpose, long departmentIdx, long isShowAllFlag) {
        ViewUtils2.showRetryDialog(this, new ChoicePopupClickListener4(this, purposeHelp, purpose, departmentIdx, isShowAllFlag));
    }

    /**
     * Response bookmark user list.<br>
     *
     * @param list the list
     */

    @Override
    public void responseBookmarkUserList(BookMarkUserResponseModel list) {
        if (list == null) return;
        if (list.getData() == null) return;
        List<UserChoiceResponseModel.User> listObject = list.getData().getUserList();
        if (listObject == null) return;
        if (listObject != null && listObject.size() > 0) {
            List<UserChoiceResponseModel.User> user = getSelectedUserList(listObject);
            mSelectedUserList.addAll(user);
            refreshTitle();
        }
    }

    /**
     * Request share success.<br>
     */

    @Override
    public void requestShareSuccess() {
        ViewUtils2.showToast(getResources().getString(R.string.toast_share_success_03));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Request user make bookmark success.<br>
     */

    @Override
    public void requestUserMakeBookMarkSuccess() {
        ViewUtils2.showToast(R.string.user_choice_popup_006);
        Intent intent = new Intent();
        String user = userListToString(mSelectedUserList);
        intent.putExtra(TimeRange.decodeString(""), user);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Retry request share.<br>
     *
     * @param timelineIdxs the timeline idxs
     * @param userKey      the user key
     * @param folderIdx    the folder idx
     * @param isFixedFlag  the is fixed flag
     */

    @Override
    public void retryRequestShare(List<Long> timelineIdxs, String userKey, long folderIdx, List<String> isFixedFlag) {
        ViewUtils2.showRetryDialog(this, new ChoicePopupSubmitListener(this, timelineIdxs, userKey, folderIdx, isFixedFlag));
    }

    /**
     * Auth fail.<br>
     */

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(this);
    }

    /**
     * Add all user.<br>
     *
     * @param list the list
     */

    @Override
    public void addAllUser(List<UserChoiceResponseModel.User> list) {
        if (list != null && list.size() > 0) {
            List<UserChoiceResponseModel.User> user = getSelectedUserList(list);
            mSelectedUserList.addAll(user);
            refreshTitle();
        }
    }

    /**
     * Retry request search users all depth of channel.<br>
     *
     * @param p1         the p 1
     * @param p2         the p 2
     * @param p3         the p 3
     * @param newChannel the new channel
     */

    @Override
    public void retryRequestSearchUsersAllDepthChannel(long p1, String p2, int p3, String newChannel) {
        ViewUtils2.showRetryDialog(this, new ChoicePopupClickListener5(this, p1, p2, p3, newChannel));
    }

    /**
     * Request department list.<br>
     * 부서 목록을 요청한다.
     */

    private void requestDepartmentList() {
        if (mPresenter != null) {
            showProgress();
            if (mChoiceMode == 7 || mChoiceMode == 6) {
                mPresenter.loadUserDepth(0, mChannelUrl, "", 0, mRootNode);
            } else if (mChoiceMode == 2) {
                mPresenter.loadTimelineNode(0, "", 0, mFolderIdx, 0, mRootNode, 1);
            } else if (mChoiceMode == 4) {
                mPresenter.loadTimelineNode(0, "", 0, 0, mBookmarkIdx, mRootNode, 1);
            } else {
                mPresenter.loadTimelineNode(0, "", 0, 0, 0, mRootNode, 1);
            }
        }
    }

    /**
     * Retry request user make bookmark.<br>
     *
     * @param name    the name
     * @param userKey the user key
     */

    @Override
    public void retryRequestUserMakeBookmark(String name, List<String> userKey) {
        ViewUtils2.showRetryDialog(this, new ChoiceClickListener3(this, name, userKey));
    }

    /**
     * Request data.<br>
     */

    private void requestData() {
        if (mPresenter != null) {
            if (mChoiceMode == 3 || mChoiceMode == 4) {
                requestDepartmentList();
            } else {
                mPresenter.loadInitialData();
            }
        }
    }

    /**
     * Retry request user depth.<br>
     *
     * @param p1          the p 1
     * @param nextOpenKey the next open key
     * @param board       the board
     * @param folder      the folder
     * @param depth       the depth
     * @param node        the node
     * @param pageIndex   the page index
     */

    @Override
    public void retryRequestUserDepth(int p1, String nextOpenKey, long board, long folder, long depth, TreeNode node, int pageIndex) {
        ViewUtils2.showRetryDialog(this, new ChoiceClickListener4(this, p1, nextOpenKey, board, folder, depth, node, pageIndex));
    }

    /**
     * Retry request user keyword.<br>
     *
     * @param purpose the purpose
     * @param i1      the 1
     * @param i2      the 2
     * @param i3      the 3
     */

    @Override
    public void retryRequestUserKeyword(String purpose, long i1, long i2, long i3) {
        ViewUtils2.showRetryDialog(this, new ChoiceClickListener2(this, purpose, i1, i2, i3));
    }

    /**
     * Retry request section share.<br>
     *
     * @param p1      the p 1
     * @param p2      the p 2
     * @param p3      the p 3
     * @param p4      the p 4
     * @param newData the new data
     * @param p6      the p 6
     */

    @Override
    public void retryRequestSectionShare(long p1, String p2, long p3, List<String> p4, long newData, long p6) {
        ViewUtils2.showRetryDialog(this, new ChoicePopupConfirmClickListener(this, p1, p2, p3, p4, newData, p6));

    }

    /**
     * Retry request user depth channel.<br>
     *
     * @param p1        the p 1
     * @param p2        the p 2
     * @param newChatKO the new chat ko
     * @param p4        the p 4
     * @param p5        the p 5
     */

    @Override
    public void retryRequestUserDepthChannel(int p1, String p2, String newChatKO, long p4, TreeNode p5) {
        ViewUtils2.showRetryDialog(this, new ChoiceClickListener(this, p1, p2, newChatKO, p4, p5));
    }

    /**
     * Retry request bookmark list.<br>
     */

    @Override
    public void retryRequestBookmarkList() {
        ViewUtils2.showRetryDialog(this, new ChoicePopupClickListener3(this));
    }

    /**
     * Retry employee invite.<br>
     *
     * @param id   the id
     * @param list the list
     * @param mode the mode
     */

    @Override
    public void retryRequestEmployeeInvite(long id, List<String> list, String mode) {
        ViewUtils2.showRetryDialog(this, new ChoicePopupClickListener(this, id, list, mode));
    }

    /**
     * Add user.<br>
     *
     * @param user the user
     */

    @Override
    public void addUser(UserChoiceResponseModel.User user) {
        if (mChoiceMode == 3) {
            mSelectedUserList.clear();
        }
        if (user != null) {
            // add 버튼 눌렸을 때
            // 로컬 리스트에 겹치는 값이 있는지 없는지 확인.
            if (!isDuplicate(user)) {
                // 겹치는 값이 없을 경우는 리스트에 추가, 타이틀 받아오기
                mSelectedUserList.add(user);
                refreshTitle();
                ViewUtils2.showToast(getString(R.string.user_choice_popup_002));
            } else {
                ViewUtils2.showToast(getString(R.string.user_choice_popup_003));
            }
        }
    }

    /**
     * Request user make book mark over count.<br>
     */

    @Override
    public void requestUserMakeBookMarkOverCount() {
        ViewUtils2.showToast(R.string.user_choice_popup_009);
        finish();
    }

    /**
     * Network connection error.<br>
     *
     * @param listener the listener
     */

    @Override
    public void networkConnectionError(View.OnClickListener listener) {
        mCommonProgress.dismiss();
        ViewUtils2.showRetryDialog(this, listener);
    }

    /**
     * Server error.<br>
     *
     * @param responseModel the response model
     */

    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.showServerError(this, responseModel);
    }

    /**
     * Retry request bookmark user list.<br>
     *
     * @param bookmarkId the bookmark id
     */

    @Override
    public void retryRequestBookmarkUserList(int bookmarkId) {
        ViewUtils2.showRetryDialog(this, new ChoicePopupClickListener2(this, bookmarkId));
    }

    /**
     * Request employee invite success.<br>
     */

    @Override
    public void requestEmployeeInviteSuccess() {
        Toast.makeText(this, String.format(getString(R.string.toast_folder_invite_09), mSelectedUserList.size()), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Request send temp time line success.<br>
     */

    @Override
    public void requestSendTempTimeLineSuccess() {
        Intent intent = new Intent();
        intent.putExtra(TimeRange.decodeString(""), mTimeLineIdxs.get(0));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Retry request user keyword channel.<br>
     *
     * @param p2      the p 2
     * @param purpose the purpose
     * @param p4      the p 4
     */

    @Override
    public void retryRequestUserKeywordChannel(String p2, String purpose, long p4) {
        ViewUtils2.showRetryDialog(this, new ChoiceItemClickListener(this, p2, purpose, p4));
    }

    /**
     * Request employee invite failed.<br>
     */

    @Override
    public void requestEmployeeInviteFailed() {
        finish();
    }

    /**
     * Response user depth.<br>
     *
     * @param id        the id
     * @param list      the list
     * @param TreeNode  the tree node
     * @param pageIndex the page index
     */

    @Override
    public void responseUserDepth(int id, UserChoiceResponseModel list, TreeNode TreeNode, int pageIndex) {
        for (int i = 0, j = 0; i < list.getData().getDepartmentList().size(); ) {
            String department = list.getData().getDepartmentList().get(j);
            TreeNode node = new TreeNode(new UserNodeHolder(department, null, true, id, false, j, TreeNode, new ChoiceUserCallback(this, TreeNode)))
                    .setViewHolder(new SearchTreeViewHolder(this, mChoiceMode));

            node.setClickListener(new TreeNodeClickHandler(this));
            mTreeView.addNode(TreeNode, node);

            j += 1;
            i += 1;
        }
        for (int i = 0, j = 0; i < list.getData().getUserList().size(); ) {
            UserChoiceResponseModel.User data = list.getData().getUserList().get(j);
            boolean isLast = false;
            if(j > 1 && (list.getData().getUserList().size() - 1 == j)) {
                isLast = true;
            }
            TreeNode node = new TreeNode(new UserNodeHolder("", data, false, id, isLast, j, TreeNode, new ChoicePopupListener2(this)))
                    .setViewHolder(new SearchTreeViewHolder(this));
            mTreeView.addNode(TreeNode, node);

            j += 1;
            i += 1;
        }
        hideProgress();
    }

    /**
     * Request send temp time line failed.<br>
     */

    @Override
    public void requestSendTempTimeLineFailed() {
        finish();
    }

    /**
     * Retry request send temp time line.<br>
     *
     * @param p1 the p 1
     * @param p2 the p 2
     * @param p3 the p 3
     * @param p4 the p 4
     */

    @Override
    public void retryRequestSendTempTimeLine(long p1, String p2, String p3, String p4) {
        ViewUtils2.showRetryDialog(this, new ChoicePopupItemClickListener(this, p1, p2, p3, p4));
    }

    /**
     * Duplication remove user list list.<br>
     *
     * @param list the list
     * @return the list
     */

    private List<UserChoiceResponseModel.User> duplicationRemoveUserList(List<UserChoiceResponseModel.User> list) {
        UserChoiceResponseModel.User user;
        boolean isDuplication;
        int removeUserCount = 0;
        for (int selectedIndex = list.size() - 1; selectedIndex >= 0; selectedIndex--) {
            user = list.get(selectedIndex);
            String uuKey = user.getUserKey();
            isDuplication = false;

            for (int i = 0, j = 0; i < mSelectedUserList.size(); ) {
                // 동일한 값의 유저가 있으면 idx 값 추출
                UserChoiceResponseModel.User selectedUser = mSelectedUserList.get(j);
                String selectedUuKey = selectedUser.getUserKey();

                if (selectedUuKey.equals(uuKey)) {
                    // 겹치는 값이 있을 경우 break, 중복 flag 값 변경.
                    isDuplication = true;
                    break;
                }
                j += 1;
                i += 1;
            }
            // 겹치는 값이 있을 경우 해당 user idx 값의 dto 삭제
            if (isDuplication) {
                removeUserCount++;
                list.remove(selectedIndex);
            }
        }

        if (list.size() == 0) {
            if (removeUserCount > 1) {
                // 전체 겹치는 유저를 추가하는 경우
                ViewUtils2.showToast(R.string.user_choice_popup_012);
            } else {
                // 개별 아이디 클릭시.
                ViewUtils2.showToast(R.string.user_choice_popup_003);
            }
        } else if (removeUserCount == 0) {
            if (list.size() == 1) {
                ViewUtils2.showToast(getResources().getString(R.string.user_choice_popup_002));
            } else {
                ViewUtils2.showToast(getResources().getString(R.string.user_choice_popup_010, list.size()));
            }

        } else {
            ViewUtils2.showToast(getResources().getString(R.string.user_choice_popup_011, list.size()));
        }
        return list;
    }

    /**
     * More get itme.<br>
     * 아이템 추가를 요청한다.
     *
     * @param treeNode the tree node
     * @param pageIdx  the depth
     * @param purpose  the purpose
     */

    public static void moreGetItme(TreeNode treeNode, int pageIdx, String purpose) {
        String query = purpose;
        TreeNode node = treeNode;
        for (int i = 1, j = 1; i < pageIdx + 1; ) {
            // 상위 노드 이름을 붙여 검색어 생성
            UserNodeHolder value = (UserNodeHolder) node.getValue();
            if (value.name != null) {
                query = value.name + TimeRange.decodeString("") + query;
            }
            node = node.getParent();

            j += 1;
            i += 1;
        }

        int page = treeNode.size() / 20 + 1;

        if (mChoiceMode == 2) {
            mPresenter.loadTimelineNode(pageIdx, query, 0, mFolderIdx, 0, treeNode, page);
        } else if (mChoiceMode == 4) {
            mPresenter.loadTimelineNode(pageIdx, query, 0, 0, mBookmarkIdx, treeNode, page);
        } else {
            mPresenter.loadTimelineNode(pageIdx, query, 0, 0, 0, treeNode, page);
        }
    }

    /**
     * On back pressed.<br>
     */

    @Override
    public void onBackPressed() {
        mBinding.selectUserFragment.setClickable(true);
        super.onBackPressed();
    }

    /**
     * 선택된 사용자 키로 채팅 초대/생성을 요청한다.<br>
     */

    public final void finishUserSelection() {
        ArrayList<String> userName = new ArrayList<>();
        for (UserChoiceResponseModel.User user : mSelectedUserList) {
            userName.add(user.getUserKey());
        }

        if (mChoiceMode == 7) {
            // 그룹채팅 초대
            if (mPresenter != null) {
                showProgress();
                mPresenter.loadTimelineNames(0, userName, mChannelUrl);
            }
        } else if (mChoiceMode == 6) {
            // 채팅 생성
            if (mPresenter != null) {
                showProgress();
                mPresenter.loadUserList(0, userName);
            }
        }
    }

    /**
     * 선택된 멤버 카운트 갱신 .<br>
     */

    public final void refreshTitle() {
        mBinding.userSelectTitleCenterTextView.setText(getString(R.string.user_choice_popup_001));
        mBinding.userSelectTitleCenterCountTextView.setText(ViewUtils2.formatCount(mSelectedUserList.size()));
        if (mSelectedUserList.size() <= 0) {
            mBinding.userSelectTitleNextTextView.setEnabled(false);
        } else {
            mBinding.userSelectTitleNextTextView.setEnabled(true);
        }

        if (mChoiceMode == 4) {
            mBinding.userSelectTitleNextTextView.setText(getString(R.string.favorites_add));
        } else if (mChoiceMode == 7 || mChoiceMode == 6 || mChoiceMode == 5) {
            mBinding.userSelectTitleNextTextView.setText(getString(R.string.chatting_confirm));
        }
    }

    /**
     * hideProgress().<br>
     */

    private void hideProgress() {
        if (mCommonProgress != null) {
            mCommonProgress.dismiss();
        }
    }

    /**
     * 이미 선택된 사용자인지 아닌지를 리턴한다.<br>
     */

    private boolean isDuplicate(UserChoiceResponseModel.User user) {
        boolean isOverLab = false;
        for (int i = 0, j = 0; i < mSelectedUserList.size(); ) {
            UserChoiceResponseModel.User userData = mSelectedUserList.get(j);
            String userDataName = userData.getUserKey();
            if (userDataName.equals(user.getUserKey())) {
                isOverLab = true;
                break;
            }
            j += 1;
            i += 1;
        }
        return isOverLab;
    }

    /**
     * User list to string string.<br>
     *
     * @param userList the user list
     * @return the string
     */

    public final String userListToString(List<UserChoiceResponseModel.User> userList) {
        Gson gson = new Gson();
        return gson.toJson(userList);
    }

    /**
     * 중복되는 유저 리스트 삭제한다.<br>
     */

    private List<UserChoiceResponseModel.User> duplicationRemoveUserList(List<UserChoiceResponseModel.User> list, boolean isNotAdded) {
        UserChoiceResponseModel.User user;
        boolean isDuplication;
        int removeUserCount = 0;
        for (int i = list.size() - 1, indx = i; i >= 0; ) {
            user = list.get(indx);
            String uuKey = user.getUserKey();
            isDuplication = false;

            for (int index = 0, selIndex = index; index < mSelectedUserList.size(); ) {
                // 동일한 값의 유저가 있으면 idx 값 추출
                UserChoiceResponseModel.User selectedUser = mSelectedUserList.get(selIndex);
                String selectedUuKey = selectedUser.getUserKey();

                if (selectedUuKey.equals(uuKey)) {
                    // 겹치는 값이 있을 경우 break, 중복 flag 값 변경.
                    isDuplication = true;
                    break;
                }
                index++;
                selIndex = index;
            }
            // 겹치는 값이 있을 경우 해당 user idx 값의 dto 삭제
            if (isDuplication) {
                removeUserCount++;
                list.remove(indx);
            }
            i--;
            indx = i;
        }
        if (list.size() == 0) {
            if (removeUserCount > 1) {
                // 전체 겹치는 유저를 추가하는 경우
                ViewUtils2.showToast(R.string.user_choice_popup_012);
            } else {
                // 개별 아이디 클릭시.
                ViewUtils2.showToast(R.string.user_choice_popup_003);
            }
        } else if (isNotAdded) {
            // 이미 추가된 아이디 제외하고 추가되었을 경우 토스트 메시지.
            if (removeUserCount > 0) {
                if (mChoiceMode == 7) {
                    ViewUtils2.showToast(getResources().getString(R.string.user_selection_already_selected, list.size()));
                } else if (mChoiceMode == 2) {
                    ViewUtils2.showToast(getResources().getString(R.string.user_selection_already_selected_folder, list.size()));
                } else if (mChoiceMode == 4) {
                    ViewUtils2.showToast(getResources().getString(R.string.user_selection_already_selected_favorite, list.size()));
                }
            } else {
                if (mChoiceMode == 7) {
                    ViewUtils2.showToast(getResources().getString(R.string.user_selection_already, list.size()));
                } else if (mChoiceMode == 2) {
                    ViewUtils2.showToast(getResources().getString(R.string.user_selection_already_folder, list.size()));
                } else if (mChoiceMode == 4) {
                    ViewUtils2.showToast(getResources().getString(R.string.user_selection_already_favorite, list.size()));
                }
            }
        } else if (removeUserCount > 0) {
            ViewUtils2.showToast(getResources().getString(R.string.user_choice_popup_011, list.size()));
        } else {
            ViewUtils2.showToast(getResources().getString(R.string.user_choice_popup_010, list.size()));
        }
        return list;
    }

    /**
     * String to user list array list.<br>
     *
     * @param userListStr the user list str
     * @return the array list
     */

    private ArrayList<UserChoiceResponseModel.User> stringToUserList(String userListStr) {
        ArrayList<UserChoiceResponseModel.User> userList = new ArrayList<>();

        if (userListStr.length() > 2) {
            Gson gson = new Gson();
            userList = gson.fromJson(userListStr, new UserChoiceListTypeToken(this).getType());
        }
        return userList;
    }

    /**
     * 선택 모드에 따라 이미 선택된 사용자를 제외한 목록을 리턴한다.<br>
     *
     * @param list the list
     * @return the list
     */

    public final List<UserChoiceResponseModel.User> getSelectedUserList(List<UserChoiceResponseModel.User> list) {
        List<UserChoiceResponseModel.User> result;
        if (mChoiceMode != 7 && mChoiceMode != 2 && mChoiceMode != 4) {
            result = duplicationRemoveUserList(list);
        } else {
            result = duplicationRemoveChatUserList(list);
        }
        return result;
    }

    /**
     * dimmed 처리된 사용자를 제외한 뒤 중복 사용자를 삭제한다.<br>
     *
     * @param list the list
     * @return the list
     */

    private List<UserChoiceResponseModel.User> duplicationRemoveChatUserList(List<UserChoiceResponseModel.User> list) {
        int removeUserCount = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            UserChoiceResponseModel.User user = list.get(i);
            if (StringDecoder.xorDecode("").equals(user.getDimmedFlag())) {
                removeUserCount++;
                list.remove(i);
            }
        }
        if (list.size() == 0) {
            if (removeUserCount > 1) {
                ViewUtils2.showToast(R.string.user_choice_popup_012);
            } else {
                ViewUtils2.showToast(R.string.user_choice_popup_003);
            }
        } else {
            list = duplicationRemoveUserList(list, removeUserCount > 0);
        }
        return list;
    }

    /**
     * showProgress().<br>
     */

    public final void showProgress() {
        if (mCommonProgress != null) {
            mCommonProgress.show();
        }
    }

    private void initTitleBar() {
        mBinding.userSelectTitleCloseImageView.setOnClickListener(new ChoicePopupCloseListener2(this));
        mBinding.userSelectTitleNextTextView.setOnClickListener(new ChoiceOwner(this));
    }
}
