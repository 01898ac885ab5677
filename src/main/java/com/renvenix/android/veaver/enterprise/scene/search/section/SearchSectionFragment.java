/*
 * Runs the section search for a keyword. It asks the presenter for category counts, which fill a
 * main row and a sub row of category filters, and for the first page of results, which fill a
 * result list. searchKeyWord, category clicks and the sort listeners all end in refreshContents,
 * which clears the list and requests again using the current keyword, category and sort order.
 * Presenter replies arrive through the SearchView3 callbacks and dismiss the shared progress
 * overlay. A keyword given before the view exists is only stored, then replayed in onCreateView.
 */
package com.renvenix.android.veaver.enterprise.scene.search.section;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearchSectionBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoryCountResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchSectionResponseModel;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchCategoryAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchSectionResultAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchSubCategoryAdapter;

import app.core.AppConstants;
import app.core.CategoryClickListener;
import app.core.ContentPresenter;
import app.core.ItemUpdateView;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.SearchAccurateClickListener;
import app.core.SearchAccurateTabClickListener;
import app.core.SearchClickListener;
import app.core.SearchSectionClickListener;
import app.core.SearchView3;
import app.core.ViewUtils2;

/**
 * Section tab of the search screen: category filters, two sort orders and the found sections.
 */
public class SearchSectionFragment extends BaseFragment implements SearchView3, CategoryClickListener {

    public FragmentSearchSectionBinding mBinding;
    public ItemUpdateView mPresenter;
    /**
     * Sent as-is with every result request. The empty default is what goes out until something
     * changes it.
     */
    public String mSearchOrderType = "";
    public String mSearchKeyWord;
    /**
     * -1 means no category chosen. refreshContents sends the sub index when one is set and
     * otherwise the main index: main 3 with sub -1 sends 3, while main 3 with sub 7 sends 7.
     */
    public int mMainCategoryIndex = -1;
    public int mSubCategoryIndex = -1;

    private SearchCategoryAdapter mSearchCategoryAdapter;
    private SearchSubCategoryAdapter mSearchSubCategoryAdapter;
    private SearchSectionResultAdapter mSearchSectionResultAdapter;
    private ProgressOverlay mProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_section, container, false);
        mPresenter = new ContentPresenter(getContext(), this);
        mProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        mBinding.searchAccurateLayout.setOnClickListener(new SearchAccurateClickListener(this));
        mBinding.searchRecentLayout.setOnClickListener(new SearchAccurateTabClickListener(this));

        mSearchCategoryAdapter = new SearchCategoryAdapter(getContext(), this);
        mBinding.searchCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.searchCategoriesRecyclerView.setAdapter(mSearchCategoryAdapter);
        mSearchSubCategoryAdapter = new SearchSubCategoryAdapter(getContext(), this);
        mBinding.searchSubCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.searchSubCategoriesRecyclerView.setAdapter(mSearchSubCategoryAdapter);
        // Stays hidden until a main category with an index above -1 is picked.
        mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
        mSearchSectionResultAdapter = new SearchSectionResultAdapter(getContext(), mPresenter);
        mBinding.searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.searchResultRecyclerView.setAdapter(mSearchSectionResultAdapter);

        // searchKeyWord only stores the keyword while mBinding is null, so a keyword set before
        // the view existed is replayed here once the adapters are ready.
        if (mSearchKeyWord != null) {
            searchKeyWord(mSearchKeyWord);
        }
        return mBinding.getRoot();
    }

    /**
     * A new keyword drops both category filters. Without a view it just stores the keyword for
     * onCreateView.
     */
    public void searchKeyWord(String keyword) {
        mSearchKeyWord = keyword;
        mMainCategoryIndex = -1;
        mSubCategoryIndex = -1;
        if (mBinding != null) {
            mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
            // The trailing 1 asks for main-row counts. responseSearchCategoryCount fills the main
            // adapter for section 1 and the sub adapter for any other value.
            mPresenter.updateUserText(mSearchKeyWord, String.valueOf(mMainCategoryIndex), 1);
            refreshContents();
        }
    }

    public void refreshContents() {
        // Results are appended on arrival, so the list must be emptied first or old and new
        // results would mix.
        mSearchSectionResultAdapter.clear();
        showLoadingProgress();
        // Requests page 0 with 20 items, the same argument order that retryRequestSearchSection
        // receives back.
        mPresenter.updateVideoResult(mSearchKeyWord, mSubCategoryIndex > -1 ? mSubCategoryIndex : mMainCategoryIndex, 0, 20, mSearchOrderType);
    }

    public void showLoadingProgress() {
        mProgress.show();
    }

    @Override
    public void onCategoryClicked(int type, int categoryIndex) {
        // Type 1 is the main row, and any other type is the sub row. Picking a main category
        // resets the sub choice, because the old sub index belongs to the previous main category.
        // An index of -1 hides the sub row instead of loading its counts.
        if (type == 1) {
            mMainCategoryIndex = categoryIndex;
            mSubCategoryIndex = -1;
            if (categoryIndex > -1) {
                mBinding.searchSubCategoriesRecyclerView.setVisibility(View.VISIBLE);
                mPresenter.updateUserText(mSearchKeyWord, String.valueOf(categoryIndex), 2);
            } else {
                mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mSubCategoryIndex = categoryIndex;
        }
        refreshContents();
    }

    @Override
    public void setmPresenter(ItemUpdateView presenter) {
        // A presenter set from outside replaces the one built in onCreateView and is marked alive.
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void responseSearchCategoryCount(SearchCategoryCountResponseModel responseModel, int section) {
        // A reply without data leaves both category rows as they were.
        if (responseModel.getData() == null) {
            return;
        }
        if (section == 1) {
            mSearchCategoryAdapter.setCategoryList(responseModel.getData().getCategoryList(), responseModel.getData().getTotalCount());
        } else {
            mSearchSubCategoryAdapter.setCategoryList(responseModel.getData().getCategoryList(), responseModel.getData().getTotalCount());
        }
    }

    @Override
    public void retryRequestSearchCategoryCount(String keyword, String apiKey, int section) {
        // The dialog's listener carries the failed request's keyword, key and section.
        ViewUtils2.showRetryDialog(getActivity(), new SearchClickListener(this, keyword, apiKey, section));
    }

    @Override
    public void responseSearchSection(SearchSectionResponseModel responseModel) {
        mProgress.dismiss();
        // The empty layout is judged on the adapter's total count after appending. Since
        // refreshContents cleared the list, that is this reply's item count.
        if (responseModel.getData() != null && responseModel.getData().getSearch() != null) {
            mSearchSectionResultAdapter.addList(responseModel.getData().getSearch());
        }
        mBinding.emptyLayout.setVisibility(mSearchSectionResultAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void retryRequestSearchSection(String query, int section, int pageNo, int pageSize, String apiKey) {
        mProgress.dismiss();
        // The overlay is dismissed before the dialog so it does not cover it. The listener holds
        // all five arguments of the failed request.
        ViewUtils2.showRetryDialog(getActivity(), new SearchSectionClickListener(this, query, section, pageNo, pageSize, apiKey));
    }

    @Override
    public void renderTimelineAllow(int type, int position, boolean isAllowed) {
        mSearchSectionResultAdapter.getTimelineAllowResultCode(type, position);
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
    public void onDestroyView() {
        super.onDestroyView();
        // After the view is gone the presenter is marked not alive. The binding is nulled, so a
        // later searchKeyWord only stores the keyword.
        mPresenter.setViewAlive(false);
        mBinding = null;
    }
}
