/*
 * Shows a paged list of knowledge requests and their replies, and handles creating, editing,
 * deleting and replying to them. A presenter set through setmPresenter does the requests and calls
 * back into the render, add and retry methods, which update the RecyclerView adapter and the
 * paging lock. A comment input layout and a bottom pop-up, both obtained from Global, carry the
 * user's input. bottomSelectType records which action the user opened, and both
 * onCommentDoneClicked and SetbottomPopUpSelect branch on it. Each retry method puts the arguments
 * of the failed call into a listener object and shows a retry dialog.
 */
package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;
import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentKnowledgeRequestBinding;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.adapter.KnowledgeRequestListAdapter;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.KnowledgeRequestMoreFragment;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;
import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.preview.ProfilePreviewContract;
import com.renvenix.android.veaver.enterprise.scene.search.search.SearchActivity;

import java.util.List;

import app.core.AppConstants;
import app.core.ReplyListPresenter;
import app.core.AppLog;
import app.core.KnowledgeListView;
import app.core.KnowledgeRequestClickListener;
import app.core.KnowledgeRequestEditRetryListener;
import app.core.ProgressOverlay;
import app.core.BackPressListener2;
import app.core.CommentLayoutRefresher;
import app.core.KnowledgeRequestClickListener2;
import app.core.DataObserver;
import app.core.KnowledgeRequestSubmitListener;
import app.core.KnowledgeRequestClickListener3;
import app.core.KeyboardUtils;
import app.core.KnowledgeRequestClickListener4;
import app.core.ToolbarClickListener;
import app.core.RetryClickListener2;
import app.core.ProfileSortListener;
import app.core.KnowledgeScrollToTopListener;
import app.core.AuthTokens;
import app.core.KnowledgeRequestMenuClickListener;
import app.core.ViewUtils2;
import app.core.KnowledgeRequestClickListener6;
import app.core.ItemCallback2;
import app.core.KnowledgeRequestScrollListener;
import app.core.KnowledgeRequestClickListener8;
import app.core.ReplyView2;
import app.core.RequestClickListener;
import app.core.PresenterRefreshRunnable;
import app.core.ItemClickListener7;
import app.core.RequestBuilder;
import app.core.CommentInputListener;
import app.core.KnowledgeRequestReplyListRetryListener;
import app.core.OpenReplyMoreRunnable;
import app.core.FragmentNavigator;

public class KnowledgeRequestFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BackPressListener2, DataObserver, ProfileSortListener, ReplyView2, CommentInputListener {

    public static final String FILTER_BOTTOM_SELECT_TYPE = ResolutionItem.decodeString("");
    public static final String MORE_MY_REQUEST_BOTTOM_SELECT_TYPE = ProfilePreviewContract.decodeString("");
    public static final String MORE_ANOTHER_REQUEST_BOTTOM_SELECT_TYPE = ResolutionItem.decodeString("");
    public static final String MORE_MY_REPLY_BOTTOM_SELECT_TYPE = ProfilePreviewContract.decodeString("");
    public static final String REQUEST_KNOWLEDGE = ResolutionItem.decodeString("");


    /**
     * Inflated in onCreateView before init runs; every view lookup in the fragment goes through
     * this binding.
     */
    public FragmentKnowledgeRequestBinding mBind;

    /**
     * Assigned in setPublisher during init, from the application-wide observer publisher.
     */
    public ItemCallback2 publisher;

    /**
     * Assigned through setmPresenter, which also marks the view alive; onDestroyView marks it not
     * alive again. init calls it directly after constructing ReplyListPresenter, so it must
     * already be set by then.
     */
    public KnowledgeListView presenter;

    /**
     * Paging state. init and onRefresh reset it to page 1 of size 20. pageNum * pageSize is the
     * number of items counted as loaded when deciding whether more pages exist.
     */
    public int pageNum;
    public int pageSize;
    /**
     * Filter arguments passed to the first list load; init sets them once.
     */
    public String filterIsMe;
    public String filterIsSolve;


