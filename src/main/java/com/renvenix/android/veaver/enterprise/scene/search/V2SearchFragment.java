/*
 * Keeps one instance of each result fragment for the life of this fragment and swaps the selected
 * one into the content area. If a keyword has been searched, the newly shown tab is asked to
 * search it too. The keyword is set through searchKeyWord. The screen is also
 * NotificationPresenter's ShortUrlView: a timeline permission answer opens a bottom menu whose
 * items depend on whether mCurrentUserKey matches the signed-in user. The public show and edit
 * methods pass that menu's actions on to the shared ContentsBottomPopup.
 */
package com.renvenix.android.veaver.enterprise.scene.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentSearch20Binding;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.search.section.SearchSectionFragment;
import com.renvenix.android.veaver.enterprise.scene.search.stack.SearchStackFragment;
import com.renvenix.android.veaver.enterprise.scene.search.tag.SearchTagFragment;
import com.renvenix.android.veaver.enterprise.scene.search.timeline.SearchTimeLineFragment;
import com.renvenix.android.veaver.enterprise.scene.search.user.SearchUserFragment;

import java.util.ArrayList;

import app.core.AuthTokens;
import app.core.DownloadListener;
import app.core.NotificationPresenter;
import app.core.QuizVoteGroupBuilder;
import app.core.SearchBackClickListener;
import app.core.SearchClickListener2;
import app.core.SearchEditorActionListener;
import app.core.SearchFragmentDeleteListener;
import app.core.SearchKeywordClickListener;
import app.core.SearchKeywordRunnable;
import app.core.SearchResultListener;
import app.core.ShareLinkDialog;
import app.core.ShortUrlView;
import app.core.ShowKeyboardRunnable;
import app.core.V2SearchMenuClickListener;
import app.core.ViewUtils2;
import app.core.XorStringDecoder2;

/**
 * Search screen: a keyword field and a tab for each kind of result (timelines, sections, boards,
 * tags, users), each tab a fragment that searches the keyword.
 */
public class V2SearchFragment extends BaseFragment implements ShortUrlView, SearchResultListener {

    public FragmentSearch20Binding mBinding;
    public DownloadListener mPresenter;
    public String mSearchKeyWord;

    public ShareLinkDialog mShareLinkDialog;
    public String snsShareFlag = "";
    /**
     * Set by a successful timeline permission answer and used by the share and folder actions.
     */
    public long mCurrentTimelineIdx;
    public long mCurrentVideoIdx;
    /**
     * Compared with the signed-in user's key to choose edit and delete or report. The report
     * branch is used unless this is set to that key.
     */
    public String mCurrentUserKey = "";

