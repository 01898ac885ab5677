/*
 * Builds a followers list in code. It inflates the shared follow layout, creates a
 * FollowerPresenter that registers itself through setmPresenter, and adds a RecyclerView backed by
 * FollowerAdapter to the layout's root. It then asks for the followers of the current user's key,
 * and renderFollowerInfo replaces the adapter's list with the reply. Each retry method shows a
 * dialog whose button repeats the failed request with the same key and position, and a row tap
 * navigates to an OtherProfileFragment.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.follow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentMeFollowBinding;
import com.renvenix.android.veaver.enterprise.model.me.FollowerResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.other.OtherProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.follow.adapter.FollowerAdapter;

import app.core.FragmentNavigator;
import app.core.StringDecoder2;
import app.core.ViewUtils2;

/**
 * The followers screen: the users who follow the profile's user, from FollowerPresenter in a
 * FollowerAdapter list; a row opens that user's page.
 */
public class FollowerFragment extends BaseFragment implements FollowerContract.View {

    private FragmentMeFollowBinding mBinding;
    private FollowerContract.Presenter mPresenter;
    private FollowerAdapter mFollowerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMeFollowBinding.inflate(inflater, container, false);
        // The result is not stored here; the constructor calls setmPresenter, which fills
        // mPresenter, so this line must come before any use of mPresenter below.
        new FollowerPresenter(getContext(), this);

        // The adapter receives the presenter that the line above just set; with the two lines
        // swapped it would receive null.
        mFollowerAdapter = new FollowerAdapter(getContext(), mPresenter);
        mFollowerAdapter.setFollowerAdapterListener(new FollowerAdapter.FollowerAdapterListener() {
            @Override
            public void moveProfile(String targetNickName) {
                FragmentNavigator.navigate(getActivity(), 0, new OtherProfileFragment(), StringDecoder2.decodeString(""));
            }
        });
        // The list is created in code rather than taken from the binding and fills the root in
        // both directions; the cast requires the layout's root to be a ViewGroup.
        RecyclerView followerList = new RecyclerView(getContext());
        followerList.setLayoutManager(new LinearLayoutManager(getContext()));
        followerList.setAdapter(mFollowerAdapter);
        ((ViewGroup) mBinding.getRoot()).addView(followerList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The current user's key comes from Global; the result arrives in renderFollowerInfo.
        mPresenter.requestFollowerInfo(Global.getInstance().getCurrentUserKey());
        return mBinding.getRoot();
    }

    @Override
    public void setmPresenter(FollowerContract.Presenter presenter) {
        // setViewAlive(true) is not called here; FollowerPresenter starts with mIsAlive true on
        // its own.
        mPresenter = presenter;
    }

    @Override
    public void renderFollowerInfo(FollowerResponseModel followerResponseModel) {
        // A response with no data leaves the current list on screen.
        if (followerResponseModel.getData() != null) {
            mFollowerAdapter.setFollowerList(followerResponseModel.getData().getUsers());
        }
    }

    @Override
    public void retryRequestFollowerInfo(final String userKey) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestFollowerInfo(userKey);
            }
        });
    }

    @Override
    public void retryRequestFollow(final String userKey, final int position) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is passed through unchanged; on success the presenter reloads the whole
                // list rather than updating that row.
                mPresenter.requestFollow(userKey, position);
            }
        });
    }

    @Override
    public void retryRequestUnFollow(final String userKey, final int position) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestUnFollow(userKey, position);
            }
        });
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, FollowerPresenter's mIsAlive checks keep its network replies from calling
        // back into this view.
        mPresenter.setViewAlive(false);
    }
}
