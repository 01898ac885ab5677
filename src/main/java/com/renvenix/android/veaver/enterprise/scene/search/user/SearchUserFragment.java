/*
 * Shows the users matching a keyword as a list. onCreateView builds the binding, a presenter
 * created with this fragment, a progress overlay and the result adapter, and searches any keyword
 * given before the view existed. Each search resets to page 0, clears the adapter, shows the
 * overlay and asks the presenter for 20 users in the current order type. Replies arrive through
 * responseSearchUser, retryRequestSearchUser, authFail or serverError, and each one first
 * dismisses the overlay. onDestroyView marks the presenter not alive and drops the binding, so
 * later keyword calls only store the word.
 */
package com.renvenix.android.veaver.enterprise.scene.search.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearchUserBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchUserResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.search.adapter.SearchUserResultAdapter;

import app.core.AppConstants;
import app.core.FragmentAction;
import app.core.FragmentArgument;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.SearchLevelClickListener;
import app.core.SearchUserAccurateClickListener;
import app.core.SearchUserCallback;
import app.core.SearchUserRefreshListener;
import app.core.SharePresenter;
import app.core.SourceCallback;
import app.core.UserClickedListener;
import app.core.ViewUtils2;

/**
 * User tab of the search screen: two sort orders and the found users, a click opens the profile.
 */
public class SearchUserFragment extends BaseFragment implements SearchUserCallback, UserClickedListener {

    public FragmentSearchUserBinding mBinding;
    public SourceCallback mPresenter;
    /**
     * Starts empty and goes unchanged into every request until something assigns this public
     * field.
     */
    public String mSearchOrderType = "";
    /**
     * Null until searchKeyWord is called; onCreateView checks it to replay a search that arrived
     * early.
     */
    public String mSearchKeyWord;
    public int mCurrentPage = 0;

    private SearchUserResultAdapter mSearchUserResultAdapter;
    private ProgressOverlay mProgress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_user, container, false);
        mPresenter = new SharePresenter(getContext(), this);
        mProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        mBinding.searchAccurateLayout.setOnClickListener(new SearchUserAccurateClickListener(this));
        mBinding.searchLevelLayout.setOnClickListener(new SearchLevelClickListener(this));

        mSearchUserResultAdapter = new SearchUserResultAdapter(getContext(), this);
        mBinding.searchResultRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.searchResultRecyclerView.setAdapter(mSearchUserResultAdapter);

        // Covers a keyword set while the view did not exist, when searchKeyWord found a null
        // binding and only stored it.
        if (mSearchKeyWord != null) {
            searchKeyWord(mSearchKeyWord);
        }
        return mBinding.getRoot();
    }

    public void searchKeyWord(String keyword) {
        mSearchKeyWord = keyword;
        // The binding is null before onCreateView and after onDestroyView, and refreshContents
        // needs the adapter, overlay and presenter that onCreateView creates.
        if (mBinding != null) {
            refreshContents();
        }
    }

    public void refreshContents() {
        // responseSearchUser appends to the adapter, so the reset and clear keep users from an
        // earlier keyword or order out of the new list.
        mCurrentPage = 0;
        mSearchUserResultAdapter.clear();
        showLoadingProgress();
        // Page index, page size of 20 and order type are passed along with the keyword.
        mPresenter.onEvent(mSearchKeyWord, mCurrentPage, 20, mSearchOrderType);
    }

    public void showLoadingProgress() {
        mProgress.show();
    }

    @Override
    public void onUserClicked() {
        ProfileFragment fragment = new ProfileFragment();
        ViewUtils2.getEventBus().post(new FragmentArgument(FragmentAction.OPEN, fragment, fragment.getClass().getSimpleName()));
    }

    @Override
    public void setmPresenter(SourceCallback presenter) {
        mPresenter = presenter;
        // Pairs with onDestroyView, which sets the flag back to false.
        mPresenter.setViewAlive(true);
    }

    @Override
    public void responseSearchUser(SearchUserResponseModel responseModel) {
        mProgress.dismiss();
        // A reply with no data or no user list adds nothing, but the empty layout is still
        // updated; after a refresh cleared the adapter, that means 0 items and the empty layout
        // shown.
        if (responseModel.getData() != null && responseModel.getData().getUserList() != null) {
            mSearchUserResultAdapter.addList(responseModel.getData().getUserList());
        }
        mBinding.emptyLayout.setVisibility(mSearchUserResultAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void retryRequestSearchUser(String keyword, int page, int size, String order) {
        mProgress.dismiss();
        // The retry dialog gets a listener built on this fragment rather than the failed request's
        // arguments.
        ViewUtils2.showRetryDialog(getActivity(), new SearchUserRefreshListener(this));
    }

    @Override
    public void authFail() {
        mProgress.dismiss();
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel resModel) {
        mProgress.dismiss();
        ViewUtils2.showServerError(getActivity(), resModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told the view is gone before the binding is dropped.
        mPresenter.setViewAlive(false);
        mBinding = null;
    }
}