    /**
     * The item whose more button was tapped last. onCommentDoneClicked reads its idx and view
     * position for the edit, reply and reply-edit cases.
     */
    public KnowledgeRequestItem mKnowledgeRequest;

    /**
     * Built and shown in initView; dismissed only by the list render and add callbacks. If init
     * skips the load because there is no auth token, it stays on screen.
     */
    public ProgressOverlay mCommonProgress = null;

    /**
     * True means no further page should be requested. It starts true and onRefresh sets it back to
     * true. Only renderKnowledgeRequestList and addKnowledgeRequestList clear it, when the
     * reported total count exceeds the items loaded.
     */
    public boolean mLockListView = true;

    /**
     * Both widgets are fetched again from Global in update, onResume and SetbottomPopUpSelect, so
     * a stored reference can be replaced at any of those points.
     */
    public CustomBottomPopUp bottomPopUpSelect;

    public CommentMultiLayout commentLayout;

    private KnowledgeRequestListAdapter knowledgeRequestListAdapter;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Set by onRequestClicked, onSortButtonClicked and onMorClicked. It must be non-null before
     * onCommentDoneClicked or SetbottomPopUpSelect runs, because both call hashCode on it
     * directly.
     */
    public String bottomSelectType;

    /**
     * Set whenever request 9000 comes back, whatever the result code, so that onResume schedules
     * CommentLayoutRefresher.
     */
    public boolean isActivityResultFalg = false;

