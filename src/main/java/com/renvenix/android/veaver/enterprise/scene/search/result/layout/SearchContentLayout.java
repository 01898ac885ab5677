/*
 * Hosts the content list of search results. The constructor stores the presenter and result
 * fragment, then binds the layout and wires a swipe-refresh handler, a scroll listener and a
 * SearchContentResultAdapter. Callers set keyword, type, category and page through public fields
 * or setters. refresh loads a page of results into the adapter and sets mLockListView from the
 * total count. More-button clicks from the adapter pass through this layout to the listener set
 * with setOnMoreClickedListener.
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
import com.renvenix.android.veaver.enterprise.databinding.LayoutSearchContentsBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLinesResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.result.SearchResultFragment;
import com.renvenix.android.veaver.enterprise.scene.search.result.adapter.SearchContentResultAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.search.SearchActivity;

import java.util.List;

import app.core.CommonView;
import app.core.MoreClickCallback;
import app.core.MoreClickListener;
import app.core.SearchContentRefreshRunnable;
import app.core.SearchScrollLockListener;

public class SearchContentLayout extends BaseRelativeLayout implements SwipeRefreshLayout.OnRefreshListener, MoreClickCallback {
    private LayoutSearchContentsBinding mBinding;
    private Context mContext;

    /**
     * Handed to the adapter in initView, so it must be assigned before init runs, as the
     * constructor does.
     */
    public CommonView mPresenter;

    private SearchContentResultAdapter mSearchContentResultAdapter;

    /**
     * Starts true. refresh sets it true when the adapter already holds at least totalCount items,
     * and false otherwise.
     */
    public boolean mLockListView = true;
    /**
     * The page counter starts at 1. This class changes it only through setPage.
     */
    public int page = 1;
    public String mSearchKeyWord;
    public String mSearchType;
    /**
     * Stays -1 until setSearchCategory is called.
     */
    public int mCategoryIndex = -1;
    public SearchResultFragment mSearchResultFragment;

    private RecyclerOnScroll.OnScrollLockListener onScrollLockListener = new SearchScrollLockListener(this);
    private MoreClickListener mOnMoreClickedListener;

    public SearchContentLayout(Context context, CommonView presenter, SearchResultFragment searchResultFragment) {
        super(context);
        this.mContext = context;
        this.mPresenter = presenter;
        this.mSearchResultFragment = searchResultFragment;

        // init must come after the assignments above, because initView passes mPresenter and
        // mSearchResultFragment into the adapter's constructor.
        init();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_search_contents;
    }

    private void init() {
        // Binds to the first child view, so that child must already exist when the constructor
        // reaches init.
        mBinding = LayoutSearchContentsBinding.bind(getChildAt(0));
        initView();
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once and the reload is posted to the view's message queue. The
        // reload therefore runs after onRefresh returns, not inside it.
        mBinding.swipeRefreshLayout.setRefreshing(false);
        mBinding.swipeRefreshLayout.post(new SearchContentRefreshRunnable(this));
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return this.page;
    }

    public void refresh(List<SearchTimeLinesResponseModel.Search> list, int totalCount, boolean isSearch, String userId) {
        if (isSearch) {
            // A new search clears the old rows first. Otherwise the new page is appended to what
            // the adapter already holds.
            mSearchContentResultAdapter.clear();
        }
        mSearchContentResultAdapter.refresh(list, userId);
        mSearchContentResultAdapter.notifyDataSetChanged();
        // For example, with totalCount 25, twenty items in the adapter leave the flag false, and
        // twenty-five set it true.
        if (mSearchContentResultAdapter.getItemCount() >= totalCount) {
            mLockListView = true;
        } else {
            mLockListView = false;
        }
        searchLoadingHide();
    }

    private void initView() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.resultSearchOfCategoriesRecyclerView.addOnScrollListener(new RecyclerOnScroll(this.onScrollLockListener));

        // Compares the class strings. When the context is a SearchActivity the two strings are
        // equal, and the adapter is built with the extra true argument; any other context uses the
        // shorter constructor.
        if (SearchActivity.class.toString().contains(mContext.getClass().toString())) {
            mSearchContentResultAdapter = new SearchContentResultAdapter(getContext(), true, mPresenter, mSearchResultFragment);
        } else {
            mSearchContentResultAdapter = new SearchContentResultAdapter(getContext(), mPresenter, mSearchResultFragment);
        }
        // The adapter reports more-button clicks to this layout, which passes them on in
        // onMorClicked.
        mSearchContentResultAdapter.setOnMoreClickedListener(this);
        mBinding.resultSearchOfCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.resultSearchOfCategoriesRecyclerView.setAdapter(mSearchContentResultAdapter);
    }

    public void searchLoadingShow(){
        if(mBinding.searchLoadingLayout != null && mBinding.searchLoadingImageView != null) {
            mBinding.searchLoadingLayout.setVisibility(View.VISIBLE);
            // The image's background must be an AnimationDrawable, or this cast throws
            // ClassCastException. The same holds in searchLoadingHide.
            AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.searchLoadingImageView.getBackground();
            animationDrawable.start();
        }
    }

    public void searchLoadingHide(){
        if(mBinding.searchLoadingLayout != null && mBinding.searchLoadingImageView != null) {
            mBinding.searchLoadingLayout.setVisibility(View.GONE);
            AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.searchLoadingImageView.getBackground();
            animationDrawable.stop();
        }
    }

    public void setOnMoreClickedListener(MoreClickListener listener) {
        this.mOnMoreClickedListener = listener;
    }

    public void setSearchKeyWord(String searchKeyWord) {
        mSearchKeyWord = searchKeyWord;
    }

    public void setSearchType(String searchType) {
        mSearchType = searchType;
    }

    public void setSearchCategory(int searchCategory) {
        mCategoryIndex = searchCategory;
    }

    @Override
    public void onMorClicked(long timelineId, int position) {
        // setOnMoreClickedListener must have been called before the first click, since the
        // listener is used here without a null check.
        mOnMoreClickedListener.onMorClicked(timelineId, position);
    }

    public void getTimelineAllowResultCode(int requestCode, int resultCode) {
        // Passes the activity result codes straight to the adapter, which decides what they mean.
        mSearchContentResultAdapter.getTimelineAllowResultCode(requestCode, resultCode);
    }

    public SearchContentResultAdapter getAdapter(){
        return mSearchContentResultAdapter;
    }
}
