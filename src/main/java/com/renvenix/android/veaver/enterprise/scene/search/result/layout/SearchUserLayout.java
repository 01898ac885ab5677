/*
 * Hosts the user list of search results. The constructor stores the presenter and calls init,
 * which binds the layout, starts the loading animation and wires swipe-refresh, a scroll listener
 * and a SearchUserResultAdapter. A pull-to-refresh posts a SearchUserLoadTask for this layout.
 * Profile-move events from the adapter pass through onMoveProfile to the listener set with
 * setSearchUserLayoutListener.
 */
package com.renvenix.android.veaver.enterprise.scene.search.result.layout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseRelativeLayout;
import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.databinding.LayoutSearchUserBinding;
import com.renvenix.android.veaver.enterprise.scene.search.result.adapter.SearchUserResultAdapter;

import app.core.CommonView;
import app.core.ProfileMoveListener;
import app.core.ProfileMoveListener2;
import app.core.SearchUserLoadTask;
import app.core.SearchUserScrollListener;

public class SearchUserLayout extends BaseRelativeLayout implements SwipeRefreshLayout.OnRefreshListener, ProfileMoveListener2 {
    private LayoutSearchUserBinding mBinding;
    private SearchUserResultAdapter mSearchResultAdapter;

    public CommonView mPresenter;
    /**
     * Starts true, and page starts at 1. Within this class, only setPage changes either of them.
     */
    public boolean mLockListView = true;
    public int page = 1;

    public String mSearchKeyWord;
    private RecyclerOnScroll.OnScrollLockListener onScrollLockListener = new SearchUserScrollListener(this);
    private ProfileMoveListener listener;

    public SearchUserLayout(Context context, CommonView presenter) {
        super(context);
        this.mPresenter = presenter;
        init();
    }


    public void setSearchUserLayoutListener(ProfileMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_search_user;
    }

    private void init() {
        // Binds to the first child view, which must already exist when the constructor reaches
        // init.
        mBinding = LayoutSearchUserBinding.bind(getChildAt(0));
        initView();
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return this.page;
    }

    @Override
    public void onRefresh() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
        // The spinner is dismissed immediately, and the SearchUserLoadTask is posted so it runs on
        // a later pass of the message queue rather than inside onRefresh.
        mBinding.swipeRefreshLayout.post(new SearchUserLoadTask(this));
    }

    private void initView() {
        // The loading animation starts as soon as the layout is built, before the adapter and
        // listeners are wired.
        searchLoadingShow();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.searchOfUserRecyclerView.addOnScrollListener(new RecyclerOnScroll(this.onScrollLockListener));

        mSearchResultAdapter = new SearchUserResultAdapter(getContext());
        // The adapter reports profile moves to this layout through ProfileMoveListener2, and
        // onMoveProfile passes them on.
        mSearchResultAdapter.setRequestFollowStateChangeListener(this);

        mBinding.searchOfUserRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.searchOfUserRecyclerView.setAdapter(mSearchResultAdapter);

    }

    public void searchLoadingShow() {
        if (mBinding.searchLoadingLayout != null && mBinding.searchLoadingImageView != null) {
            mBinding.searchLoadingLayout.setVisibility(View.VISIBLE);
            // The background must be an AnimationDrawable, or this cast throws ClassCastException.
            AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.searchLoadingImageView.getBackground();
            animationDrawable.start();
        }
    }


    public void setSearchKeyWord(String mKeySearchWord) {
        this.mSearchKeyWord = mKeySearchWord;
    }

    @Override
    public void onMoveProfile() {
        // setSearchUserLayoutListener must have been called first, because the listener is used
        // here without a null check.
        listener.onMoveProfile();
    }

}
