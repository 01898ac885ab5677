/*
 * Runs the tag search in two depths. At first depth the result list shows the tags matching the
 * keyword. moveSearchTag2Depth switches to a chosen tag's contents, with a title bar, main and sub
 * category rows and sort layouts. Contents are paged 20 at a time: a RecyclerOnScroll lock built
 * from mIsLoading, mLastPageFull and the active adapter decides when scrolling may fetch the next
 * page. Each page is appended by responseSearchTag, which also decides whether a further page may
 * exist. Presenter replies come through the SearchView4 callbacks and dismiss the shared progress
 * overlay.
 */
package com.renvenix.android.veaver.enterprise.scene.search.tag;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearchTagBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTagListResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTagResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchCategoryAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchSubCategoryAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchTagAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchTagListAdapter;

import app.core.AlbumPresenterImpl;
import app.core.AppConstants;
import app.core.CategoryClickListener;
import app.core.ContentPresenter2;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.SearchPopularClickListener2;
import app.core.SearchResultListener;
import app.core.SearchTagClickListener3;
import app.core.SearchTagTitleListener;
import app.core.SearchView4;
import app.core.ViewUtils2;

/**
 * Tag tab of the search screen: the tags matching the keyword, and for a chosen tag its contents
 * with category filters and two sort orders.
 */
public class SearchTagFragment extends BaseFragment implements SearchView4, CategoryClickListener {

    public FragmentSearchTagBinding mBinding;
    public ContentPresenter2 mPresenter;
    public SearchResultListener mSearchResultListener;
    public SearchTagAdapter mSearchTagAdapter;
    public SearchTagListAdapter mSearchTagListAdapter;
    public String mSearchOrderType = "";
    public String mSearchKeyWord;
    public int mMainCategoryIndex = -1;
    public int mSubCategoryIndex = -1;
    /**
     * The zero-based contents page. getRequestPosition turns it into an offset of mCurrentPage
     * times 20.
     */
    public int mCurrentPage = 0;
    /**
     * True from the moment a contents request is sent until responseSearchTag or
     * networkConnectionError clears it, so scrolling cannot send a second request meanwhile.
     */
    public boolean mIsLoading = false;

