/*
 * Builds the following list the same way as the follower screen. It inflates the shared follow
 * layout, lets a new FollowingPresenter register itself through setmPresenter, adds a RecyclerView
 * backed by FollowingAdapter, and requests the list for the current user's key.
 * renderFollowingInfo replaces the adapter's list, while renderFollow and renderUnFollow leave the
 * screen unchanged. Retry methods show a dialog whose button repeats the failed request, and a row
 * tap opens an OtherProfileFragment.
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
import com.renvenix.android.veaver.enterprise.model.me.FollowingResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.other.OtherProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.follow.adapter.FollowingAdapter;

import app.core.FragmentNavigator;
import app.core.StringDecoder2;
import app.core.ViewUtils2;

/**
 * Stand-in for the following screen no file holds: the users the profile's user follows, from
 * FollowingPresenter in a FollowingAdapter list; a row opens that user's page.
 */
public class FollowingFragment extends BaseFragment implements FollowingContract.View {

    private FragmentMeFollowBinding mBinding;
    private FollowingContract.Presenter mPresenter;
    private FollowingAdapter mFollowingAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMeFollowBinding.inflate(inflater, container, false);
        // The constructor's call to setmPresenter is what assigns mPresenter; the next line
        // depends on it.
        new FollowingPresenter(getContext(), this);

        // Passing mPresenter here requires the presenter to be built first.
        mFollowingAdapter = new FollowingAdapter(getContext(), mPresenter);
        mFollowingAdapter.setFollowingAdapterListener(new FollowingAdapter.FollowingAdapterListener() {
            @Override
            public void moveProfile(String targetNickName) {
                FragmentNavigator.navigate(getActivity(), 0, new OtherProfileFragment(), StringDecoder2.decodeString(""));
            }
        });
        // The list is created in code and fills the binding root at full size; the cast requires
        // the root to be a ViewGroup.
        RecyclerView followingList = new RecyclerView(getContext());
        followingList.setLayoutManager(new LinearLayoutManager(getContext()));
        followingList.setAdapter(mFollowingAdapter);
        ((ViewGroup) mBinding.getRoot()).addView(followingList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The key is the current user's key from Global, not an argument passed to this fragment.
        mPresenter.requestFollowingInfo(Global.getInstance().getCurrentUserKey());
        return mBinding.getRoot();
    }

    @Override
    public void setmPresenter(FollowingContract.Presenter presenter) {
        // Only stores the presenter; unlike the settings screens, it does not mark the view alive
        // here.
        mPresenter = presenter;
    }

    @Override
    public void renderFollowingInfo(FollowingResponseModel followingResponseModel) {
        // A response without data keeps the list already shown.
        if (followingResponseModel.getData() != null) {
            mFollowingAdapter.setFollowingList(followingResponseModel.getData().getUsers());
        }
    }

    /**
     * Both follow callbacks have empty bodies, so a follow or unfollow reported through them
     * changes nothing on screen.
     */
    @Override
    public void renderFollow(int position) {
    }

    @Override
    public void renderUnFollow(int position) {
    }

    @Override
    public void retryRequestFollowingInfo(final String userKey) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the load with the same key the failed request used.
                mPresenter.requestFollowingInfo(userKey);
            }
        });
    }

    @Override
    public void retryRequestFollow(final String userKey, final int position) {
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The key and position go back to the presenter unchanged.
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
        // Tells the presenter the view is gone; a new view creates a new presenter.
        mPresenter.setViewAlive(false);
    }
}
