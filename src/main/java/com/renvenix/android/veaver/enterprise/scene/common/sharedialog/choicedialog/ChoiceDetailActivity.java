/*
 * Screen for reviewing users already chosen elsewhere. It lets users be removed and the remaining
 * selection saved as a named favorites group. The selection is copied from AuthTokens into
 * mSelectedUserList, and the adapter edits that same list in place. The adapter calls onComplete
 * after each removal to refresh the count and the favorite button. Saving goes through a name
 * dialog, then mPresenter.loadTags, then the success, over-count or retry callbacks. Most
 * ShareUserView2 callbacks have empty bodies here.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.edittext.EmojiLimitEditText;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.ActivitySelectedUsersBinding;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkListResponseModel;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkUserResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.UserKeywordResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.adapter.ChoicePopupUserSelectAdapter;
import com.unnamed.b.atv.model.TreeNode;

import java.util.ArrayList;
import java.util.List;

import app.core.AuthTokens;
import app.core.ChoiceDetailClickListener;
import app.core.ChoiceDetailCloseClickListener;
import app.core.ChoiceDetailDoneListener;
import app.core.ChoiceDetailEditorActionListener;
import app.core.ChoiceDetailTextWatcher;
import app.core.ChoicePresenter;
import app.core.ChoiceSubmitClickListener;
import app.core.CustomAlertDialogBuilder;
import app.core.Dismissable;
import app.core.RequestView;
import app.core.ShareUserView2;
import app.core.TimeRange;
import app.core.ViewUtils2;

/**
 * 선택된 사용자 목록 화면: 선택 해제, 즐겨찾기 등록 후 선택 화면으로 돌려준다.
 */
public class ChoiceDetailActivity extends AppCompatActivity implements ShareUserView2, Dismissable, View.OnClickListener {

