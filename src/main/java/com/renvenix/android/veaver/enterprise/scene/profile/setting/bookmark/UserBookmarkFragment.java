package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentBookmarkBinding;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.adapter.UserBookmarkAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConstants;
import app.core.ObjectMapperFactory;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ViewUtils2;

public class UserBookmarkFragment extends BaseFragment implements UserBookmarkContract.View {

    private FragmentBookmarkBinding mBinding;
    private UserBookmarkContract.Presenter mPresenter;
    private UserBookmarkAdapter mUserBookmarkAdapter;
    private  List<BookMarkListResponseModel.BookMark> mBookMarkList = new ArrayList<>();
    private ProgressOverlay mCommonProgress = null;

    public static UserBookmarkFragment newInstance() {
        UserBookmarkFragment userBookmarkFragment = new UserBookmarkFragment();
        return userBookmarkFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmark, container, false);
        mBinding.setFragment(this);

        mPresenter = new UserBookmarkPresenter(getContext(), this);

        init();

        return mBinding.getRoot();
    }

    @Override
    public void responseBookmarkList(List<BookMarkListResponseModel.BookMark> bookmarkList) {

        if(bookmarkList != null){
            hideProgress();
            if (bookmarkList.size() == 0) {
                mBinding.bookmarkEmptyLayout.setVisibility(View.VISIBLE);
                mBinding.bookmarkRecyclerView.setVisibility(View.GONE);
            } else {
                mBinding.bookmarkRecyclerView.setVisibility(View.VISIBLE);
                mBinding.bookmarkEmptyLayout.setVisibility(View.GONE);
                mUserBookmarkAdapter.refresh(bookmarkList);
                this.mBookMarkList = bookmarkList;
            }
        }
    }

    @Override
    public void retryRequestBookmarkList() {

        hideProgress();

        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.requestBookmarkList();
                }
            }
        });

    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        hideProgress();
        ViewUtils2.showServerError(getActivity(),responseModel);
    }

    @Override
    public void retryRemoveBookmark(final int tId) {
        hideProgress();

        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPresenter != null) {
                    mPresenter.removeBookmark(tId);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK){

            mPresenter.requestBookmarkList();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.requestBookmarkList();
    }


    private void init(){
        initView();
    }


    private void initView() {
        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_TYPE).build();
        mCommonProgress.setCancelable(false);
        mCommonProgress.setTouchable(false);
        showProgress();

        mBinding.titleBarLayout.setTitleBar(
                1,
                2,
                0,
                null,
                getString(R.string.bookmark_001),
                null);
        mUserBookmarkAdapter = new UserBookmarkAdapter(getContext());
        mUserBookmarkAdapter.setPresenter(mPresenter);
        mBinding.bookmarkRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.bookmarkRecyclerView.setAdapter(mUserBookmarkAdapter);

        mPresenter.requestBookmarkList();
    }

    private void hideProgress(){
        if (mCommonProgress != null) {
            mCommonProgress.dismiss();
        }
    }

    private void showProgress(){
        if (mCommonProgress != null) {
            mCommonProgress.show();
        }
    }



    public void OnClick(View view) {

        if(mBookMarkList != null && mBookMarkList.size() >= 10){
            ViewUtils2.showToast(R.string.user_choice_popup_009);
        }else {
            Intent intent = new Intent(getActivity(), ChoicePopupActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(ProgressOverlay.decode(""), 4);
            intent.putExtra(ObjectMapperFactory.decodeXor(""), 0);
            intent.putExtra(ProgressOverlay.decode(""),1);
            startActivityForResult(intent, 11);
        }
    }

    @Override
    public void setmPresenter(UserBookmarkContract.Presenter presenter) {

        this.mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.setViewAlive(false);
    }
}