    /**
     * Each tab fragment is created once and reused, so replacing it in the container brings back
     * the same instance.
     */
    private SearchTimeLineFragment mSearchTimeLineFragment = new SearchTimeLineFragment();
    private SearchSectionFragment mSearchSectionFragment = new SearchSectionFragment();
    private SearchStackFragment mSearchStackFragment = new SearchStackFragment();
    private SearchTagFragment mSearchTagFragment = new SearchTagFragment();
    private SearchUserFragment mSearchUserFragment = new SearchUserFragment();
    private ContentsBottomPopup mBottomPopup;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_2_0, container, false);
        // mPresenter is assigned here. setmPresenter may assign it again and marks the view alive.
        mPresenter = new NotificationPresenter(getContext(), this);
        // Only the tag fragment is given this fragment as its SearchResultListener.
        mSearchTagFragment.setSearchResultListener(this);

        mBinding.backButtonImageView.setOnClickListener(new SearchBackClickListener().setFragment(this));
        mBinding.searchKeywordEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        mBinding.searchTypeTabLayout.addTab(mBinding.searchTypeTabLayout.newTab().setText(R.string.search_tab_timeline));
        mBinding.searchTypeTabLayout.addTab(mBinding.searchTypeTabLayout.newTab().setText(R.string.search_tab_section));
        mBinding.searchTypeTabLayout.addTab(mBinding.searchTypeTabLayout.newTab().setText(R.string.search_tab_stack));
        mBinding.searchTypeTabLayout.addTab(mBinding.searchTypeTabLayout.newTab().setText(R.string.search_tab_tag));
        mBinding.searchTypeTabLayout.addTab(mBinding.searchTypeTabLayout.newTab().setText(R.string.search_tab_user));
        // Only selection changes switch the content. Tapping the current tab again does nothing.
        mBinding.searchTypeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is added after the tabs, so the first tab, selected on creation, is shown
        // by this direct call instead of by an event.
        showTab(0);

        // Both runnables are posted to the edit text, so they run later on the UI thread, once the
        // view is attached.
        if (getArguments() != null) {
            mBinding.searchKeywordEditText.post(new SearchKeywordRunnable(this));
        } else {
            mBinding.searchKeywordEditText.post(new ShowKeyboardRunnable(this));
        }
        return mBinding.getRoot();
    }

    /**
     * Maps a tab position to a fragment in the order the tabs were added. Any position outside 1
     * to 4, including 0 and the -1 of no selection, gives the timeline fragment.
     */
    private Fragment tabFragment(int position) {
        switch (position) {
            case 1:
                return mSearchSectionFragment;
            case 2:
                return mSearchStackFragment;
            case 3:
                return mSearchTagFragment;
            case 4:
                return mSearchUserFragment;
            default:
                return mSearchTimeLineFragment;
        }
    }

    private void showTab(int position) {
        Fragment fragment = tabFragment(position);
        // commitAllowingStateLoss lets the swap go through even after state is saved, though such
        // a swap is not restored later.
        getChildFragmentManager().beginTransaction().replace(R.id.searchContent_Layout, fragment).commitAllowingStateLoss();
        // Before any keyword exists, a shown tab stays empty. Afterwards every switch reruns the
        // keyword, so searching "cat" on the timeline tab and then picking the user tab searches
        // "cat" for users.
        if (!TextUtils.isEmpty(mSearchKeyWord)) {
            searchTab(fragment, mSearchKeyWord);
        }
    }

    /**
     * Compares by identity with the held instances. Anything unmatched goes to the timeline
     * fragment, matching tabFragment's default.
     */
    private void searchTab(Fragment fragment, String keyword) {
        if (fragment == mSearchSectionFragment) {
            mSearchSectionFragment.searchKeyWord(keyword);
        } else if (fragment == mSearchStackFragment) {
            mSearchStackFragment.searchKeyWord(keyword);
        } else if (fragment == mSearchTagFragment) {
            mSearchTagFragment.searchKeyWord(keyword);
        } else if (fragment == mSearchUserFragment) {
            mSearchUserFragment.searchKeyWord(keyword);
        } else {
            mSearchTimeLineFragment.searchKeyWord(keyword);
        }
    }

    /**
     * Stores the keyword before searching, so later tab switches repeat it. Only the selected tab
     * searches now, and the others search when they are shown.
     */
    public void searchKeyWord(String keyword) {
        mSearchKeyWord = keyword;
        searchTab(tabFragment(mBinding.searchTypeTabLayout.getSelectedTabPosition()), keyword);
    }

    public void onBackButtonClicked(View view) {
        // The keyboard is hidden before going back, so it does not stay open over the previous
        // screen.
        ViewUtils2.hideKeyboard(mBinding.searchKeywordEditText);
        getActivity().onBackPressed();
    }

    @Override
    public void searchResultComplete() {
    }

    /**
     * Shows or hides the back button, keyword field and tabs together with one View visibility
     * value.
     */
    @Override
    public void setSearchFragmentTitleVisble(int visibility) {
        mBinding.backButtonImageView.setVisibility(visibility);
        mBinding.searchKeywordEditText.setVisibility(visibility);
        mBinding.searchTypeTabLayout.setVisibility(visibility);
    }

    /**
     * mBottomPopup is assigned only here, so the folder, edit, report and delete methods below
     * require this menu to have been shown first. Its items are cleared with removeAllItems and
     * refilled on each call.
     */
    private void showMoreMenu() {
        mBottomPopup = Global.getInstance().getContentsBottomPopup(getContext());
        mBottomPopup.setActivity(getActivity());
        mBottomPopup.set();
        mBottomPopup.removeAllItems();
        mBottomPopup.addItem(R.string.me_menu_description_01);
        mBottomPopup.addItem(R.string.search_menu_folder);
        mBottomPopup.addItem(R.string.me_menu_description_09);
        // Both menus start with the same three items. The user's own timelines then add edit and
        // delete, and all others add report.
        if (AuthTokens.getUserKey().equals(mCurrentUserKey)) {
            mBottomPopup.addItem(R.string.k_edit);
            mBottomPopup.addItem(R.string.delete);
        } else {
            mBottomPopup.addItem(R.string.report);
        }
        mBottomPopup.setOnItemClickListener(new V2SearchMenuClickListener(this));
        mBottomPopup.show();
    }

    public void showShareDialog() {
        Intent intent = new Intent(getActivity(), ChoicePopupActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an open ChoicePopupActivity instead of stacking another
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(QuizVoteGroupBuilder.decode(""), 1);
        ArrayList<String> timelineIdx = new ArrayList<>();
        // The index is sent as a one-element string list, so 42 becomes ["42"].
        timelineIdx.add(mCurrentTimelineIdx + "");
        intent.putStringArrayListExtra(XorStringDecoder2.decode(""), timelineIdx);
        startActivity(intent);
    }

    public void showFolderDialog() {
        // Uses mCurrentTimelineIdx from the last successful permission answer.
        mBottomPopup.showFolderDialog(mCurrentTimelineIdx);
    }

    public void editContents(long timelineIdx, long videoIdx) {
        mBottomPopup.contentsEdit(timelineIdx, videoIdx, false);
    }

    public void showReport(long timelineIdx) {
        mBottomPopup.showReport(timelineIdx);
    }

    public void showDeleteTimelinePopup(long timelineIdx) {
        mBottomPopup.showDeleteTimelinePopup(getContext(), 0, timelineIdx, new SearchFragmentDeleteListener(this));
    }

    @Override
    public void setmPresenter(DownloadListener presenter) {
        mPresenter = presenter;
        mPresenter.setViewAlive(true);
    }

    @Override
    public void requestShortUrlSuccess(String url) {
        // The short URL is copied to the clipboard instead of shown.
        ViewUtils2.copyText(getContext(), url);
    }

    @Override
    public void retryRequestShortUrl(String url) {
        // The retry listener is built with this fragment and the failed URL.
        ViewUtils2.showRetryDialog(getActivity(), new SearchKeywordClickListener(this, url));
    }

    @Override
    public void responseTimelineAllow(int resultCode, long timelineIdx, long videoIdx, String title) {
        // Code 0 stores the timeline and opens the menu, 2001 shows a toast, and any other code is
        // ignored. The video index and title are not used here.
        if (resultCode == 0) {
            mCurrentTimelineIdx = timelineIdx;
            showMoreMenu();
        } else if (resultCode == 2001) {
            ViewUtils2.showToast(R.string.common_0013);
        }
    }

    @Override
    public void responseTimelineAllow(int resultCode, long timelineIdx, long videoIdx, String title, long sectionIdx) {
        // The section index is dropped, so both overloads behave the same.
        responseTimelineAllow(resultCode, timelineIdx, videoIdx, title);
    }

    @Override
    public void retryRequestTimelineAllow(long timelineIdx, long videoIdx, String title) {
        ViewUtils2.showRetryDialog(getActivity(), new SearchClickListener2(this, timelineIdx, videoIdx, title));
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel response) {
        ViewUtils2.showServerError(getActivity(), response);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the alive flag is cleared. The tab fragments and the popup stay referenced by this
        // instance.
        mPresenter.setViewAlive(false);
    }
}