    /**
     * Left empty because all setup runs from onCreateView through init.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    /**
     * Passes hostIdx through as the content and a null subContent; localIdx is dropped.
     * onCommentDoneClicked never reads subContent.
     */
    @Override
    public void onCommentEditClicked(String hostIdx, String localIdx) {
        onCommentDoneClicked(hostIdx, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The flag is set before the result code is checked, so a cancelled search also triggers
        // the delayed refresh in onResume.
        if (requestCode == 9000) isActivityResultFalg = true;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 9000:
                    // Reads data only on RESULT_OK, and adds the returned text to the comment
                    // input rather than replacing what is there.
                    String resultString = data.getStringExtra(ResolutionItem.decodeString(""));
                    commentLayout.appendText(resultString);
                    break;
            }
        }
    }

    @Override
    public void onStartActivity() {
        // Request code 9000 links this launch to the handling in onActivityResult.
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivityForResult(intent, 9000);
    }

    /**
     * Turns bottomSelectType into an index from 0 to 3 and sends the typed content to the matching
     * presenter call. A type that matches none of the four strings leaves the index at -1 and does
     * nothing.
     */
    @Override
    public void onCommentDoneClicked(String content, String subContent) {
        String selectType = this.bottomSelectType;
        int selectIndex = -1;
        // Each case checks equals after the hashCode match, so two strings with the same hash
        // cannot select the wrong branch.
        switch (selectType.hashCode()) {
            case -211873697:
                if (selectType.equals(ProfilePreviewContract.decodeString(""))) {
                    selectIndex = 1;
                }
                break;
            case 1414985570:
                if (selectType.equals(ResolutionItem.decodeString(""))) {
                    selectIndex = 2;
                }
                break;
            case 1455832423:
                if (selectType.equals(ProfilePreviewContract.decodeString(""))) {
                    selectIndex = 3;
                }
                break;
            case 1551430286:
                if (selectType.equals(ResolutionItem.decodeString(""))) {
                    selectIndex = 0;
                }
                break;
            default:
                break;
        }
        // Case 0 sends new content alone. Cases 1 to 3 also send mKnowledgeRequest's idx and view
        // position. Every case then clears the back-key listener and resets the soft input mode,
        // because the input is finished.
        switch (selectIndex) {
            case 0:
                presenter.onMessage(content);
                ((MainActivity) getActivity()).setOnKeyBackPressedListener(null);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                break;
            case 1:
                presenter.onItemSelectedWithTitle(mKnowledgeRequest.getIdx(), content, mKnowledgeRequest.getViewPosion());
                ((MainActivity) getActivity()).setOnKeyBackPressedListener(null);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                break;
            case 2:
                presenter.onItemAdded(mKnowledgeRequest.getIdx(), content, mKnowledgeRequest.getViewPosion());
                ((MainActivity) getActivity()).setOnKeyBackPressedListener(null);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                break;
            case 3:
                presenter.onItemDeselectedWithTitle(mKnowledgeRequest.getIdx(), content, mKnowledgeRequest.getViewPosion());
                ((MainActivity) getActivity()).setOnKeyBackPressedListener(null);
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                break;
            default:
                break;
        }
    }

    /**
     * This four-argument callback is not used by this fragment.
     */
    @Override
    public void onCommentDoneClicked(String studyIdx, String studyStatus, String subStudyStatus, String parentsStudyIdx) {

    }

    @Override
    public void setmPresenter(KnowledgeListView presenter) {
        this.presenter = presenter;
        this.presenter.setViewAlive(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_request, container, false);
        // The binding gets the fragment before init runs, so layout expressions can refer to it
        // during setup.
        mBind.setFragment(this);

        init();

        return mBind.getRoot();
    }

    /**
     * Registered as the back-key listener only while the comment input is open. The first back
     * press closes the attach panel when the layout is not in its down state. A press in the down
     * state hides the whole layout. When the layout is not visible, nothing happens.
     */
    @Override
    public void onBackPressed() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (commentLayout.getVisibility() == View.VISIBLE && !commentLayout.getIsCommentDownState()) {
            commentLayout.closeAttachPanel();
        } else if (commentLayout.getVisibility() == View.VISIBLE && commentLayout.getIsCommentDownState()) {
            setCommentLayoutGone();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the setViewAlive(true) call in setmPresenter.
        presenter.setViewAlive(false);
    }

    public void clearKeyBackPressedListener() {
        ((MainActivity) getActivity()).setOnKeyBackPressedListener(null);
    }

    /**
     * The order matters. The publisher and presenter are set up first, then the paging defaults.
     * initView runs before the adapter is built. Only then is the first page requested, and only
     * when an auth token exists.
     */
    private void init() {
        setPublisher(GlobalApplication.getInstance().getObserverPublisher());
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        new ReplyListPresenter(getContext(), this);

        pageNum = 1;
        pageSize = 20;
        filterIsMe = ProfilePreviewContract.decodeString("");
        filterIsSolve = ResolutionItem.decodeString("");

        initView();
        initKnowledgeRequestListAdapter();

        if (!AuthTokens.getAuthToken().isEmpty()) {
            AuthTokens.saveInt(ProfilePreviewContract.decodeString(""), 1);
            // Asks the presenter for page 1 with the current filters, then calls onDataLoaded on
            // the presenter.
            presenter.onKnowledgeSaved(pageNum, pageSize, filterIsMe, filterIsSolve);
            presenter.onDataLoaded();
        }

    }

    /**
     * Replaces the whole list. An empty result locks paging and leaves emptyResultLayout as it
     * was. Otherwise the total count on the first item decides the lock. For example, a total of
     * 45 on page 1 of 20 gives 45 > 20, so paging unlocks; a total of 15 keeps it locked.
     */
    @Override
    public void renderKnowledgeRequestList(List<KnowledgeRequestItem> knowledgeRequestList) {
        clearKeyBackPressedListener();
        AppLog.errorTagged(ResolutionItem.decodeString(""), new StringBuilder().insert(0, ProfilePreviewContract.decodeString("")).append(knowledgeRequestList.size()).toString());
        mCommonProgress.dismiss();
        if (knowledgeRequestList.size() == 0) {
            knowledgeRequestListAdapter.setknowledgeRequestItemList(knowledgeRequestList);
            mLockListView = true;
        } else {
            knowledgeRequestListAdapter.setknowledgeRequestItemList(knowledgeRequestList);
            mBind.emptyResultLayout.setVisibility(View.GONE);
            if (knowledgeRequestList.get(0).getTotalCount() > pageNum * pageSize) {
                mLockListView = false;
            } else {
                mLockListView = true;
            }
        }
    }

    /**
     * Appends a page. An empty page always locks paging. Otherwise a total of 30 at pageNum 2 with
     * pageSize 20 gives 30 > 40, which is false, so the list locks.
     */
    @Override
    public void addKnowledgeRequestList(List<KnowledgeRequestItem> knowledgeRequestList) {
        clearKeyBackPressedListener();
        mCommonProgress.dismiss();

        knowledgeRequestListAdapter.addknowledgeRequestItemList(knowledgeRequestList);
        if (!knowledgeRequestList.isEmpty() && knowledgeRequestList.get(0).getTotalCount() > pageNum * pageSize) {
            mLockListView = false;
        } else {
            mLockListView = true;
        }
    }

    @Override
    public void addKnowledgeRequestReplyList(int viewPosition, List<KnowledgeRequestItem> knowledgeRequestReplyList) {
        clearKeyBackPressedListener();
        mCommonProgress.dismiss();
        // Inserts the fetched replies relative to viewPosition, the adapter row of the parent
        // request.
        knowledgeRequestListAdapter.addknowledgeRequestReplyItemList(viewPosition, knowledgeRequestReplyList);
    }

    @Override
    public void renderKowledgeRequestStatusEdit(int position) {
        knowledgeRequestListAdapter.editItemStatus(position);
    }

    /**
     * Builds a reply row (view type 1) from the latest reply for studyIdx and inserts it directly
     * under the request at position. Nothing is added if any row already has the same idx.
     */
    @Override
    public void renderRecentReplyAdd(long studyIdx, int position, RecentKnowledgeReplyResponseModel recentKnowledgeReplyResponseModel) {
        KnowledgeRequestItem knowledgeRequestItem = new KnowledgeRequestItem();
        RecentKnowledgeReplyResponseModel.KnowledgeReply knowledgeReply = recentKnowledgeReplyResponseModel.getData();
        knowledgeRequestItem.setContent(knowledgeReply.getContent());
        knowledgeRequestItem.setParentIdx(studyIdx);
        knowledgeRequestItem.setIdx(knowledgeReply.getIdx());
        knowledgeRequestItem.setUser(knowledgeReply.getUser());
        knowledgeRequestItem.setRegDate(knowledgeReply.getRegDate());
        knowledgeRequestItem.setViewType(1);
        // The reply is already in the list
        for (KnowledgeRequestItem knowledgeRequestReplyItem : knowledgeRequestListAdapter.getKnowledgeRequestItemList()) {
            // Compares idx against every adapter row, request rows included, not only the replies
            // of this parent.
            if (knowledgeReply.getIdx() == knowledgeRequestReplyItem.getIdx()) {
                return;
            }
        }
        // position + 1 places the reply immediately below its parent row.
        knowledgeRequestListAdapter.addknowledgeRequestReplyItem(position + 1, knowledgeRequestItem);
    }

    @Override
    public void renderEditItem(int position, String content) {

        // Changes the content in place at position and then shows a confirmation toast.
        knowledgeRequestListAdapter.editItem(position, content);
        ViewUtils2.showToast(getString(R.string.knowledgeRequest_0025));
    }

    @Override
    public void renderRemoveItem(int position, String type) {
        // type only chooses which toast to show; the row at position is removed either way.
        if (type.equals(ResolutionItem.decodeString(""))) {
            ViewUtils2.showToast(getResources().getString(R.string.knowledgeRequest_0019));
        } else {
            ViewUtils2.showToast(getResources().getString(R.string.knowledgeRequest_0020));
        }
        knowledgeRequestListAdapter.removeItem(position);
    }

    /**
     * Adds a reply the user has just posted, without fetching it again. The author is copied from
     * mUserInfoResponseModel, so responseGetProfileInfo must have run first. The date is local
     * time now. Unlike renderRecentReplyAdd, it does not check for duplicates.
     */
    @Override
    public void renderReplyAdd(long parentIdx, int position, String content, long replyIdx) {
        ViewUtils2.showToast(getResources().getString(R.string.knowledgeRequest_0021));
        KnowledgeRequestItem knowledgeRequestItem = new KnowledgeRequestItem();
        knowledgeRequestItem.setContent(content);
        knowledgeRequestItem.setParentIdx(parentIdx);
        knowledgeRequestItem.setIdx(replyIdx);
        BaseUserInfoModel baseUserInfoModel = new BaseUserInfoModel();
        UserProfileResponseModel.User user = mUserInfoResponseModel.getData().getUser();
        baseUserInfoModel.setUserKey(user.getUserKey());
        baseUserInfoModel.setNickname(user.getNickname());
        baseUserInfoModel.setThumbnail(user.getThumbnail());
        baseUserInfoModel.setThumbnailMedium(user.getThumbnailMedium());
        baseUserInfoModel.setThumbnailSmall(user.getThumbnailSmall());
        baseUserInfoModel.setDuty(user.getDuty());
        baseUserInfoModel.setDepartment(user.getDepartment());
        knowledgeRequestItem.setUser(baseUserInfoModel);
        knowledgeRequestItem.setRegDate(System.currentTimeMillis());
        knowledgeRequestItem.setViewType(1);
        knowledgeRequestListAdapter.addknowledgeRequestReplyItem(position + 1, knowledgeRequestItem);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel response) {
        ViewUtils2.showServerError(getActivity(), response);
    }

    @Override
    public void retryGetUserProfile() { ViewUtils2.showRetryDialog(getActivity(), new RequestClickListener(this)); }

    /**
     * Opens the comment input for a new request. setCommentLayoutGone clears the back listener
     * first. It is registered again further down, so back presses reach onBackPressed while
     * typing.
     */
    @Override
    public void onRequestClicked() {
        setCommentLayoutGone();
        bottomSelectType = ProfilePreviewContract.decodeString("");
        setBottomPopUpGone();
        commentLayout.reset();
        commentLayout.setSearchMode();
        commentLayout.setHintText(getResources().getString(R.string.knowledgeRequest_0023));
        commentLayout.setDoneButtonText(getResources().getString(R.string.knowledgeRequest_0014));
        ((MainActivity) getActivity()).setOnKeyBackPressedListener(this);
        commentLayout.showKeyboard();
    }

    /**
     * Hides the input and clears the back-key listener, but only when the layout is visible.
     * Calling it when the layout is already hidden does nothing.
     */
    public void setCommentLayoutGone() {
        if (commentLayout.getVisibility() == View.VISIBLE) {
            commentLayout.clearFocusAndHide();
            commentLayout.setVisibility(View.GONE);
            ((MainActivity) getActivity()).setOnKeyBackPressedListener(null);
        }
    }

    public void setBottomPopUpGone() {
        if (bottomPopUpSelect.getVisibility() == View.VISIBLE) {
            bottomPopUpSelect.hide();
        }
    }

    /**
     * Sets the type first, because SetbottomPopUpSelect builds the menu items from it. The comment
     * input is then closed before the pop-up is shown.
     */
    @Override
    public void onSortButtonClicked() {
        bottomSelectType = ProfilePreviewContract.decodeString("");
        SetbottomPopUpSelect();
        setCommentLayoutGone();
        bottomPopUpSelect.show();
    }

    /**
     * Resets to page 1 and locks paging until the next first-page result reports a larger total.
     * The swipe spinner stops at once. PresenterRefreshRunnable is posted to the refresh layout,
     * so it runs later on the UI thread rather than inside this callback.
     */
    @Override
    public void onRefresh() {

        pageNum = 1;
        pageSize = 20;
        mLockListView = true;

        mBind.knowledgeRequestSwipeRefreshLayout.setRefreshing(false);
        mBind.knowledgeRequestSwipeRefreshLayout.post(new PresenterRefreshRunnable(this));
        if (commentLayout.getVisibility() == View.VISIBLE) {
            commentLayout.hide();
            commentLayout.clearFocusAndHide();
        }
    }

    @Override
    public void update(Object[] arg) {
        // arg[0] must be an Integer event code. Only code 13 is handled here; it refreshes a
        // reply, using arg[1] as the item and arg[2] as a long.
        switch ((int) arg[0]) {
            case 13:
                knowledgeRequestListAdapter.refreshReply((KnowledgeRequestItem) arg[1], (long) arg[2]);
                break;
        }

        // This runs for every event, handled or not. It fetches the comment layout and pop-up from
        // Global again and binds their listeners to this fragment once more.
        commentLayout = Global.getInstance().getCommentMutiLayout(this.getContext());
        commentLayout.setBaseFragment(this);
        commentLayout.setKeyboardEvent();
        commentLayout.setCommentLayoutListener(this);
        bottomPopUpSelect = Global.getInstance().getCustomBottomPopUp(this.getContext());
        bottomPopUpSelect.setOnItemClickListener(onItemClickListener);
        bottomPopUpSelect.set();
        bottomPopUpSelect.isStatusBarShow(true);
    }

    public void setPublisher(ItemCallback2 publisher) {
        this.publisher = publisher;
        // Passes this fragment to the publisher's onItemRemoved right after storing the publisher.
        this.publisher.onItemRemoved(this);
    }


    @Override
    public void responseGetProfileInfo(UserProfileResponseModel userInfoResponseModel) {
        // Kept so that renderReplyAdd can fill in the author of a locally added reply.
        mUserInfoResponseModel = userInfoResponseModel;
    }

    /**
     * All the retry methods below follow one pattern. The arguments of the failed request are
     * stored in a dedicated listener, and ViewUtils2 shows a dialog with that listener.
     */
    @Override
    public void retryRequestGetKnowledgeRequestList(int pageNum, int pageSize, String filterIsMe, String filterIsSolve) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestClickListener6(this, pageNum, pageSize, filterIsMe, filterIsSolve));
    }

    @Override
    public void retryRequestPostKnowledgeRequestInsert(String content) {
        ViewUtils2.showRetryDialog(getActivity(), new RetryClickListener2(this, content));
    }

    @Override
    public void retryRequestPostKnowledgeRequestEdit(long studyIdx, String content, int viewPosition) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestEditRetryListener(this, studyIdx, content, viewPosition));
    }

    @Override
    public void retryRequestGetKnowledgeRequestReplyList(long idx, int pageNum, long totalCount) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestReplyListRetryListener(this, idx, pageNum, totalCount));
    }

    @Override
    public void retryRequestPostKnowledgeRequestReply(long idx, String content, int viewPosition) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestClickListener4(this, idx, content, viewPosition));
    }

    @Override
    public void retryRequestPostKnowledgeRequestDel(long idx, int viewPosition) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestClickListener8(this, idx, viewPosition));
    }

    @Override
    public void retryRequestPostKnowledgeRequestStatusEdit(long idx, int status) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestClickListener2(this, idx, status));
    }

    @Override
    public void retryRequestGetKnowledgeRequestRecentReply(long idx, int viewPosition) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestClickListener3(this, idx, viewPosition));
    }

    @Override
    public void retryRequestPostKnowledgeRequestReplyEdit(long idx, String content, int viewPosition) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestClickListener(this, idx, content, viewPosition));
    }

    @Override
    public void retryRequestPostKnowledgeRequestReplyDel(long idx, long studyReplyIdx, int viewPosition, boolean isReplyDel) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestSubmitListener(this, idx, studyReplyIdx, viewPosition, isReplyDel));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the comment layout again on every resume and binds it to this fragment. After
        // returning from the search screen, CommentLayoutRefresher runs 500 ms later.
        commentLayout = Global.getInstance().getCommentMutiLayout(this.getContext());
        commentLayout.setBaseFragment(this);
        commentLayout.setKeyboardEvent();
        if (isActivityResultFalg) commentLayout.postDelayed(new CommentLayoutRefresher(this), 500);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard so it does not stay open while the fragment is paused.
        KeyboardUtils.hideKeyboardFromFocus(getActivity());
    }

    @Override
    public void onProfileImageClicked() {
        setCommentLayoutGone();
    }

    private void initView() {
        // Sets up the title bar, then gets the pop-up and comment layout from Global. The progress
        // overlay is shown here and stays until the first list callback.
        mBind.titleBarLayout.setTitleBar(1, 2, 6, null, getString(R.string.knowledgeRequest_0001), getResources().getString(R.string.knowledgeRequest_0003));
        mBind.titleBarLayout.setTitleBarLayoutListener(new ToolbarClickListener(this));

        bottomPopUpSelect = Global.getInstance().getCustomBottomPopUp(this.getContext());
        commentLayout = Global.getInstance().getCommentMutiLayout(this.getContext());
        commentLayout.setSearchMode();

        mBind.knowledgeRequestSwipeRefreshLayout.setOnRefreshListener(this);

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        mCommonProgress.show();
        bottomPopUpSelect.set();
        bottomPopUpSelect.isStatusBarShow(true);
        // onItemClickListener and onScrollLockListener are field initializers. They are created
        // with the fragment, before onCreateView, so they are not null here.
        bottomPopUpSelect.setOnItemClickListener(onItemClickListener);
        // The scroll listener uses onScrollLockListener, built on this fragment, to load further
        // pages.
        mBind.knowledgeRequestRecyclerView.addOnScrollListener(new RecyclerOnScroll(onScrollLockListener));
        commentLayout.setCommentLayoutListener(this);
        commentLayout.setBaseFragment(this);
        mBind.knowledgeRequestTopImageView.setOnClickListener(new KnowledgeScrollToTopListener(this));
    }

    /**
     * The adapter gets this fragment both in its constructor and as its listener, so row actions
     * such as onMorClicked come back here.
     */
    private void initKnowledgeRequestListAdapter() {
        knowledgeRequestListAdapter = new KnowledgeRequestListAdapter(getContext(), this);
        knowledgeRequestListAdapter.setKnowledgeRequestListAdapterListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        mBind.knowledgeRequestRecyclerView.setLayoutManager(linearLayoutManager);
        mBind.knowledgeRequestRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mBind.knowledgeRequestRecyclerView.setAdapter(knowledgeRequestListAdapter);
    }

    private RecyclerOnScroll.OnScrollLockListener onScrollLockListener = new KnowledgeRequestScrollListener(this);

    private ItemClickListener7 onItemClickListener = new KnowledgeRequestMenuClickListener(this);


    /**
     * Reloads from page 1 and then confirms with a toast.
     */
    @Override
    public void onEditDone() {
        onRefresh();
        ViewUtils2.showToast(getString(R.string.knowledgeRequest_0024));
    }

    /**
     * Opens KnowledgeRequestMoreFragment with bundle. If the comment input is visible, it is
     * hidden first and the screen opens 500 ms later through OpenReplyMoreRunnable; otherwise
     * navigation happens at once. The keyboard is hidden in both branches.
     */
    public void clearKeyboardEvent(Bundle bundle) {
        //키보드 떠있으면 닫고 돌아오기
        if(commentLayout != null && commentLayout.getVisibility() == View.VISIBLE) {
            commentLayout.hide();
            commentLayout.clearFocusAndHide();
            commentLayout.postDelayed(new OpenReplyMoreRunnable(this, bundle), 500);
        }else {
            KnowledgeRequestMoreFragment knowledgeDetailEdit = new KnowledgeRequestMoreFragment();
            knowledgeDetailEdit.setArguments(bundle);
            FragmentNavigator.navigate(getActivity(), 0, knowledgeDetailEdit, ProfilePreviewContract.decodeString(""));
        }
        KeyboardUtils.hideKeyboardFromFocus(getActivity());
    }

    /**
     * Fetches the pop-up again and fills its title and items for the current bottomSelectType.
     * Index 0 gets three items, 1 gets one, 2 gets four with delete colored, and 3 gets two with
     * delete colored. An unmatched type leaves whatever items the pop-up already had.
     */
    public void SetbottomPopUpSelect() {
        bottomPopUpSelect = Global.getInstance().getCustomBottomPopUp(this.getContext());
        bottomPopUpSelect.setOnItemClickListener(onItemClickListener);
        String selectType = this.bottomSelectType;
        int selectIndex = -1;
        // Three of these hash cases are the same as in onCommentDoneClicked. The 35978416 case
        // appears only here, and onCommentDoneClicked's 1551430286 case appears only there.
        switch (selectType.hashCode()) {
            case -211873697:
                if (selectType.equals(ProfilePreviewContract.decodeString(""))) {
                    selectIndex = 1;
                }
                break;
            case 35978416:
                if (selectType.equals(ResolutionItem.decodeString(""))) {
                    selectIndex = 0;
                }
                break;
            case 1414985570:
                if (selectType.equals(ResolutionItem.decodeString(""))) {
                    selectIndex = 2;
                }
                break;
            case 1455832423:
                if (selectType.equals(ProfilePreviewContract.decodeString(""))) {
                    selectIndex = 3;
                }
                break;
            default:
                break;
        }
        switch (selectIndex) {
            case 0:
                bottomPopUpSelect.setTitle(getResources().getString(R.string.knowledgeRequest_0005));
                bottomPopUpSelect.removeAllItems();
                bottomPopUpSelect.addItem(getResources().getString(R.string.common_0007));
                bottomPopUpSelect.addItem(getResources().getString(R.string.knowledgeRequest_0006));
                bottomPopUpSelect.addItem(getResources().getString(R.string.knowledgeRequest_0007));
                bottomPopUpSelect.set();
                break;
            case 1:
                bottomPopUpSelect.setTitle(getResources().getString(R.string.knowledgeRequest_0010));
                bottomPopUpSelect.removeAllItems();
                bottomPopUpSelect.addItem(getResources().getString(R.string.knowledgeRequest_0008));
                bottomPopUpSelect.set();
                break;
            case 2:
                bottomPopUpSelect.setTitle(getResources().getString(R.string.knowledgeRequest_0011));
                bottomPopUpSelect.removeAllItems();
                bottomPopUpSelect.addItem(getResources().getString(R.string.knowledgeRequest_0006));
                bottomPopUpSelect.addItem(getResources().getString(R.string.k_edit));
                bottomPopUpSelect.addItem(getResources().getString(R.string.delete), R.color.color_common_delete);
                bottomPopUpSelect.addItem(getResources().getString(R.string.knowledgeRequest_0008));
                bottomPopUpSelect.set();
                break;
            case 3:
                bottomPopUpSelect.setTitle(getResources().getString(R.string.knowledgeRequest_0012));
                bottomPopUpSelect.removeAllItems();
                bottomPopUpSelect.addItem(getResources().getString(R.string.k_edit));
                bottomPopUpSelect.addItem(getResources().getString(R.string.delete), R.color.color_common_delete);
                bottomPopUpSelect.set();
                break;
            default:
                break;
        }
    }

    /**
     * Records the tapped item and the type for later actions. One type opens the comment input
     * with a reply hint and registers the back listener. Any other type rebuilds and shows the
     * bottom pop-up.
     */
    @Override
    public void onMorClicked(String type, KnowledgeRequestItem knowledgeRequest) {

        mKnowledgeRequest = knowledgeRequest;
        this.bottomSelectType = type;
        if (ResolutionItem.decodeString("").equals(type)) {
            setCommentLayoutGone();
            setBottomPopUpGone();
            commentLayout.reset();
            commentLayout.setSearchMode();
            commentLayout.setHintText(getResources().getString(R.string.knowledgeRequest_0013));
            commentLayout.setDoneButtonText(getResources().getString(R.string.knowledgeRequest_0014));
            ((MainActivity) getActivity()).setOnKeyBackPressedListener(this);
            commentLayout.showKeyboard();
        } else {
            SetbottomPopUpSelect();
            setCommentLayoutGone();
            bottomPopUpSelect.show();
        }
    }

    /**
     * Null until responseGetProfileInfo stores a profile.
     */
    private UserProfileResponseModel mUserInfoResponseModel;
}
