/*
 * Shows the like reactions for a video segment inside the player screen, with an empty-state view
 * when there are none. onAttach takes the player fragment from the hosting
 * V2SimpleNextPlayerActivity and registers this fragment as its back-key listener. onCreateView
 * then inflates the layout and runs init, which builds a ReactionPresenter and ReactionAdapter
 * wired to that player fragment and requests likes for the video index and begin/end values from
 * the arguments. The presenter answers through renderLikeReactionTimeLineSection. A back press
 * resumes playback, unregisters the listener and hands the press to the activity.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.databinding.FragmentLike20Binding;
import com.renvenix.android.veaver.enterprise.model.base.BaseModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLatestModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLikeModel;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.ReactionAdapter;
import com.renvenix.android.veaver.enterprise.scene.player.utils.LinearLayoutManagerWithSmoothScroller;

import app.core.BackPressListener;
import app.core.FragmentStackManager;
import app.core.ViewUtils2;
import app.core.LikeFragmentCallback;

/**
 * 관심 화면
 */
public class LikeFragment extends BaseFragment implements ReactionContract.View, BackPressListener {


    private FragmentLike20Binding mBinding;
    private ReactionContract.Presenter mPresenter;
    private long mVideoIdx; // reaction용 비디오 아이디x
    private long mBegin;
    private long mEnd;
    private ReactionAdapter mReactionAdapter;
    /**
     * Passed to the adapter both when the list is set up and again each time a like result is
     * rendered.
     */
    private String mViewType = BaseModel.decodeString("");
    /**
     * Set in onAttach, so it stays null when the host is not a V2SimpleNextPlayerActivity; init
     * hands it to both the presenter and the adapter.
     */
    public V2SimpleNextPlayerFragment mV2SimpleNextPlayerFragment;

    private void init() {

        mBinding.titleBarLayout.setTitleText(getResources().getString(R.string.player_social_set_filter_like));
        mBinding.titleBarLayout.setTitleBarLayoutListener(new LikeFragmentCallback(this));

        mPresenter = new ReactionPresenter(getContext(), this);

        // getArguments() is dereferenced without a check, so the fragment must be created with a
        // Bundle holding these values.
        mVideoIdx = getArguments().getLong(FragmentStackManager.xorDecode(""));
        mBegin = getArguments().getLong(BaseModel.decodeString(""));
        mEnd = getArguments().getLong(FragmentStackManager.xorDecode(""));

        ((ReactionPresenter)mPresenter).setParentView(mV2SimpleNextPlayerFragment);

        mReactionAdapter = new ReactionAdapter(getContext());
        mReactionAdapter.setV2SimpleNextPlayerFragment(mV2SimpleNextPlayerFragment);
        initView();
        // The request goes out only after initView, so the adapter is attached to the list before
        // any result is rendered.
        mPresenter.requestReactionLike(mVideoIdx, mBegin, mEnd);
    }

    private void initView() {
        mReactionAdapter.setViewType(mViewType);
        mBinding.reactionListRecyclerView.setHasFixedSize(true);
        mBinding.reactionListRecyclerView.setAdapter(mReactionAdapter);
        mBinding.reactionListRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));
    }

    /**
     * This screen ignores server errors, auth failures and latest-reaction results; it renders
     * only like results.
     */
    @Override
    public void serverError(Object errorData) {

    }

    @Override
    public void authFail() {

    }

    @Override
    public void renderReactionsLatestModel(ReactionsLatestModel model) {
    }

    @Override
    public void renderLikeReactionTimeLineSection(ReactionsLikeModel model) {
        // A like count of 0 shows the empty view and hides the list without touching the adapter;
        // any positive count, for example 3, hands the whole model to the adapter.
        if (model.getData().getList().getLikeCount() == 0) {
            mBinding.viewEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.reactionListRecyclerView.setVisibility(View.GONE);
        } else {
            mBinding.viewEmptyLayout.setVisibility(View.GONE);
            mBinding.reactionListRecyclerView.setVisibility(View.VISIBLE);
            mReactionAdapter.setReactionsLikeModel(model);
            mReactionAdapter.setViewType(mViewType);
        }
    }

    @Override
    public void setPresenter(ReactionContract.Presenter presenter) {
        // Replaces the presenter built in init and marks the view alive.
        this.mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void networkConnectionError(View.OnClickListener listener) {
        ViewUtils2.showNetworkErrorDialog(getActivity(), listener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Order: restart playback, clear the back-key registration made in onAttach, then let the
     * activity run its own back handling. Both casts require the host to be
     * V2SimpleNextPlayerActivity.
     */
    @Override
    public void onBackPressed() {
        ((V2SimpleNextPlayerActivity) getActivity()).getV2SimpleNextPlayerFragment().autoPlayNpPlayer();
        ((V2SimpleNextPlayerActivity) getActivity()).setOnKeyBackPressedListener(null);
        getActivity().onBackPressed();
    }


    // 프레그먼트 최초 생성될 때
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_like_2_0, container, false);
        mBinding.setFragment(this);

        init();

        return mBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        // onAttach runs before onCreateView, so the player fragment captured here is ready when
        // init runs.
        if (context instanceof V2SimpleNextPlayerActivity) {
            mV2SimpleNextPlayerFragment = ((V2SimpleNextPlayerActivity) context).getV2SimpleNextPlayerFragment();
            ((V2SimpleNextPlayerActivity) context).setOnKeyBackPressedListener(this);
        }
        super.onAttach(context);
    }

}
