/*
 * Lists the latest comment reactions for a video inside the player screen. When there are none it
 * switches to a separate empty-state list, and when a target reaction was requested it scrolls to
 * it. onAttach captures the player fragment. onCreateView inflates the layout and runs init, which
 * reads the video index and an optional reaction id from the arguments, builds the presenter and
 * both adapters, and requests the latest reactions. The presenter answers through
 * renderReactionsLatestModel, while refresh and movePosition let other code request the data again
 * or scroll later.
 */
package com.renvenix.android.veaver.enterprise.scene.player.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.databinding.FragmentReaction20Binding;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLatestModel;
import com.renvenix.android.veaver.enterprise.model.reaction.ReactionsLikeModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerFragment;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.EmptyAdapter;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.ReactionAdapter;
import com.renvenix.android.veaver.enterprise.scene.player.utils.LinearLayoutManagerWithSmoothScroller;

import app.core.ViewUtils;
import app.core.ViewUtils2;

public class ReactionFragment extends BaseFragment implements ReactionContract.View {

    private FragmentReaction20Binding mBinding;
    private long mVideoIdx; // reaction용 비디오 아이디x
    private String mReactionId;
    private ReactionContract.Presenter mPresenter;
    private ReactionAdapter mReactionAdapter;
    private EmptyAdapter mEmptyAdapter;
    private String mViewType = ViewCategory.decodeString("");
    public V2SimpleNextPlayerFragment mV2SimpleNextPlayerFragment;

    private void init() {
        mVideoIdx = getArguments().getLong(ViewCategory.decodeString(""));
        // The reaction id may be absent; the TextUtils.isEmpty check when rendering treats null
        // and empty alike and skips the scroll.
        mReactionId = getArguments().getString(ViewUtils.xorString(""));

        mPresenter = new ReactionPresenter(getContext(), this);

        ((ReactionPresenter)mPresenter).setParentView(mV2SimpleNextPlayerFragment);

        mReactionAdapter = new ReactionAdapter(getContext());
        mReactionAdapter.setV2SimpleNextPlayerFragment(mV2SimpleNextPlayerFragment);
        mEmptyAdapter = new EmptyAdapter(getContext());
        initView();
        mPresenter.requestReactionLastest(mVideoIdx);
    }

    @Override
    public void renderReactionsLatestModel(ReactionsLatestModel model) {


        // A comment count of 0 swaps in the empty list and leaves the reaction adapter unchanged;
        // otherwise the adapter receives the new model.
        if (model.getData().getCommentCount() == 0) {
            mBinding.emptyRecyclerView.setVisibility(View.VISIBLE);
            mBinding.reactionListRecyclerView.setVisibility(View.GONE);
        } else {
            mBinding.emptyRecyclerView.setVisibility(View.GONE);
            mBinding.reactionListRecyclerView.setVisibility(View.VISIBLE);
            mReactionAdapter.setReactionsLatestModel(model);
            mReactionAdapter.setViewType(mViewType);
        }




        // The lookup runs after the adapter has the new model, so it searches current items; -1
        // means no match and no scroll.
        if (!TextUtils.isEmpty(mReactionId)) {
            int position = mReactionAdapter.getMovePosition(mReactionId);
            if (position > -1) {
                mBinding.reactionListRecyclerView.smoothScrollToPosition(position);
            }
        }


    }

    /**
     * Like results are not used on this screen, and server and auth errors are ignored.
     */
    @Override
    public void renderLikeReactionTimeLineSection(ReactionsLikeModel model) {

    }

    @Override
    public void serverError(Object errorData) {

    }

    @Override
    public void authFail() {

    }

    @Override
    public void networkConnectionError(View.OnClickListener listener) {
        ViewUtils2.showNetworkErrorDialog(getActivity(), listener);
    }

    @Override
    public void onAttach(Context context) {
        if (context instanceof V2SimpleNextPlayerActivity) {
            mV2SimpleNextPlayerFragment = ((V2SimpleNextPlayerActivity) context).getV2SimpleNextPlayerFragment();
        }
        super.onAttach(context);
    }

    @Override
    public void setPresenter(ReactionContract.Presenter presenter) {
        this.mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    /**
     * The reaction list gets the smooth-scrolling layout manager that the later scroll calls use.
     * The empty list gets a plain LinearLayoutManager with the EmptyAdapter. The comment-timeline
     * control starts enabled, with its image hidden and its text unselected.
     */
    private void initView() {
        mReactionAdapter.setViewType(mViewType);
        mBinding.reactionListRecyclerView.setAdapter(mReactionAdapter);
        mBinding.reactionListRecyclerView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(getContext()));

        mBinding.reactionCommentTimelineLayout.setEnabled(true);
        mBinding.reactionCommentTimelineImageView.setVisibility(View.INVISIBLE);
        mBinding.reactionCommentTimelineTextView.setSelected(false);


        mBinding.emptyRecyclerView.setHasFixedSize(true);
        mBinding.emptyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.emptyRecyclerView.setAdapter(mEmptyAdapter);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reaction_2_0, container, false);
        mBinding.setFragment(this);
        init();

        return mBinding.getRoot();
    }

    /**
     * Depends on init having already run, since mPresenter is created there.
     */
    public void refresh() {
        mPresenter.requestReactionLastest(mVideoIdx);
    }

    /**
     * Scrolls only when the adapter exists, which it does only after init, when the comment is
     * found, and when the list's scroll state is 0 (idle), so an ongoing scroll is not
     * interrupted.
     */
    public void movePosition(long commentIdx) {
        if (mReactionAdapter != null) {

            int moveIdx = mReactionAdapter.getMovePosition(commentIdx);
            if (moveIdx > -1) {
                if (mBinding.reactionListRecyclerView != null) {
                    if (mBinding.reactionListRecyclerView.getScrollState() == 0) {
                        mBinding.reactionListRecyclerView.smoothScrollToPosition(moveIdx);
                    }
                }
            }
        }
    }

}
