/*
 * Lets the user rename a bookmark group. The calling intent supplies the current name, the member
 * count and the group index. The name fills both the edit field and the title bar, and the right
 * button saves. Saving goes through BookmarkNamePresenter, whose success callback returns the new
 * name to the caller with RESULT_OK and closes the screen. The save button is disabled while the
 * text is empty, or when nothing is left after a decoded string is stripped from it.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.name;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.databinding.FragmentBookmarkNameBinding;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ToMeItemMapper;

import app.core.ViewUtils2;
import app.core.DialogButtonListener;
import app.core.QuizVoteGroupBuilder;

/**
 * 즐겨찾기 이름 수정 화면
 */

public class BookmarkNameActivity extends BaseActivity implements BookmarkNameContract.View {

    private String mFavoriteTitle;
    private int mCount;
    private int mBookmarkIdx;

    private BookmarkNameContract.Presenter mPresenter;

    private FragmentBookmarkNameBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView runs, because initView reads the title bar and
        // the edit text from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.fragment_bookmark_name);

        mBinding.setActivity(this);

        // Shows the keyboard on entry so the name can be edited at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // The presenter's constructor calls setmPresenter on this activity, which stores the
        // presenter and marks the view alive. The assignment here stores the same object again.
        mPresenter = new BookmarkNamePresenter(this, this);
        init();
    }

    @Override
    public void setmPresenter(BookmarkNameContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;

        mPresenter.setViewAlive(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Marks the view dead so a reply that arrives after the screen closes does not call back
        // into it.
        mPresenter.setViewAlive(false);
    }

    private void init() {
        initView();
    }

    private void initView() {
        // 즐겨찾기 그룹명
        mFavoriteTitle = getIntent().getStringExtra(QuizVoteGroupBuilder.decodeString(""));
        // 즐겨찾기 그룹 사용자 수
        mCount = getIntent().getIntExtra(ViewCategory.decodeString(""), 0);
        // 즐겨찾기 그룹 인덱스
        mBookmarkIdx = getIntent().getIntExtra(QuizVoteGroupBuilder.decodeString(""), 0);

        // TitleBar 설정
        mBinding.titleBarLayout.setTitleBar(1, 2, 7, null, mFavoriteTitle, getString(R.string.chatting_save));
        // The count defaults to 0 when the intent has no such extra.
        mBinding.titleBarLayout.setTitleCountText("" + mCount);
        mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            // Sends the current edit text, not the original title, together with the group index.
            @Override
            public void onRightClicked() {
                // 그룹명 업로드
                mPresenter.requestFavoriteName(mBookmarkIdx, mBinding.favoriteNameEditText.getText().toString());
            }

            @Override
            public void onLeftClicked() {
                finish();
            }
        });

        mBinding.favoriteNameEditText.settingPadding(0, 0, 0, 0);
        mBinding.favoriteNameEditText.setHint(mFavoriteTitle);
        mBinding.favoriteNameEditText.setText(mFavoriteTitle);
        // Throws if the intent carried no title, since length is called on it. The cursor is
        // placed after the last character.
        mBinding.favoriteNameEditText.setSelection(mFavoriteTitle.length());
        mBinding.favoriteNameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 텍스트가 없으면
                if (s.length() == 0) {
                    mBinding.titleBarLayout.setRightButtonEnable(false);
                }
                // 있으면
                else {
                    mBinding.titleBarLayout.setRightButtonEnable(true);
                }

                // Runs after the empty check and can only disable the button. For example, text
                // made up entirely of the stripped string disables the button even though its
                // length is nonzero.
                if (s.toString().replace(ToMeItemMapper.xorDecode(""), "").equals("")) {
                    mBinding.titleBarLayout.setRightButtonEnable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 즐겨찾기 그룹명 수정 결과 콜백
    @Override
    public void successRequestFavoriteName() {
        ViewUtils2.showToast(getString(R.string.favorites_name_modify));
        // Updates the title bar before finishing, keeping the count that was read at start.
        mBinding.titleBarLayout.setTitleText(mBinding.favoriteNameEditText.getText().toString());
        mBinding.titleBarLayout.setTitleCountText("" + mCount);

        Intent intent = new Intent();
        // Returns the new name under an extra key so the caller can update its own list.
        intent.putExtra(ViewCategory.decodeString(""), mBinding.favoriteNameEditText.getText().toString());

        setResult(RESULT_OK, intent);
        finish();
    }
}