    public ActivitySelectedUsersBinding mBinding;
    public RequestView mPresenter;
    /**
     * Shared by reference with mAdapter, so a removal in the adapter changes this list directly.
     */
    public ArrayList<UserChoiceResponseModel.User> mSelectedUserList = new ArrayList<>();
    /**
     * Set to true only after the presenter reports that the favorites group was created.
     */
    public boolean mIsRegistFavorites = false;
    public ChoicePopupUserSelectAdapter mAdapter;
    /**
     * Null until showFavoriteNameDialog inflates the dialog; onClick reads it when the dialog is
     * confirmed.
     */
    private EmojiLimitEditText mFavoriteNameEditText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selected_users);
        new ChoicePresenter(this, this);

        if (AuthTokens.getUsers() != null) {
            // ArrayList's copy constructor builds a new list, so removals here do not change the
            // list AuthTokens holds; the user objects themselves are shared.
            mSelectedUserList = new ArrayList<>(AuthTokens.getUsers());
        }
        boolean isFavoriteMode = getIntent().getBooleanExtra(TimeRange.decodeString(""), false);

        mAdapter = new ChoicePopupUserSelectAdapter(this, mSelectedUserList, this);
        mBinding.selectedUsersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.selectedUsersRecyclerView.setAdapter(mAdapter);

        mBinding.getRoot().setOnClickListener(new ChoiceDetailClickListener(this));
        mBinding.selectedUsersCloseImageView.setOnClickListener(new ChoiceDetailCloseClickListener(this));
        mBinding.selectedUsersDoneTextView.setOnClickListener(new ChoiceDetailDoneListener(this));
        mBinding.selectedUsersFavoriteTextView.setOnClickListener(this);
        // When the intent flag is set, the favorite button is hidden; without the extra it
        // defaults to false and the button is shown.
        mBinding.selectedUsersFavoriteTextView.setVisibility(isFavoriteMode ? View.GONE : View.VISIBLE);
        // Called once at startup so the count and the button's enabled state match the initial
        // list.
        onComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.setViewAlive(false);
        mPresenter.release();
    }

    @Override
    public void onComplete() {
        mBinding.selectedUsersCountTextView.setText(ViewUtils2.formatCount(mSelectedUserList.size()));
        // Saving is allowed only with at least one user; for example, after removing the last user
        // the button becomes disabled.
        mBinding.selectedUsersFavoriteTextView.setEnabled(mSelectedUserList.size() > 0);
    }

    @Override
    public void onClick(View v) {
        // This activity listens both to the favorite button and to the dialog's positive button.
        // Any view other than the favorite button is treated as a dialog confirmation, which reads
        // the name field set up by showFavoriteNameDialog.
        if (v.getId() == R.id.selectedUsersFavorite_textView) {
            showFavoriteNameDialog();
        } else {
            requestUserMakeBookmark(mFavoriteNameEditText.getText().toString());
        }
    }

    private void showFavoriteNameDialog() {
        View dialogView = View.inflate(this, R.layout.layout_choice_input_popup, null);
        mFavoriteNameEditText = (EmojiLimitEditText) dialogView.findViewById(R.id.dialogInput_editText);
        mFavoriteNameEditText.setHint(R.string.choice_input_favorite_name_hint);
        mFavoriteNameEditText.setOnEditorActionListener(new ChoiceDetailEditorActionListener(this, mFavoriteNameEditText));
        mFavoriteNameEditText.addTextChangedListener(new ChoiceDetailTextWatcher(this, dialogView));
        // The negative button reuses the root-view listener, and the positive button routes back
        // to onClick.
        new CustomAlertDialogBuilder(this).setCustomView(dialogView)
                .setTitle(R.string.favorites_add)
                .setNegativeButton(R.string.common_0002, new ChoiceDetailClickListener(this))
                .setPositiveButton(R.string.common_0001, this).show();
        // The confirm button starts disabled; the text watcher is given the dialog view, which
        // contains this button.
        dialogView.findViewById(R.id.dialogPositive_button).setEnabled(false);
    }

    private void requestUserMakeBookmark(String name) {
        List<String> userKeyList = new ArrayList<>();
        // User keys are collected in the current list order and sent together with the group name.
        for (UserChoiceResponseModel.User user : mSelectedUserList) {
            userKeyList.add(user.getUserKey());
        }
        mPresenter.loadTags(name, userKeyList);
    }

    @Override
    public void setmPresenter(RequestView presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void requestUserMakeBookMarkSuccess() {
        // Only the flag and a toast change; the screen stays open.
        mIsRegistFavorites = true;
        ViewUtils2.showToast(R.string.user_choice_popup_002);
    }

    @Override
    public void requestUserMakeBookMarkOverCount() {
        ViewUtils2.showToast(R.string.user_choice_popup_009);
    }

    @Override
    public void retryRequestUserMakeBookmark(String bookMarkName, List<String> userKeyList) {
        // The retry listener keeps the name and keys so the same request can be resent.
        ViewUtils2.showRetryDialog(this, new ChoiceSubmitClickListener(this, bookMarkName, userKeyList));
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(this);
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.showServerError(this, responseModel);
    }

    @Override
    public void networkConnectionError(View.OnClickListener onClickListener) {
        ViewUtils2.showRetryDialog(this, onClickListener);
    }

    @Override
    public void renderSelectedCount(int count) {
    }

    @Override
    public void addAllUser(List<UserChoiceResponseModel.User> model) {
    }

    @Override
    public void responseUserDepth(int depth, UserChoiceResponseModel response, TreeNode node, int position) {
    }

    @Override
    public void responseUserKeyword(UserKeywordResponseModel userKeywordResponseModel, String query) {
    }

    @Override
    public void requestShareSuccess() {
    }

    @Override
    public void requestShareFailed() {
    }

    @Override
    public void retryRequestShare(List<Long> userIds, String message, long roomIndex, List<String> userKeyList) {
    }

    @Override
    public void retryRequestSectionShare(long sectionId, String message, long roomIndex, List<String> userKeyList, long playTime, long playQuality) {
    }

    @Override
    public void responseInviteChannel(String channelId) {
    }

    @Override
    public void requestEmployeeInviteSuccess() {
    }

    @Override
    public void requestEmployeeInviteFailed() {
    }

    @Override
    public void retryRequestEmployeeInvite(long sectionId, List<String> userKeyList, String userCount) {
    }

    @Override
    public void retryRequestSendTempTimeLine(long timeLineId, String saveName, String ownerKey, String type) {
    }

    @Override
    public void requestSendTempTimeLineSuccess() {
    }

    @Override
    public void requestSendTempTimeLineFailed() {
    }

    @Override
    public void retryRequestBookmarkList() {
    }

    @Override
    public void responseBookmarkList(List<BookMarkListResponseModel.BookMark> bookMarkListResponseModels) {
    }

    @Override
    public void retryRequestBookmarkUserList(int bookrmarkIdx) {
    }

    @Override
    public void responseBookmarkUserList(BookMarkUserResponseModel userModel) {
    }

    @Override
    public void retryRequestUserDepth(int requestType, String query, long page, long bookmarkId, long sectionId, TreeNode root, int depth) {
    }

    @Override
    public void retryRequestUserKeyword(String query, long depth, long bookmarkId, long sectionId) {
    }

    @Override
    public void retryRequestSearchUsersAllDepth(String query, String page, long size, long bookmarkId) {
    }

    @Override
    public void retryRequestUserKeywordChannel(String conversationId, String reply2, long replyNickName) {
    }

    @Override
    public void retryRequestUserDepthChannel(int conversationId, String replyNickName, String replyTimelineIdx, long replyReplyIdx, TreeNode root) {
    }

    @Override
    public void retryRequestSearchUsersAllDepthChannel(long loginTimelineIdx, String replyApiVersion, int ReplyTo, String place) {
    }
}
