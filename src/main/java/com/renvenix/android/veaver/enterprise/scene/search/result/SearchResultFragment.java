/*
 * Drives the search result screen: a submitted keyword goes to the presenter, and the tab row and
 * the two category strips choose what is requested next. The presenter answers through the
 * SearchView2 callbacks further down, with results, retry cases or errors. onCreateView builds the
 * binding, presenter, progress overlay, tabs, both category adapters and the two result layouts
 * that take turns in the content area. If mKeyWord was set before the view existed, onCreateView
 * searches it at once. The selected tab, search type and category indexes live in public fields,
 * and each content request shows the overlay that the response or error callbacks dismiss.
 */
package com.renvenix.android.veaver.enterprise.scene.search.result;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentResultSearchBinding;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesViewResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchCategoriesViewTwoDepthResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTimeLinesResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.SearchTypeCountResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.search.result.layout.SearchContentLayout;
import com.renvenix.android.veaver.enterprise.scene.search.result.layout.SearchUserLayout;
import com.renvenix.android.veaver.enterprise.scene.search.search.adapter.SearchCategoriesTwoDepthAdapter;
import com.renvenix.android.veaver.enterprise.scene.search.search.adapter.SearchCategoriesViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.AppConstants;
import app.core.AuthTokens;
import app.core.CategoryClickListener;
import app.core.CategoryComparator;
import app.core.CommonView;
import app.core.FragmentAction;
import app.core.FragmentArgument;
import app.core.ListPresenter;
import app.core.MoreClickListener;
import app.core.PlaybackState;
import app.core.ProfileMoveListener;
import app.core.ProgressOverlay;
import app.core.QuizVoteGroupBuilder;
import app.core.RequestBuilder;
import app.core.SearchKeyListener;
import app.core.SearchResultClickListener2;
import app.core.SearchResultClickListener3;
import app.core.SearchResultClickListener4;
import app.core.SearchResultDeleteListener;
import app.core.SearchResultItemClickListener2;
import app.core.SearchResultTabClickListener;
import app.core.SearchView2;
import app.core.ShareLinkDialog;
import app.core.ViewUtils2;
import app.core.XorStringDecoder2;

/**
 * Search result screen: a keyword field, tabs for the content types and users, category filters
 * and the paged result list.
 */
public class SearchResultFragment extends BaseFragment implements SearchView2, CategoryClickListener, MoreClickListener, ProfileMoveListener {

    /**
     * Tab labels in tab order; the tag set on each tab view is its index here, and index 0 is the
     * tab that searchDone clicks.
     */
    private static final int[] TAB_TITLES = {R.string.search_0009, R.string.search_tab_timeline, R.string.search_tab_section,
            R.string.search_tab_stack, R.string.search_tab_tag, R.string.search_tab_user};

    public FragmentResultSearchBinding mBinding;
    public CommonView mPresenter;
    public String mKeyWord;
    public PlaybackState mCurrentTab = PlaybackState.FIRST_TAB;
    /**
     * Search type passed to both content request variants in onCategoryClicked; nothing in this
     * class assigns it beyond this empty start value.
     */
    public String mCurrentSearchType = "";
    /**
     * Category for the next content request. -1 means none and selects onTripleChanged; any other
     * value selects onFullChanged.
     */
    public int mCurrentCategoryIndex = -1;
    /**
     * Last first-depth category chosen; a second-depth click carrying -1 falls back to this value.
     */
    public int mOneDepthCategoryIndex = -1;
    /**
     * Row whose more menu was opened last; the share, folder and delete actions read it, so they
     * act on that same row.
     */
    public int mCurrentPosition;
    public SearchCategoriesViewAdapter mSearchCategoriesViewAdapter;
    public SearchCategoriesTwoDepthAdapter mSearchCategoriesTwoDepthAdapter;
    public SearchContentLayout mSearchContentLayout;
    public SearchUserLayout mUserLayout;
    public ShareLinkDialog mShareLinkDialog;

