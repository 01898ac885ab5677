/*
 * Shows one knowledge request in a fixed header and its replies in a RecyclerView, where the user
 * can add replies and edit, delete or act on them. init reads the request and reply data from the
 * fragment arguments. It also wires the header, the shared bottom pop-up and comment input taken
 * from Global, and builds the list adapter. A user's choice is stored in mKnowledgeRequest and
 * bottomSelectType, and onCommentDoneClicked turns it into a presenter call. The presenter answers
 * through the render, retry and error callbacks, most of which dismiss the progress overlay shown
 * before the call. When the view is destroyed, the last listed item is published to
 * KnowledgeRequestFragment observers.
 */
package com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CustomBottomPopUp;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentKnowledgeRequestMoreBinding;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.model.home.RecentKnowledgeReplyResponseModel;
import com.renvenix.android.veaver.enterprise.model.user.UserProfileResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.KnowledgeRequestItem;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.replymore.adapter.KnowledgeRequestMoreListAdapter;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.player.item.ResolutionItem;
import com.renvenix.android.veaver.enterprise.scene.player.layout.CommentMultiLayout;
import com.renvenix.android.veaver.enterprise.scene.search.search.SearchActivity;

import java.util.List;

import app.core.AppConstants;
import app.core.BackPressListener2;
import app.core.CommentInputListener;
import app.core.DialogButtonListener;
import app.core.KnowledgeReplyMoreClickListener;
import app.core.KnowledgeRequestItemClickListener2;
import app.core.KnowledgeRequestListAdapterListener;
import app.core.KnowledgeRequestMoreClickListener;
import app.core.KnowledgeRequestMoreClickListener2;
import app.core.KnowledgeRequestMoreClickListener3;
import app.core.KnowledgeRequestMoreRetryListener;
import app.core.KnowledgeRequestView;
import app.core.PlayerStateListener;
import app.core.ProgressOverlay;
import app.core.ReplyLikeClickListener;
import app.core.ReplyListUpdateTask;
import app.core.ReplyMoreClickListener;
import app.core.ReplyMoreClickListener2;
import app.core.ReplyMoreClickListener3;
import app.core.ReplyMoreLoadClickListener;
import app.core.RequestBuilder;
import app.core.RequestUserProfileClickListener;
import app.core.ScrollToTopClickListener;
import app.core.SearchPresenter;
import app.core.ViewUtils2;

/**
 * 지식 요청 답변 더보기
 */
public class KnowledgeRequestMoreFragment extends BaseFragment implements KnowledgeRequestView, KnowledgeRequestListAdapterListener, BackPressListener2, CommentInputListener {

    /**
     * Inflated in onCreateView before init runs, so every view access in init depends on that
     * order.
     */
    public FragmentKnowledgeRequestMoreBinding mBind;

    /**
     * Assigned only through setmPresenter. init uses it right after constructing SearchPresenter,
     * so that setter must already have been called by then.
     */
    public PlayerStateListener presenter;

    /**
     * Built once in init. It is shown before presenter write calls and dismissed by the matching
     * render callback or by serverError.
     */
    public ProgressOverlay mCommonProgress = null;

    /**
     * The request shown in the header, read from the arguments. Its idx keys request-level edits,
     * new replies and the value published in onDestroyView.
     */
    public KnowledgeRequestItem requestItem;
    /**
     * Target of the action in progress: the row passed to onMorClicked, or requestItem itself when
     * onRequestClicked is used.
     */
    public KnowledgeRequestItem mKnowledgeRequest;
    public long replyViewPosition;

    public KnowledgeRequestMoreListAdapter knowledgeRequestListAdapter;

    /**
     * Decides which menu setBottomPopUpSelect builds and which presenter method
     * onCommentDoneClicked calls.
     */
    public String bottomSelectType;
    public CustomBottomPopUp bottomPopUpSelect;
    public CommentMultiLayout commentLayout;

