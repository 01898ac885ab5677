/*
 * Shows the users of one bookmark group, with the group title and user count in the title bar and
 * a text link to rename the group. onCreate reads the title, count and bookmark index from the
 * intent, creates the presenter, builds the views and requests the user list; the presenter's
 * answer refills the adapter. Renaming runs BookmarkNameActivity for a result and copies the
 * returned title into the title bar and the adapter. The adapter reports count changes back
 * through refreshTotalCount.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.ActivityUserBookmarkBinding;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.adapter.UserSelectAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.name.BookmarkNameActivity;

import java.util.List;

import app.core.BookmarkActivityClickListener;
import app.core.DialogButtonListener;
import app.core.QuizVoteGroupBuilder;
import app.core.ViewUtils2;

/**
 * 즐겨찾기 그룹 사용자 화면: 사용자 목록, 길게 눌러 삭제, 그룹명 수정.
 */
public class UserAddBookmarkActivity extends BaseActivity implements UserAddBookmarkContract.View, UserSelectAdapter.ChangeTotalCountListener {

    /**
     * Links onActivityResult back to the rename screen; any value distinct from other request
     * codes works as long as both places use this constant.
     */
    private static final int REQUEST_BOOKMARK_NAME = 12;

    private ActivityUserBookmarkBinding mBinding;
    private UserAddBookmarkContract.Presenter mPresenter;
    private UserSelectAdapter mUserSelectAdapter;

    private String mFavoriteTitle;
    /**
     * Starts from the intent and then follows the adapter's updates; the rename screen receives
     * the current value.
     */
    private int mCount;
    private int mBookmarkIdx;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_bookmark);

        mFavoriteTitle = getIntent().getStringExtra(QuizVoteGroupBuilder.decodeString(""));
        // Missing extras fall back to 0 for the count and the index (and null for the title), and
        // index 0 is then requested as is.
        mCount = getIntent().getIntExtra(ViewCategory.decodeString(""), 0);
        mBookmarkIdx = getIntent().getIntExtra(QuizVoteGroupBuilder.decodeString(""), 0);

        // The presenter's constructor calls setmPresenter, which also marks the view alive; this
        // assignment stores the same object again.
        mPresenter = new UserAddBookmarkPresenter(this, this);
        // Must run before the request, because the response is handed to mUserSelectAdapter, which
        // initView creates.
        initView();
        mPresenter.requestBookmarkUserList(mBookmarkIdx);
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, mFavoriteTitle, null);
        mBinding.titleBarLayout.setTitleCountText("" + mCount);
        mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            @Override
            public void onLeftClicked() {
                finish();
            }

            @Override
            public void onRightClicked() {
            }
        });
        mBinding.userBookmarkNameTextView.setText(R.string.bookmark_edit_name);
        mBinding.userBookmarkNameTextView.setOnClickListener(new BookmarkActivityClickListener().bindActivity(this));

        mUserSelectAdapter = new UserSelectAdapter(this, mBookmarkIdx);
        mUserSelectAdapter.setPresenter(mPresenter);
        // The adapter keeps its own copy of the title and is updated again after a rename, so it
        // must be kept in step with mFavoriteTitle.
        mUserSelectAdapter.setGroupTitle(mFavoriteTitle);
        mUserSelectAdapter.setChangeTotalCountListener(this);
        mBinding.userBookmarkRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.userBookmarkRecyclerView.setAdapter(mUserSelectAdapter);
    }

    public void onClick(View view) {
        // Only the rename text is handled. The current title, count and index go along, so the
        // rename screen starts from the values shown now.
        if (view.getId() == R.id.userBookmarkName_TextView) {
            Intent intent = new Intent(this, BookmarkNameActivity.class);
            intent.putExtra(QuizVoteGroupBuilder.decodeString(""), mFavoriteTitle);
            intent.putExtra(ViewCategory.decodeString(""), mCount);
            intent.putExtra(QuizVoteGroupBuilder.decodeString(""), mBookmarkIdx);
            startActivityForResult(intent, REQUEST_BOOKMARK_NAME);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks are needed: another request code, a cancelled screen or a missing
        // intent leave the title unchanged. The returned title is read under ViewCategory's decode
        // key, so the rename screen has to put it there.
        if (requestCode == REQUEST_BOOKMARK_NAME && resultCode == RESULT_OK && data != null) {
            mFavoriteTitle = data.getStringExtra(ViewCategory.decodeString(""));
            mBinding.titleBarLayout.setTitleText(mFavoriteTitle);
            mUserSelectAdapter.setGroupTitle(mFavoriteTitle);
        }
    }

    @Override
    public void refreshTotalCount(int count) {
        // Keeps mCount current, so a later rename screen receives the adapter's latest count.
        mCount = count;
        mBinding.titleBarLayout.setTitleCountText("" + count);
    }

    @Override
    public void setmPresenter(UserAddBookmarkContract.Presenter presenter) {
        mPresenter = presenter;
        // Marking the presenter alive here lets it deliver callbacks from the first request on.
        mPresenter.setViewAlive(true);
    }

    @Override
    public void responseBookmarkUserList(List<UserChoiceResponseModel.User> userList) {
        // The adapter is refilled with the whole list from the response.
        mUserSelectAdapter.refresh(userList);
    }

    @Override
    public void retryRequestBookmarkUserList(final int bookmarkIdx) {
        // Retries with the index from the failed call, captured as final for the listener.
        ViewUtils2.showRetryDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestBookmarkUserList(bookmarkIdx);
            }
        });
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
    public void onDestroy() {
        super.onDestroy();
        // After this the presenter stops calling into the view. Requests already in flight still
        // complete, but their results are not passed on.
        mPresenter.setViewAlive(false);
    }
}