    private List<TextView> mTabViews = new ArrayList<>();
    private List<SearchCategoriesResponseModel.Categories> mCategoryList = new ArrayList<>();
    private ProgressOverlay mProgress;
    private ContentsBottomPopup mBottomPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_result_search, container, false);
        mPresenter = new ListPresenter(getContext(), this);
        mProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        mBinding.searchResultLayout.setOnKeyListener(new SearchKeyListener(this));

        mBinding.searchResultTabLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The fragment object outlives its view, so onCreateView can run again after
        // onDestroyView. Without this clear, the old detached TextViews would stay at the front of
        // the list and searchDone would click one of them as tab 0.
        mTabViews.clear();
        for (int i = 0; i < TAB_TITLES.length; i++) {
            TextView tabView = new TextView(getContext());
            tabView.setText(TAB_TITLES[i]);
            tabView.setTag(i);
            // 48dp converted to pixels for the current screen density.
            tabView.setMinHeight(ViewUtils2.dpToPx(48.0F, getContext()));
            tabView.setGravity(Gravity.CENTER);
            tabView.setBackgroundResource(R.drawable.selector_option_selected_bg);
            // Width 0 with weight 1 splits the row equally, so each of the six tabs takes a sixth
            // of its width.
            tabView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            tabView.setOnClickListener(new SearchResultTabClickListener(this, tabView));
            mBinding.searchResultTabLayout.addView(tabView);
            mTabViews.add(tabView);
        }

        // Both category adapters get this fragment as their CategoryClickListener, and both strips
        // scroll horizontally.
        mSearchCategoriesViewAdapter = new SearchCategoriesViewAdapter(getContext(), this);
        mBinding.searchCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.searchCategoriesRecyclerView.setAdapter(mSearchCategoriesViewAdapter);
        mSearchCategoriesTwoDepthAdapter = new SearchCategoriesTwoDepthAdapter(getContext(), this);
        mBinding.searchSubCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.searchSubCategoriesRecyclerView.setAdapter(mSearchCategoriesTwoDepthAdapter);

        // Both result layouts are built once per view. initContentsView and initUserView swap them
        // in and out of searchResultContentLayout, starting with the content layout.
        mSearchContentLayout = new SearchContentLayout(getContext(), mPresenter, this);
        mSearchContentLayout.setOnMoreClickedListener(this);
        mUserLayout = new SearchUserLayout(getContext(), mPresenter);
        mUserLayout.setSearchUserLayoutListener(this);
        initContentsView();

        // A keyword set from outside before the view existed, as SearchActivity does, is shown in
        // the field and searched as soon as the view is ready.
        if (mKeyWord != null) {
            mBinding.searchResultLayout.setText(mKeyWord);
            searchDone(mKeyWord);
        }
        return mBinding.getRoot();
    }

    /**
     * Order matters here. Both layouts and the presenter get the new keyword first, and tab 0 is
     * clicked last, so that tab's listener runs with everything already holding the new keyword.
     */
    public void searchDone(String keyword) {
        mKeyWord = keyword;
        ViewUtils2.hideKeyboard(mBinding.searchResultLayout);
        mSearchContentLayout.setSearchKeyWord(keyword);
        mUserLayout.setSearchKeyWord(keyword);
        mPresenter.onKeywordChanged(keyword, 0);
        mPresenter.onTextSelected(keyword);
        mTabViews.get(0).performClick();
    }

    /**
     * Only clears the selected state of every tab; it selects none.
     */
    public void refreshSearchResultTab() {
        for (TextView tabView : mTabViews) {
            tabView.setSelected(false);
        }
    }

    /**
     * Content mode: the result area holds only the content layout, the first-depth strip is
     * visible, and the second-depth strip stays hidden until a first-depth category is picked.
     */
    public void initContentsView() {
        mBinding.searchResultContentLayout.removeAllViews();
        mBinding.searchResultContentLayout.addView(mSearchContentLayout);
        mBinding.searchCategoriesRecyclerView.setVisibility(View.VISIBLE);
        mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
    }

    /**
     * User mode: the result area holds only the user layout, and both category strips are hidden.
     */
    public void initUserView() {
        mBinding.searchResultContentLayout.removeAllViews();
        mBinding.searchResultContentLayout.addView(mUserLayout);
        mBinding.searchCategoriesRecyclerView.setVisibility(View.GONE);
        mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
    }

    public void showLoadingProgress() {
        mProgress.show();
    }

    @Override
    public void onCategoryClicked(int type, int categoryIndex) {
        // Type 1 is a first-depth click: both indexes take the new value, the old second-depth
        // list is emptied, and a real category (above -1) shows the sub strip and requests its
        // entries, while -1 hides it. Any other type keeps the first-depth index. Example:
        // first-depth 5 then a second-depth -1 gives 5; a second-depth 12 gives 12.
        if (type == 1) {
            mOneDepthCategoryIndex = categoryIndex;
            mCurrentCategoryIndex = categoryIndex;
            mSearchCategoriesTwoDepthAdapter.resetCategoriesList();
            if (categoryIndex > -1) {
                mBinding.searchSubCategoriesRecyclerView.setVisibility(View.VISIBLE);
                mPresenter.onTextSelectedAt(mKeyWord, categoryIndex);
            } else {
                mBinding.searchSubCategoriesRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mCurrentCategoryIndex = categoryIndex > -1 ? categoryIndex : mOneDepthCategoryIndex;
        }
        // Every category change restarts paging at page 0 with 20 items. With no category (-1),
        // the request uses only the type and keyword; otherwise it also carries the category
        // index.
        showLoadingProgress();
        mSearchContentLayout.setPage(0);
        mSearchContentLayout.setSearchCategory(mCurrentCategoryIndex);
        if (mCurrentCategoryIndex == -1) {
            mPresenter.onTripleChanged(AuthTokens.getAuthToken(), mCurrentSearchType, mKeyWord, 0, 20);
        } else {
            mPresenter.onFullChanged(AuthTokens.getAuthToken(), mCurrentSearchType, mKeyWord, mCurrentCategoryIndex, 0, 20);
        }
    }

    @Override
    public void onMorClicked(long timelineId, int position) {
        // Stored first so the later share, folder, edit and delete actions can find this row
        // again.
        mCurrentPosition = position;
        String ownerKey = mSearchContentLayout.getAdapter().getItem(position).getFields().getUserKey();
        mBottomPopup = Global.getInstance().getContentsBottomPopup(getContext());
        mBottomPopup.setActivity(getActivity());
        mBottomPopup.set();
        // Clearing first keeps entries from an earlier menu on this popup from piling up.
        mBottomPopup.removeAllItems();
        mBottomPopup.addItem(R.string.me_menu_description_01);
        mBottomPopup.addItem(R.string.search_menu_folder);
        mBottomPopup.addItem(R.string.me_menu_description_09);
        // equals is called on the current user's key, so a null owner key just counts as someone
        // else's row. The owner gets edit and delete; anyone else gets report.
        if (AuthTokens.getUserKey().equals(ownerKey)) {
            mBottomPopup.addItem(R.string.k_edit);
            mBottomPopup.addItem(R.string.delete);
        } else {
            mBottomPopup.addItem(R.string.report);
        }
        mBottomPopup.setOnItemClickListener(new SearchResultItemClickListener2(this));
        mBottomPopup.show();
    }

    @Override
    public void onMoveProfile() {
        ProfileFragment fragment = new ProfileFragment();
        ViewUtils2.getEventBus().post(new FragmentArgument(FragmentAction.OPEN, fragment, fragment.getClass().getSimpleName()));
    }

    public void showShareDialog() {
        Intent intent = new Intent(getActivity(), ChoicePopupActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings an existing ChoicePopupActivity on the task to the top
        // instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(QuizVoteGroupBuilder.decode(""), 1);
        ArrayList<String> timelineIdx = new ArrayList<>();
        // The id goes in as a one-element list of strings, built from the row chosen in the last
        // onMorClicked.
        timelineIdx.add(mSearchContentLayout.getAdapter().getItem(mCurrentPosition).getId() + "");
        intent.putStringArrayListExtra(XorStringDecoder2.decode(""), timelineIdx);
        startActivity(intent);
    }

    /**
     * Depends on onMorClicked having run: before that, mBottomPopup is null and mCurrentPosition
     * is still 0.
     */
    public void showFolderDialog() {
        mBottomPopup.showFolderDialog(mSearchContentLayout.getAdapter().getItem(mCurrentPosition).getId());
    }

    public void editContents(long timelineIdx, long videoIdx) {
        mBottomPopup.contentsEdit(timelineIdx, videoIdx, false);
    }

    public void showReport(long timelineIdx) {
        mBottomPopup.showReport(timelineIdx);
    }

    public void showDeleteTimelinePopup(long timelineIdx) {
        // Passes mCurrentPosition along with the id, so the popup and SearchResultDeleteListener
        // know which row is being deleted.
        mBottomPopup.showDeleteTimelinePopup(getContext(), mCurrentPosition, timelineIdx, new SearchResultDeleteListener(this));
    }

    @Override
    public void setmPresenter(CommonView presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void responseSearchTimeLine(List<SearchTimeLinesResponseModel.Search> list, long updatedAt, boolean needClear, boolean hasNext) {
        // Dismisses the overlay from showLoadingProgress. updatedAt is narrowed to int before it
        // reaches the content layout, which keeps only its low 32 bits.
        mProgress.dismiss();
        mSearchContentLayout.refresh(list, (int) updatedAt, hasNext, AuthTokens.getUserKey());
    }

    @Override
    public void responseSearchTypeCount(SearchTypeCountResponseModel result) {
        mProgress.dismiss();
    }

    @Override
    public void responseListVideoCategory(SearchCategoriesResponseModel result) {
        // Kept only when both the data and the list are present, and sorted in place with
        // CategoryComparator; otherwise the previous list stays.
        if (result.getData() != null && result.getData().getCategories() != null) {
            mCategoryList = result.getData().getCategories();
            Collections.sort(mCategoryList, new CategoryComparator(this));
        }
    }

    @Override
    public void responseListVideoCategoryView(SearchCategoriesViewResponseModel result) {
        // Fills the first-depth strip; setCategoriesList also moves that strip's selection back to
        // row 0.
        if (result.getData() != null && result.getData().getCategories() != null) {
            mSearchCategoriesViewAdapter.setCategoriesList(result.getData().getCategories());
        }
    }

    @Override
    public void responseListVideoCategoryTwoDepth(SearchCategoriesViewTwoDepthResponseModel result, int nodeId) {
        // nodeId is not read; the second-depth strip simply shows the latest list that arrives.
        if (result.getData() != null && result.getData().getCategories() != null) {
            mSearchCategoriesTwoDepthAdapter.setCategoriesList(result.getData().getCategories());
        }
    }

    @Override
    public void renderTimelineAllow(int boardId, int page) {
        mSearchContentLayout.getTimelineAllowResultCode(boardId, page);
    }

    @Override
    public void retryRequestSearchTimeLine(String criteria, String order, String cursor, int page, int pageSize) {
        // Each retry path gives its listener the original request arguments, so the dialog's
        // listener has everything needed to send the same request again.
        mProgress.dismiss();
        ViewUtils2.showRetryDialog(getActivity(), new SearchResultClickListener3(this, criteria, order, cursor, page, pageSize));
    }

    @Override
    public void retryRequestSearchTypeCount(String keyword, int tab) {
        mProgress.dismiss();
        ViewUtils2.showRetryDialog(getActivity(), new SearchResultClickListener2(this, keyword, tab));
    }

    @Override
    public void retryRequestListVideoCategory(String channelId) {
        // Unlike the other retry paths, this one leaves the progress overlay as it is.
        ViewUtils2.showRetryDialog(getActivity(), new SearchResultClickListener4(this, channelId));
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
        // Counterpart of setViewAlive(true) in setmPresenter; marks the presenter's view as no
        // longer alive once the view is torn down.
        mPresenter.setViewAlive(false);
    }
}