    private SearchCategoryAdapter mSearchCategoryAdapter;
    private SearchSubCategoryAdapter mSearchSubCategoryAdapter;
    private ProgressOverlay mProgress;
    /**
     * True only when the last contents reply held at least 20 items. It starts false, so no
     * further page is fetched until a full page has arrived.
     */
    private boolean mLastPageFull = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_tag, container, false);
        mPresenter = new AlbumPresenterImpl(getContext(), this);
        mProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        mBinding.titleBarLayout.setTitleBarLayoutListener(new SearchTagTitleListener(this));
        mBinding.searchRecentLayout.setOnClickListener(new SearchTagClickListener3(this));
        mBinding.searchPopularLayout.setOnClickListener(new SearchPopularClickListener2(this));

        mSearchCategoryAdapter = new SearchCategoryAdapter(getContext(), this);
        mBinding.searchCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.searchCategoriesRecyclerView.setAdapter(mSearchCategoryAdapter);
        mSearchSubCategoryAdapter = new SearchSubCategoryAdapter(getContext(), this);
        mBinding.searchSubCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.searchSubCategoriesRecyclerView.setAdapter(mSearchSubCategoryAdapter);

        mSearchTagAdapter = new SearchTagAdapter(getContext(), mPresenter);
        mSearchTagListAdapter = new SearchTagListAdapter(getContext(), this);
        mBinding.searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.searchResultRecyclerView.addOnScrollListener(new RecyclerOnScroll(new RecyclerOnScroll.OnScrollLockListener() {
            @Override
            public boolean isLockScroll() {
                // Paging stays locked while a request is pending, when the last page was short,
                // and whenever the list shows the tag list instead of tag contents.
                return mIsLoading || !mLastPageFull || mBinding.searchResultRecyclerView.getAdapter() != mSearchTagAdapter;
            }

            @Override
            public void setLockScroll(boolean lock) {
                mIsLoading = lock;
            }

            @Override
            public void increasePage() {
                // requestTagContents reads mCurrentPage, so the page must be advanced before
                // setMoreScroll fires, or the same offset would be requested again.
                mCurrentPage++;
            }

            @Override
            public void setMoreScroll() {
                requestTagContents();
            }
        }));
        // The fragment always opens at first depth, showing the tag list.
        showTagList();

        if (mSearchKeyWord != null) {
            searchKeyWord(mSearchKeyWord);
        }
        return mBinding.getRoot();
    }

    /**
     * Unlike the other search tabs, this keeps the category indices. It returns to first depth and
     * shows progress, which responseSearchTagList or an error callback dismisses.
     */
    public void searchKeyWord(String keyword) {
        mSearchKeyWord = keyword;
        if (mBinding != null) {
            showTagList();
            showProgress();
            mPresenter.showMessage(keyword);
        }
    }

    /**
     * Hides every second-depth control and puts the tag list adapter back. That also locks paging,
     * because isLockScroll checks for the contents adapter.
     */
    private void showTagList() {
        mBinding.titleBarLayout.setVisibility(View.GONE);
        mBinding.searchCategoriesRecyclerView.setVisibility(View.GONE);
        mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
        mBinding.searchLayout.setVisibility(View.GONE);
        mBinding.searchResultRecyclerView.setAdapter(mSearchTagListAdapter);
    }

    /**
     * The chosen tag replaces mSearchKeyWord, so later category clicks and pages search that tag.
     * Paging and filters restart from page 0, offset 0, with no category.
     */
    public void moveSearchTag2Depth(String tag) {
        mSearchKeyWord = tag;
        mMainCategoryIndex = -1;
        mSubCategoryIndex = -1;
        mCurrentPage = 0;
        mIsLoading = false;
        mSearchTagAdapter.clear();
        mBinding.titleBarLayout.setTitleBar(1, 2, 0, null, tag, null);
        mBinding.titleBarLayout.setVisibility(View.VISIBLE);
        mBinding.searchCategoriesRecyclerView.setVisibility(View.VISIBLE);
        mBinding.searchLayout.setVisibility(View.VISIBLE);
        if (mSearchResultListener != null) {
            // Passes View.GONE to the listener when one has been set.
            mSearchResultListener.setSearchFragmentTitleVisble(View.GONE);
        }
        // The contents adapter must be active before results arrive. isLockScroll compares against
        // it to allow paging.
        mBinding.searchResultRecyclerView.setAdapter(mSearchTagAdapter);
        // Section 1 asks for main-row counts. responseSearchCategoryCount fills the main adapter
        // for 1 and the sub adapter otherwise.
        mPresenter.requestFolder(tag, String.valueOf(mMainCategoryIndex), 1);
        showProgress();
        requestTagContents();
    }

    private void requestTagContents() {
        // Set before the call so the scroll lock holds even if the scroll listener fires again
        // before any reply.
        mIsLoading = true;
        // Sends the sub index when one is chosen and otherwise the main index. Page 2 sends offset
        // 40 with 20 items.
        mPresenter.requestTimeline(mSearchKeyWord, mSubCategoryIndex > -1 ? mSubCategoryIndex : mMainCategoryIndex, getRequestPosition(), 20, mSearchOrderType);
    }

    public int getRequestPosition() {
        return mCurrentPage * 20;
    }

    public void showProgress() {
        mProgress.show();
    }

    public void setSearchResultListener(SearchResultListener listener) {
        mSearchResultListener = listener;
    }

    @Override
    public void onCategoryClicked(int type, int categoryIndex) {
        // Type 1 is the main row. A new main choice clears the sub choice, and a -1 main index
        // hides the sub row. Any filter change restarts paging at page 0 on an emptied list.
        if (type == 1) {
            mMainCategoryIndex = categoryIndex;
            mSubCategoryIndex = -1;
            if (categoryIndex > -1) {
                mBinding.searchSubCategoriesRecyclerView.setVisibility(View.VISIBLE);
                mPresenter.requestFolder(mSearchKeyWord, String.valueOf(categoryIndex), 2);
            } else {
                mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mSubCategoryIndex = categoryIndex;
        }
        mCurrentPage = 0;
        mSearchTagAdapter.clear();
        showProgress();
        requestTagContents();
    }

    @Override
    public void setPresenter(ContentPresenter2 presenter) {
        // Replaces the presenter built in onCreateView and flags it alive.
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void responseSearchTagList(SearchTagListResponseModel searchTagListResponseModel) {
        mProgress.dismiss();
        // A reply without a tag list keeps whatever the tag list adapter already shows.
        if (searchTagListResponseModel.getData() != null && searchTagListResponseModel.getData().getTagList() != null) {
            mSearchTagListAdapter.setTagList(searchTagListResponseModel.getData().getTagList());
        }
    }

    @Override
    public void responseSearchTag(SearchTagResponseModel searchTagResponseModel) {
        mProgress.dismiss();
        mIsLoading = false;
        if (searchTagResponseModel.getData() != null && searchTagResponseModel.getData().getSearch() != null) {
            // 20 or more items means another page may exist. 13 items, for example, sets it false
            // and locks paging. A reply without data leaves the previous value.
            mLastPageFull = searchTagResponseModel.getData().getSearch().size() >= 20;
            mSearchTagAdapter.addResponse(searchTagResponseModel);
        }
    }

    @Override
    public void responseSearchCategoryCount(SearchCategoryCountResponseModel searchCategoryCountResponseModel, int position) {
        // Without data both category rows keep their current lists.
        if (searchCategoryCountResponseModel.getData() == null) {
            return;
        }
        if (position == 1) {
            mSearchCategoryAdapter.setCategoryList(searchCategoryCountResponseModel.getData().getCategoryList(), searchCategoryCountResponseModel.getData().getTotalCount());
        } else {
            mSearchSubCategoryAdapter.setCategoryList(searchCategoryCountResponseModel.getData().getCategoryList(), searchCategoryCountResponseModel.getData().getTotalCount());
        }
    }

    @Override
    public void renderTimelineAllow(int position, int allowType, boolean allowed) {
        // Forwards the two ints in the order received.
        mSearchTagAdapter.getTimelineAllowResultCode(position, allowType);
    }

    @Override
    public void networkConnectionError(View.OnClickListener reconnectListener) {
        mProgress.dismiss();
        // Clearing the loading flag lets a later scroll request the page again. The retry dialog
        // uses the reconnect listener supplied with the error.
        mIsLoading = false;
        ViewUtils2.showRetryDialog(getActivity(), reconnectListener);
    }

    @Override
    public void authFail() {
        mProgress.dismiss();
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        mProgress.dismiss();
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void serverError(Object errorResponseModel) {
        // The cast requires the object to be a ResponseModel; any other type throws
        // ClassCastException.
        serverError((ResponseModel) errorResponseModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Flags the presenter as not alive and drops the binding. A later searchKeyWord then only
        // stores the keyword.
        mPresenter.setViewAlive(false);
        mBinding = null;
    }
}
