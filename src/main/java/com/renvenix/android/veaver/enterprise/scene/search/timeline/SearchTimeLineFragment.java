/*
 * Shows the timeline search for a keyword, with a main and a sub category filter row, two sort
 * layouts and a result list. Keyword changes and category clicks both finish in refreshContents.
 * It empties the result list, shows the overlay and asks the presenter for the first 20 timelines
 * using the current keyword, category and sort order. The presenter answers through the
 * SearchTimeLineHolder.TimeLineView callbacks, which fill the category rows, append results or
 * show retry and error dialogs. A keyword stored before onCreateView is replayed there once the
 * adapters exist.
 */
package com.renvenix.android.veaver.enterprise.scene.search.timeline;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearchTimelineBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLineResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchCategoryAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchTimeLineResultAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchSubCategoryAdapter;

import app.core.AppConstants;
import app.core.CategoryClickListener;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.SearchPageClickListener;
import app.core.SearchPopularClickListener;
import app.core.SearchRecentClickListener;
import app.core.SearchTimeLineClickListener2;
import app.core.SearchTimeLineHolder;
import app.core.ViewUtils2;

/**
 * Timeline tab of the search screen: category filters, sort orders and the found timelines.
 */
public class SearchTimeLineFragment extends BaseFragment implements SearchTimeLineHolder.TimeLineView, CategoryClickListener {

    public FragmentSearchTimelineBinding mBinding;
    public SearchTimeLineHolder mPresenter;
    /**
     * Sent as the last argument of every result request. It stays empty until changed.
     */
    public String mSearchOrderType = "";
    public String mSearchKeyWord;
    /**
     * -1 means unfiltered. The sub index wins when above -1: main 2 with sub 5 requests 5, while
     * main 2 with sub -1 requests 2.
     */
    public int mMainCategoryIndex = -1;
    public int mSubCategoryIndex = -1;

    private SearchCategoryAdapter mSearchCategoryAdapter;
    private SearchSubCategoryAdapter mSearchSubCategoryAdapter;
    private SearchTimeLineResultAdapter mSearchTimeLineResultAdapter;
    private ProgressOverlay mProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_timeline, container, false);
        mPresenter = new SearchTimeLineHolder(getContext(), this);
        mProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        mBinding.searchRecentLayout.setOnClickListener(new SearchRecentClickListener(this));
        mBinding.searchPopularLayout.setOnClickListener(new SearchPopularClickListener(this));

        mSearchCategoryAdapter = new SearchCategoryAdapter(getContext(), this);
        mBinding.searchCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.searchCategoriesRecyclerView.setAdapter(mSearchCategoryAdapter);
        mSearchSubCategoryAdapter = new SearchSubCategoryAdapter(getContext(), this);
        mBinding.searchSubCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.searchSubCategoriesRecyclerView.setAdapter(mSearchSubCategoryAdapter);
        // Shown only after a main category above -1 is picked.
        mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
        mSearchTimeLineResultAdapter = new SearchTimeLineResultAdapter(getContext(), mPresenter);
        mBinding.searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.searchResultRecyclerView.setAdapter(mSearchTimeLineResultAdapter);

        // searchKeyWord only stores a keyword while mBinding is null, so any such keyword is
        // searched here.
        if (mSearchKeyWord != null) {
            searchKeyWord(mSearchKeyWord);
        }
        return mBinding.getRoot();
    }

    /**
     * A new keyword clears both filters. Before the view exists it only records the keyword.
     */
    public void searchKeyWord(String keyword) {
        mSearchKeyWord = keyword;
        mMainCategoryIndex = -1;
        mSubCategoryIndex = -1;
        if (mBinding != null) {
            mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
            // The 1 requests main-row counts. responseSearchCategoryCount sends section 1 to the
            // main adapter and other values to the sub adapter.
            mPresenter.requestSearch(mSearchKeyWord, String.valueOf(mMainCategoryIndex), 1);
            refreshContents();
        }
    }

    public void refreshContents() {
        // Results are appended on arrival, so clearing first keeps the list to one query.
        mSearchTimeLineResultAdapter.clear();
        showLoadingProgress();
        // Page 0 with 20 items. The category comes second here, while retryRequestSearchTimeLine
        // receives it fourth.
        mPresenter.search(mSearchKeyWord, mSubCategoryIndex > -1 ? mSubCategoryIndex : mMainCategoryIndex, 0, 20, mSearchOrderType);
    }

    public void showLoadingProgress() {
        mProgress.show();
    }

    @Override
    public void onCategoryClicked(int type, int categoryIndex) {
        // Type 1 means the main row. Choosing a main category drops the sub choice, which belonged
        // to the previous main one, and -1 hides the sub row without asking for counts. Either row
        // then triggers a fresh search.
        if (type == 1) {
            mMainCategoryIndex = categoryIndex;
            mSubCategoryIndex = -1;
            if (categoryIndex > -1) {
                mBinding.searchSubCategoriesRecyclerView.setVisibility(View.VISIBLE);
                mPresenter.requestSearch(mSearchKeyWord, String.valueOf(categoryIndex), 2);
            } else {
                mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mSubCategoryIndex = categoryIndex;
        }
        refreshContents();
    }

    @Override
    public void setmPresenter(SearchTimeLineHolder presenter) {
        // Replaces the presenter made in onCreateView and marks it alive.
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void responseSearchCategoryCount(SearchCategoryCountResponseModel responseModel, int position) {
        // A reply without data keeps both category rows unchanged.
        if (responseModel.getData() == null) {
            return;
        }
        if (position == 1) {
            mSearchCategoryAdapter.setCategoryList(responseModel.getData().getCategoryList(), responseModel.getData().getTotalCount());
        } else {
            mSearchSubCategoryAdapter.setCategoryList(responseModel.getData().getCategoryList(), responseModel.getData().getTotalCount());
        }
    }

    @Override
    public void retryRequestSearchCategoryCount(String keyword, String categoryCode, int position) {
        // The listener keeps the keyword, category code and position of the failed count request.
        ViewUtils2.showRetryDialog(getActivity(), new SearchTimeLineClickListener2(this, keyword, categoryCode, position));
    }

    @Override
    public void responseSearchTimeLine(SearchTimeLineResponseModel responseModel) {
        mProgress.dismiss();
        if (responseModel.getData() != null && responseModel.getData().getSearch() != null) {
            mSearchTimeLineResultAdapter.addList(responseModel.getData().getSearch());
        }
        // Empty is decided from the adapter count after appending. Since the list was cleared
        // beforehand, this reflects the current reply.
        mBinding.emptyLayout.setVisibility(mSearchTimeLineResultAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void retryRequestSearchTimeLine(String keyword, int page, int size, int category, String sortOrder) {
        mProgress.dismiss();
        // Overlay first, then the dialog. SearchPageClickListener takes the category before page
        // and size, unlike this callback's own argument order.
        ViewUtils2.showRetryDialog(getActivity(), new SearchPageClickListener(this, keyword, category, page, size, sortOrder));
    }

    @Override
    public void renderTimelineAllow(int resultCode, int position, boolean allow) {
        mSearchTimeLineResultAdapter.getTimelineAllowResultCode(resultCode, position);
    }

    @Override
    public void authFail() {
        mProgress.dismiss();
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel response) {
        mProgress.dismiss();
        ViewUtils2.showServerError(getActivity(), response);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the presenter not alive and drops the binding, so later keyword changes are only
        // stored.
        mPresenter.setViewAlive(false);
        mBinding = null;
    }
}