    private KnowledgeRequestItem mAddItem;
    private long mReplyItemIdx;
    /**
     * Profile delivered to responseGetProfileInfo. renderReplyAdd copies its user fields into a
     * new reply row and adds no row while this is still null.
     */
    private UserProfileResponseModel mUserInfoResponseModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBind = DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_request_more, container, false);

        init();

        return mBind.getRoot();
    }

    /**
     * Publishes event code 13 to KnowledgeRequestFragment observers with the last item of the
     * adapter's list (null when the list is empty) and the request idx. It then marks the
     * presenter's view as no longer alive.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        List<KnowledgeRequestItem> replyList = knowledgeRequestListAdapter.getKnowledgeRequestItemList();
        KnowledgeRequestItem lastReply = replyList.isEmpty() ? null : replyList.get(replyList.size() - 1);
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(KnowledgeRequestFragment.class, 13, lastReply, requestItem.getIdx());
        presenter.setViewAlive(false);
    }

    @Override
    public void setmPresenter(PlayerStateListener presenter) {
        this.presenter = presenter;
        this.presenter.setViewAlive(true);
    }

    private void init() {
        // Stops the window from resizing or panning for the keyboard. onBackPressed applies the
        // same mode again.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The presenter object is not kept here; the field is filled only through setmPresenter.
        new SearchPresenter(getContext(), this);

        // Four values come from the arguments: the request item, a reply item, a reply idx and a
        // reply view position. Each key is produced by KnowledgeRequestItemMapper.decodeString.
        Bundle bundle = getArguments();
        requestItem = (KnowledgeRequestItem) bundle.getSerializable(KnowledgeRequestItemMapper.decodeString(""));
        KnowledgeRequestItem requestReplyItem = (KnowledgeRequestItem) bundle.getSerializable(KnowledgeRequestItemMapper.decodeString(""));
        long replyIdx = bundle.getLong(KnowledgeRequestItemMapper.decodeString(""));
        replyViewPosition = bundle.getLong(KnowledgeRequestItemMapper.decodeString(""));

        mBind.titleBarLayout.setTitleBar(1, 2, 0, null, getString(R.string.knowledgeRequest_0012), null);
        // Only the left title-bar button acts; it forwards to the activity's back handling, and
        // the right button does nothing.
        mBind.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            @Override
            public void onLeftClicked() {
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClicked() {
            }
        });

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        // The bottom pop-up and comment layout are obtained from the Global singleton, so their
        // listeners and base fragment are pointed at this fragment here.
        bottomPopUpSelect = Global.getInstance().getCustomBottomPopUp(getContext());
        bottomPopUpSelect.set();
        bottomPopUpSelect.isStatusBarShow(true);
        bottomPopUpSelect.setOnItemClickListener(new KnowledgeRequestItemClickListener2(this));

        commentLayout = Global.getInstance().getCommentMutiLayout(getContext());
        commentLayout.setSearchMode();
        commentLayout.setBaseFragment(this);
        commentLayout.setCommentLayoutListener(this);

        // Fills the header from requestItem, which must be non-null by this point.
        bindRequest();
        mBind.knowledgeRequestMoreImageView.setOnClickListener(new KnowledgeRequestMoreClickListener(this));
        mBind.knowledgeRequestMoreThumbnailImageView.setOnClickListener(new RequestUserProfileClickListener(this));
        mBind.knowledgeRequestTopImageView.setOnClickListener(new ScrollToTopClickListener(this));

        // The adapter gets the request, the reply item from the arguments and the presenter, and
        // reports row events back through KnowledgeRequestListAdapterListener.
        knowledgeRequestListAdapter = new KnowledgeRequestMoreListAdapter(getContext(), this, requestItem, requestReplyItem, presenter);
        knowledgeRequestListAdapter.setKnowledgeRequestListAdapterListener(this);
        mBind.knowledgeRequestRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBind.knowledgeRequestRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mBind.knowledgeRequestRecyclerView.setAdapter(knowledgeRequestListAdapter);

        // presenter.onReset runs first. Posting ReplyListUpdateTask to the RecyclerView then
        // defers it until the current UI work has finished, with the argument reply item and reply
        // idx.
        presenter.onReset();
        mBind.knowledgeRequestRecyclerView.post(new ReplyListUpdateTask(this, requestReplyItem, replyIdx));
    }

    private void bindRequest() {
        mBind.knowledgeRequestMoreNicknameTextView.setText(requestItem.getUser().getNickname());
        mBind.knowledgeRequestMoreContentTextView.setText(requestItem.getContent());
        mBind.knowledgeRequestMoreDateTextView.setText(ViewUtils2.formatDate(requestItem.getRegDate()));
        Glide.with(this).load(requestItem.getUser().getThumbnail()).into(mBind.knowledgeRequestMoreThumbnailImageView);
    }

    @Override
    public boolean getVisible() {
        return isVisible();
    }

    @Override
    public void responseGetProfileInfo(UserProfileResponseModel result) {
        mUserInfoResponseModel = result;
    }

    /**
     * Dismisses the progress overlay and passes the page number through to the adapter together
     * with the items.
     */
    @Override
    public void addKnowledgeRequestReplyList(int pageNum, List<KnowledgeRequestItem> itemList) {
        mCommonProgress.dismiss();
        knowledgeRequestListAdapter.addknowledgeRequestReplyItemList(pageNum, itemList);
    }

    /**
     * Adds the latest reply only when no listed row already has its idx, so a reply already
     * inserted, for example by renderReplyAdd with the same idx, is not shown twice. The new row
     * is a reply (viewType 1) under requestId and is inserted at adapter index 1.
     */
    @Override
    public void renderRecentReplyAdd(long requestId, int pageNum, RecentKnowledgeReplyResponseModel model) {
        RecentKnowledgeReplyResponseModel.KnowledgeReply knowledgeReply = model.getData();
        for (KnowledgeRequestItem replyItem : knowledgeRequestListAdapter.getKnowledgeRequestItemList()) {
            if (knowledgeReply.getIdx() == replyItem.getIdx()) {
                return;
            }
        }
        KnowledgeRequestItem item = new KnowledgeRequestItem();
        item.setContent(knowledgeReply.getContent());
        item.setParentIdx(requestId);
        item.setIdx(knowledgeReply.getIdx());
        item.setUser(knowledgeReply.getUser());
        item.setRegDate(knowledgeReply.getRegDate());
        item.setViewType(1);
        knowledgeRequestListAdapter.addknowledgeRequestReplyItem(1, item);
    }

    /**
     * Updates the edited row in the adapter. When isReply is false the request text itself
     * changed, so the header content text is replaced as well.
     */
    @Override
    public void renderEditItem(int position, String content, boolean isReply) {
        mCommonProgress.dismiss();
        knowledgeRequestListAdapter.editItem(position, content, isReply);
        if (!isReply) {
            mBind.knowledgeRequestMoreContentTextView.setText(content);
        }
        ViewUtils2.showToast(getString(R.string.knowledgeRequest_0025));
    }

    @Override
    public void onEditDone() {
        mCommonProgress.dismiss();
        ViewUtils2.showToast(getString(R.string.knowledgeRequest_0024));
    }

    @Override
    public void renderKowledgeRequestStatusEdit(int position) {
        mCommonProgress.dismiss();
        knowledgeRequestListAdapter.editItemStatus(position);
    }

    /**
     * When type equals the key from KnowledgeRequestItemMapper.decodeString, the screen closes
     * through the activity's back handling. Any other type removes only the row at position from
     * the adapter.
     */
    @Override
    public void renderRemoveItem(int position, String type) {
        mCommonProgress.dismiss();
        if (type.equals(KnowledgeRequestItemMapper.decodeString(""))) {
            ViewUtils2.showToast(getResources().getString(R.string.knowledgeRequest_0019));
            getActivity().onBackPressed();
        } else {
            ViewUtils2.showToast(getResources().getString(R.string.knowledgeRequest_0020));
            knowledgeRequestListAdapter.removeItem(position);
        }
    }

    /**
     * The success toast is shown even when no row can be built: without a cached profile the
     * method returns before adding anything.
     */
    @Override
    public void renderReplyAdd(long parentIdx, int position, String content, long replyIdx) {
        mCommonProgress.dismiss();
        ViewUtils2.showToast(getResources().getString(R.string.knowledgeRequest_0021));
        if (mUserInfoResponseModel == null) {
            return;
        }
        KnowledgeRequestItem item = new KnowledgeRequestItem();
        item.setContent(content);
        item.setParentIdx(parentIdx);
        item.setIdx(replyIdx);
        // Copies the profile's key, nickname, three thumbnail sizes, duty and department into a
        // BaseUserInfoModel, so the new row carries the same user fields as server-loaded rows.
        BaseUserInfoModel baseUserInfoModel = new BaseUserInfoModel();
        UserProfileResponseModel.User user = mUserInfoResponseModel.getData().getUser();
        baseUserInfoModel.setUserKey(user.getUserKey());
        baseUserInfoModel.setNickname(user.getNickname());
        baseUserInfoModel.setThumbnail(user.getThumbnail());
        baseUserInfoModel.setThumbnailMedium(user.getThumbnailMedium());
        baseUserInfoModel.setThumbnailSmall(user.getThumbnailSmall());
        baseUserInfoModel.setDuty(user.getDuty());
        baseUserInfoModel.setDepartment(user.getDepartment());
        item.setUser(baseUserInfoModel);
        // The row's date is the device time at insertion, and it is inserted at adapter index 1
        // like renderRecentReplyAdd rows.
        item.setRegDate(System.currentTimeMillis());
        item.setViewType(1);
        knowledgeRequestListAdapter.addknowledgeRequestReplyItem(1, item);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel errorResult) {
        mCommonProgress.dismiss();
        ViewUtils2.showServerError(getActivity(), errorResult);
    }

    /**
     * Each retry method below shows a retry dialog. Its listener is built with this fragment and
     * the arguments of the failed call.
     */
    @Override
    public void retryGetUserProfile() {
        ViewUtils2.showRetryDialog(getActivity(), new ReplyMoreLoadClickListener(this));
    }

    @Override
    public void retryRequestGetKnowledgeRequestReplyList(long requestId, int pageNum, long replyId) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestMoreRetryListener(this, requestId, pageNum, replyId));
    }

    @Override
    public void retryRequestGetKnowledgeRequestRecentReply(long requestId, int pageNum) {
        ViewUtils2.showRetryDialog(getActivity(), new ReplyLikeClickListener(this, requestId, pageNum));
    }

    @Override
    public void retryRequestPostKnowledgeRequestDel(long requestId, int position) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeReplyMoreClickListener(this, requestId, position));
    }

    @Override
    public void retryRequestPostKnowledgeRequestReply(long requestId, String content, int position) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestMoreClickListener3(this, requestId, content, position));
    }

    @Override
    public void retryRequestPostKnowledgeRequestReplyEdit(long replyId, String content, int position, boolean isReply) {
        ViewUtils2.showRetryDialog(getActivity(), new ReplyMoreClickListener(this, replyId, content, position, isReply));
    }

    @Override
    public void retryRequestPostKnowledgeRequestReplyDel(long requestId, long replyId, int position, boolean needRefresh) {
        ViewUtils2.showRetryDialog(getActivity(), new ReplyMoreClickListener2(this, requestId, replyId, position, needRefresh));
    }

    /**
     * This retry is written inline: a click shows the progress overlay and resends content through
     * presenter.onMessage, and does nothing while presenter is null.
     */
    @Override
    public void retryRequestPostKnowledgeRequestInsert(final String content) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    mCommonProgress.show();
                    presenter.onMessage(content);
                }
            }
        });
    }

    @Override
    public void retryRequestPostKnowledgeRequestEdit(long requestId, String content, int position, boolean isReply) {
        ViewUtils2.showRetryDialog(getActivity(), new KnowledgeRequestMoreClickListener2(this, requestId, content, position, isReply));
    }

    @Override
    public void retryRequestPostKnowledgeRequestStatusEdit(long requestId, int status) {
        ViewUtils2.showRetryDialog(getActivity(), new ReplyMoreClickListener3(this, requestId, status));
    }

    /**
     * Records the row and the action type. REQUEST_KNOWLEDGE opens the comment input with the
     * reply hint. Any other type rebuilds the menu for that type, hides the comment input and
     * shows the menu.
     */
    @Override
    public void onMorClicked(String type, KnowledgeRequestItem item) {
        mKnowledgeRequest = item;
        bottomSelectType = type;
        if (KnowledgeRequestFragment.REQUEST_KNOWLEDGE.equals(type)) {
            showCommentInput(getResources().getString(R.string.knowledgeRequest_0015), null);
        } else {
            setBottomPopUpSelect();
            setCommentLayoutGone();
            bottomPopUpSelect.show();
        }
    }

    /**
     * Header entry point for replying to the request itself: it targets requestItem with
     * REQUEST_KNOWLEDGE, the same way onMorClicked handles that type.
     */
    @Override
    public void onRequestClicked() {
        mKnowledgeRequest = requestItem;
        bottomSelectType = KnowledgeRequestFragment.REQUEST_KNOWLEDGE;
        showCommentInput(getResources().getString(R.string.knowledgeRequest_0015), null);
    }

    @Override
    public void setAddItem(KnowledgeRequestItem item) {
        mAddItem = item;
    }

    @Override
    public void setReplyItemIdx(long replyItemIdx) {
        mReplyItemIdx = replyItemIdx;
    }

    @Override
    public void onProfileImageClicked() {
        setCommentLayoutGone();
    }

    /**
     * Handles two cases only. With the input visible and not in its down state, the attach panel
     * is closed; in the down state, the input is hidden. With the input hidden, nothing happens
     * here.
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
    public void onCommentEditClicked(String content, String subContent) {
        onCommentDoneClicked(content, subContent);
    }

    /**
     * Opens SearchActivity for a result under request code 9000. onActivityResult appends the
     * returned string extra to the comment text.
     */
    @Override
    public void onStartActivity() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        startActivityForResult(intent, 9000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for code 9000 is used; any other code or result leaves the comment
        // unchanged.
        if (requestCode == 9000 && resultCode == Activity.RESULT_OK) {
            commentLayout.appendText(data.getStringExtra(ResolutionItem.decodeString("")));
        }
    }

    /**
     * Routes the typed text by bottomSelectType. MORE_MY_REQUEST calls onNameChanged with
     * requestItem's idx, position 0 and isReply false. MORE_MY_REPLY calls onLabelChanged with
     * mKnowledgeRequest's idx, its viewPosion and isReply true. Every other type calls
     * onNameUpdated with the request idx and position 0. The input is hidden right away, before
     * any response arrives.
     */
    @Override
    public void onCommentDoneClicked(String content, String subContent) {
        mCommonProgress.show();
        if (KnowledgeRequestFragment.MORE_MY_REQUEST_BOTTOM_SELECT_TYPE.equals(bottomSelectType)) {
            presenter.onNameChanged(requestItem.getIdx(), content, 0, false);
        } else if (KnowledgeRequestFragment.MORE_MY_REPLY_BOTTOM_SELECT_TYPE.equals(bottomSelectType)) {
            presenter.onLabelChanged(mKnowledgeRequest.getIdx(), content, mKnowledgeRequest.getViewPosion(), true);
        } else {
            presenter.onNameUpdated(requestItem.getIdx(), content, 0);
        }
        setCommentLayoutGone();
    }

    @Override
    public void onCommentDoneClicked(String content, String subContent, String filePath, String fileType) {
    }

    /**
     * Acts only while the input is visible: it clears focus, hides the input and removes this
     * fragment as MainActivity's back listener. The cast assumes the host activity is a
     * MainActivity.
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
     * Hides both the input and the menu, resets the input, then applies search mode, the hint,
     * optional prefilled content and the done label. It registers this fragment as MainActivity's
     * back listener, and setCommentLayoutGone clears that listener again.
     */
    private void showCommentInput(String hint, String content) {
        setCommentLayoutGone();
        setBottomPopUpGone();
        commentLayout.reset();
        commentLayout.setSearchMode();
        commentLayout.setHintText(hint);
        if (content != null) {
            commentLayout.setComment(content);
        }
        commentLayout.setDoneButtonText(getResources().getString(R.string.knowledgeRequest_0014));
        ((MainActivity) getActivity()).setOnKeyBackPressedListener(this);
        commentLayout.showKeyboard();
    }

    /**
     * Rebuilds the menu from empty each time. MORE_MY_REQUEST gets four entries, MORE_MY_REPLY
     * gets edit and delete, and any other type gets a single entry. The delete entries use the
     * delete color, and set() is called only after all items are added.
     */
    private void setBottomPopUpSelect() {
        bottomPopUpSelect.removeAllItems();
        if (KnowledgeRequestFragment.MORE_MY_REQUEST_BOTTOM_SELECT_TYPE.equals(bottomSelectType)) {
            bottomPopUpSelect.setTitle(getResources().getString(R.string.knowledgeRequest_0011));
            bottomPopUpSelect.addItem(getResources().getString(R.string.knowledgeRequest_0006));
            bottomPopUpSelect.addItem(getResources().getString(R.string.k_edit));
            bottomPopUpSelect.addItem(getResources().getString(R.string.delete), R.color.color_common_delete);
            bottomPopUpSelect.addItem(getResources().getString(R.string.knowledgeRequest_0008));
        } else if (KnowledgeRequestFragment.MORE_MY_REPLY_BOTTOM_SELECT_TYPE.equals(bottomSelectType)) {
            bottomPopUpSelect.setTitle(getResources().getString(R.string.knowledgeRequest_0012));
            bottomPopUpSelect.addItem(getResources().getString(R.string.k_edit));
            bottomPopUpSelect.addItem(getResources().getString(R.string.delete), R.color.color_common_delete);
        } else {
            bottomPopUpSelect.setTitle(getResources().getString(R.string.knowledgeRequest_0010));
            bottomPopUpSelect.addItem(getResources().getString(R.string.knowledgeRequest_0008));
        }
        bottomPopUpSelect.set();
    }
}
