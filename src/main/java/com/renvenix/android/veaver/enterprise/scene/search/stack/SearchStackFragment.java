/*
 * Drives the board search for a keyword. It uses main and sub category filter rows, three sort
 * layouts and a result list fed by the presenter. Every path that changes keyword, category or
 * sort ends in refreshContents, which empties the list, shows the progress overlay and asks the
 * presenter for the first 20 results. Replies come back through the SearchView callbacks, which
 * fill the category rows or append results and dismiss the overlay. A keyword set before the view
 * exists is held in mSearchKeyWord and searched once onCreateView has built the adapters.
 */
package com.renvenix.android.veaver.enterprise.scene.search.stack;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearchStackBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchStackResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchCategoryAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchStackResultAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchSubCategoryAdapter;

import app.core.AppConstants;
import app.core.CategoryClickListener;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.SearchCategoryPresenter;
import app.core.SearchPopularTabClickListener;
import app.core.SearchSortClickListener;
import app.core.SearchStackClickListener;
import app.core.SearchStackClickListener2;
import app.core.SearchStackClickListener5;
import app.core.SearchView;
import app.core.SelectionCallback;
import app.core.ViewUtils2;

/**
 * Board tab of the search screen: category filters, three sort orders and the found boards.
 */
public class SearchStackFragment extends BaseFragment implements SearchView, CategoryClickListener {

    public FragmentSearchStackBinding mBinding;
    public SelectionCallback mPresenter;
    /**
     * Passed unchanged as the last argument of every result request. It starts empty.
     */
    public String mSearchOrderType = "";
    public String mSearchKeyWord;
    /**
     * -1 marks no category. The request uses the sub index if it is above -1, else the main index:
     * main 4 with sub 9 sends 9, while main 4 with sub -1 sends 4.
     */
    public int mMainCategoryIndex = -1;
    public int mSubCategoryIndex = -1;

    private SearchCategoryAdapter mSearchCategoryAdapter;
    private SearchSubCategoryAdapter mSearchSubCategoryAdapter;
    private SearchStackResultAdapter mSearchStackResultAdapter;
    private ProgressOverlay mProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_stack, container, false);
        // Gives the layout's data binding a reference to this fragment.
        mBinding.setFragment(this);
        mPresenter = new SearchCategoryPresenter(getContext(), this);
        mProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        mBinding.searchAccurateLayout.setOnClickListener(new SearchSortClickListener(this));
        mBinding.searchRecentLayout.setOnClickListener(new SearchStackClickListener(this));
        mBinding.searchPopularLayout.setOnClickListener(new SearchPopularTabClickListener(this));

        mSearchCategoryAdapter = new SearchCategoryAdapter(getContext(), this);
        mBinding.searchCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.searchCategoriesRecyclerView.setAdapter(mSearchCategoryAdapter);
        mSearchSubCategoryAdapter = new SearchSubCategoryAdapter(getContext(), this);
        mBinding.searchSubCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.searchSubCategoriesRecyclerView.setAdapter(mSearchSubCategoryAdapter);
        // Hidden until a main category above -1 is chosen.
        mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
        mSearchStackResultAdapter = new SearchStackResultAdapter(getContext(), mPresenter);
        mBinding.searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.searchResultRecyclerView.setAdapter(mSearchStackResultAdapter);

        // A keyword set while mBinding was null was only stored, so it is searched now that the
        // views and adapters exist.
        if (mSearchKeyWord != null) {
            searchKeyWord(mSearchKeyWord);
        }
        return mBinding.getRoot();
    }

    /**
     * Starting a new keyword clears both category filters. When the view is not yet built, only
     * the keyword is kept.
     */
    public void searchKeyWord(String keyword) {
        mSearchKeyWord = keyword;
        mMainCategoryIndex = -1;
        mSubCategoryIndex = -1;
        if (mBinding != null) {
            mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
            // The 1 asks for main-row counts. responseSearchCategoryCount routes section 1 to the
            // main adapter and anything else to the sub adapter.
            mPresenter.updateSelection(mSearchKeyWord, String.valueOf(mMainCategoryIndex), 1);
            refreshContents();
        }
    }

    public void refreshContents() {
        // responseSearchStack appends, so the old results are removed first to avoid mixing pages
        // from different queries.
        mSearchStackResultAdapter.clear();
        showLoadingProgress();
        // Offset 0 and limit 20 come before the category here, the same order
        // retryRequestSearchStack receives back.
        mPresenter.updateRecord(mSearchKeyWord, 0, 20, mSubCategoryIndex > -1 ? mSubCategoryIndex : mMainCategoryIndex, mSearchOrderType);
    }

    public void showLoadingProgress() {
        mProgress.show();
    }

    @Override
    public void onCategoryClicked(int type, int categoryIndex) {
        // Type 1 comes from the main row and any other type from the sub row. A new main choice
        // drops the sub choice, since sub indices depend on the main one. A main index of -1 hides
        // the sub row rather than requesting its counts.
        if (type == 1) {
            mMainCategoryIndex = categoryIndex;
            mSubCategoryIndex = -1;
            if (categoryIndex > -1) {
                mBinding.searchSubCategoriesRecyclerView.setVisibility(View.VISIBLE);
                mPresenter.updateSelection(mSearchKeyWord, String.valueOf(categoryIndex), 2);
            } else {
                mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mSubCategoryIndex = categoryIndex;
        }
        refreshContents();
    }

    @Override
    public void setmPresenter(SelectionCallback presenter) {
        // An injected presenter replaces the one made in onCreateView and is flagged alive.
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void responseSearchCategoryCount(SearchCategoryCountResponseModel response, int position) {
        // A reply with no data keeps the current category lists.
        if (response.getData() == null) {
            return;
        }
        if (position == 1) {
            mSearchCategoryAdapter.setCategoryList(response.getData().getCategoryList(), response.getData().getTotalCount());
        } else {
            mSearchSubCategoryAdapter.setCategoryList(response.getData().getCategoryList(), response.getData().getTotalCount());
        }
    }

    @Override
    public void retryRequestSearchCategoryCount(String keyword, String category, int position) {
        // The retry listener keeps the keyword, category and position of the request that failed.
        ViewUtils2.showRetryDialog(getActivity(), new SearchStackClickListener5(this, keyword, category, position));
    }

    @Override
    public void responseSearchStack(SearchStackResponseModel response) {
        mProgress.dismiss();
        // The empty layout uses the adapter's count after appending. Because refreshContents
        // cleared the list, it shows only when this reply added nothing.
        if (response.getData() != null && response.getData().getSearch() != null) {
            mSearchStackResultAdapter.addList(response.getData().getSearch());
        }
        mBinding.emptyLayout.setVisibility(mSearchStackResultAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void retryRequestSearchStack(String keyword, int offset, int limit, int type, String sort) {
        mProgress.dismiss();
        // The overlay is dismissed before the retry dialog appears. The listener keeps the failed
        // request's offset, limit, category and sort.
        ViewUtils2.showRetryDialog(getActivity(), new SearchStackClickListener2(this, keyword, offset, limit, type, sort));
    }

    @Override
    public void renderTimelineAllow(int resultCode, int position, boolean allow) {
        mSearchStackResultAdapter.getTimelineAllowResultCode(resultCode, position);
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
        // The presenter is flagged not alive once the view is torn down. With mBinding null, a
        // later searchKeyWord only records the keyword.
        mPresenter.setViewAlive(false);
        mBinding = null;
    }
}
