/*
 * Shows a paged list of assigned items with pull-to-refresh, endless scrolling, a fading
 * scroll-to-top button and a select mode for deleting items. init builds an AssignedPresenter, and
 * that presenter must hand itself back through setmPresenter. Requests go out through
 * submitReaction, and results come back through the AssignedView callbacks:
 * renderAssignedItemList, the retry prompts and the error handlers. Two lists are kept:
 * mAssignedItemList grows page by page for normal mode, and menuTextButtonVisible swaps
 * mSelectedEnableAssignedItemList into the adapter for select mode. mLoading and mCurrentPage gate
 * paging, so reaching the list end fires one next-page request until a response turns paging back
 * on. The fragment also registers with the application's observer publisher and refreshes when it
 * receives code 28.
 */
package com.renvenix.android.veaver.enterprise.scene.home.assigned;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentAssignedBinding;
import com.renvenix.android.veaver.enterprise.scene.home.Home2Fragment;
import com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter.AssignedListAdapter;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.AssignedItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.AssignedItemMapper;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConstants;
import app.core.AuthTokens;
import app.core.AssignedAnimationRunnable;
import app.core.AssignedAnimatorListener;
import app.core.AssignedClickListener;
import app.core.AssignedClickListener3;
import app.core.AssignedContract;
import app.core.AssignedFragmentClickListener;
import app.core.AssignedHeaderListener;
import app.core.AssignedPresenter;
import app.core.AssignedRefreshRunnable;
import app.core.AssignedSubmitClickListener;
import app.core.AssignedView;
import app.core.CustomAlertDialogBuilder;
import app.core.DataObserver;
import app.core.DialogButtonListener;
import app.core.ItemCallback2;
import app.core.ListSelectionCallback;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ThumbnailItem;
import app.core.ViewUtils2;

public class AssignedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DataObserver, ListSelectionCallback, AssignedView {

    public FragmentAssignedBinding mBinding;
    public ItemCallback2 publisher;

    public AssignedContract mPresenter;
    public AssignedListAdapter mAssignedListAdapter;

    /**
     * Ids of the items picked for deletion, filled by selectedItem or deleteItem and consumed by
     * deleteAssignedItemList after a successful delete.
     */
    public List<Long> mAssignedIdxList = new ArrayList<Long>();
    /**
     * Items from every page loaded so far, shown by the adapter in normal mode.
     */
    public List<AssignedItem> mAssignedItemList = new ArrayList<AssignedItem>();
    /**
     * List shown by the adapter in select mode, replaced by responses whose from value matches the
     * ThumbnailItem.decodeString result.
     */
    public List<AssignedItem> mSelectedEnableAssignedItemList = new ArrayList<AssignedItem>();
    private ProgressOverlay mCommonProgress = null;

    /**
     * Next page to request; it starts at 1 and advances only when a non-empty page arrives.
     */
    public int mCurrentPage = 1;
    /**
     * True only in normal mode after a response; the scroll listener clears it when it fires a
     * request, so repeated scroll events at the end don't stack requests.
     */
    private boolean mLoading = false;
    /**
     * Server-reported total for the main list, used to bound paging at 20 items per page.
     */
    public long mTotalTimeLineCount = 0;
    public long mTotalCompleteCount = 0;

    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Delay in milliseconds between the list coming to rest and the hide runnable running.
     */
    private final long DURATION = 2000;

    public boolean mIsSelect;
    public DialogButtonListener assignTitleBarLayoutListener = new AssignedHeaderListener(this);

    /**
     * Count shown in the normal-mode title; zero forces the empty layout in menuTextButtonVisible.
     */
    private int mItemCount;
    private int mSelectedItemCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_assigned, container, false);
        mBinding.setFragment(this);

        // The publisher is set before init, so update can already be called once the view exists.
        setPublisher(GlobalApplication.getInstance().getObserverPublisher());

        init();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stores 1 through AuthTokens.saveInt under the key from ThumbnailItem.decodeString each
        // time the fragment resumes.
        AuthTokens.saveInt(ThumbnailItem.decodeString(""), 1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancels a pending hide of the top button so it can't run against a destroyed fragment.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }

        // Sends code 24 to Home2Fragment's observers, then releases the presenter and marks the
        // view as gone.
        GlobalApplication.getInstance().getObserverPublisher().notifyObservers(Home2Fragment.class, new Object[]{24});

        mPresenter.release();
        mPresenter.setViewAlive(false);
    }

    @Override
    public void setmPresenter(AssignedContract presenter) {
        mPresenter = presenter;
        // mPresenter is assigned only here, and init uses it right after constructing the
        // presenter, so init relies on the presenter's constructor calling this.
        mPresenter.setViewAlive(true);
    }

    private void init() {
        // The constructed object is not kept here; the reference arrives through setmPresenter.
        new AssignedPresenter(getContext(), this);

        initView();
        // The adapter is built after the presenter is in place because it takes mPresenter in its
        // constructor.
        initAssignedAdapter();

        // Requests page 1 with 20 items; the progress overlay exists by now because initView
        // created it.
        mPresenter.submitReaction("", mCurrentPage, 20);
        showLoadingProgress();
    }

    @Override
    public void onRefresh() {
        // Hides the swipe spinner at once, because the progress overlay shows the loading state
        // instead.
        mBinding.swipeRefreshLayout.setRefreshing(false);
        showLoadingProgress();

        // Resets paging and empties all lists so the responses rebuild the screen from page 1.
        mCurrentPage = 1;
        mTotalTimeLineCount = 0;
        mTotalCompleteCount = 0;
        mAssignedListAdapter.clear();
        mAssignedItemList.clear();
        mSelectedEnableAssignedItemList.clear();
        mPresenter.submitReaction("", mCurrentPage, 20);
        // A second request, with page and size zero, fills the select-mode list and its count
        // through the matching from branch of renderAssignedItemList.
        mPresenter.submitReaction(AssignedItemMapper.decodeXorString(""), 0, 0);

        mIsSelect = false;
        menuTextButtonVisible(mIsSelect);
        mAssignedListAdapter.changeSelectMode(mIsSelect);
    }

    private void showTopButton() {
        // Scrolling again cancels any pending hide from hideTopButton.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }

        // The view's tag is a state marker: the fade-in runs only while the tag matches, and
        // swapping the tag keeps later scroll callbacks from restarting the animation.
        if (mBinding.assignedListTopImageView != null && mBinding.assignedListTopImageView.getTag().toString().equals(ThumbnailItem.decodeString(""))) {
            mBinding.assignedListTopImageView.setVisibility(View.VISIBLE);
            mBinding.assignedListTopImageView.setTag(AssignedItemMapper.decodeXorString(""));
            mBinding.assignedListTopImageView.setEnabled(true);
            mBinding.assignedListTopImageView.animate().alpha(1f).setDuration(200).setListener(new AssignedAnimatorListener(this));
        }
    }

    private void hideTopButton() {
        // Each call replaces mHandler and mRunnable, so removeCallbacks acts on the most recently
        // scheduled hide.
        mHandler = new Handler();
        mRunnable = new AssignedAnimationRunnable(this);
        mHandler.postDelayed(mRunnable, DURATION);
    }

    @Override
    public void update(Object[] obj) {
        // obj[0] must be a boxed Integer; any other type fails the cast.
        switch ((int) obj[0]) {
            case 28:
                // refresh posts to the main looper, so notifications from any thread update the
                // view on the UI thread.
                refresh();
                break;
        }
    }

    @Override
    public void retryRequestAssignedTimelines(String from, int page, int totalTimeLine) {
        ViewUtils2.showRetryDialog(getActivity(), new AssignedClickListener3(this, from, page, totalTimeLine));
    }

    @Override
    public void retryRequestAssignedTimeLinesHidden(List<Long> assignedIdxList) {
        ViewUtils2.showRetryDialog(getActivity(), new AssignedClickListener(this, assignedIdxList));
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel error) {
        ViewUtils2.showServerError(getActivity(), error);
    }

    @Override
    public void renderAssignedItemList(List<AssignedItem> assignedItemList, long totalTimeLine, String from) {
        // Any response leaves select mode; menuTextButtonVisible(false) at the end turns mLoading
        // back on for paging.
        mIsSelect = false;

        if (ThumbnailItem.decodeString("").equals(from)) {
            mTotalCompleteCount = totalTimeLine;

            mSelectedEnableAssignedItemList.clear();
            // The field now refers to the response list itself, and menuTextButtonVisible later
            // gives that list to the adapter in select mode.
            mSelectedEnableAssignedItemList = assignedItemList;
        } else {
            mTotalTimeLineCount = totalTimeLine;

            if (assignedItemList != null && assignedItemList.size() > 0) {
                // The page advances only on a non-empty result; an empty page shows the empty
                // layout and leaves the counter unchanged.
                mCurrentPage++;

                mBinding.assignedEmptyLayout.setVisibility(View.GONE);
                mBinding.assignedListRecyclerView.setVisibility(View.VISIBLE);
                mBinding.assignedListTopImageView.setVisibility(View.VISIBLE);

                mAssignedItemList.addAll(assignedItemList);
                // The total is cast to int for the title count and for the mItemCount zero check.
                mItemCount = (int) totalTimeLine;
                mBinding.titleBarLayout.setTitleText(getString(R.string.home_0007));
                mBinding.titleBarLayout.setTitleCountText(mItemCount + "");
            } else {
                mBinding.assignedEmptyLayout.setVisibility(View.VISIBLE);
                mBinding.assignedListRecyclerView.setVisibility(View.GONE);
                mBinding.assignedListTopImageView.setVisibility(View.GONE);
            }
        }

        menuTextButtonVisible(mIsSelect);
        hideLoadingProgress();
    }

    @Override
    public void renderTimelineAllow(int timeLineIdx, int result) {
        mAssignedListAdapter.getTimelineAllowResultCode(timeLineIdx, result);
    }

    /**
     * Switches the title bar and adapter between select mode and normal mode. Select mode disables
     * pull-to-refresh and paging and shows the select-mode list and its count. Normal mode
     * restores the edit button and the accumulated list. Needs the host activity to be a
     * MainActivity, because of the cast.
     */
    public final void menuTextButtonVisible(boolean isSelect) {
        mBinding.titleBarLayout.setRightButtonEnable(true);
        ((MainActivity) getActivity()).setDeleteButtonVisible(true);

        if (isSelect) {
            mBinding.swipeRefreshLayout.setEnabled(false);

            mBinding.titleBarLayout.setTitleText(getString(R.string.home_assigned_delete));
            mBinding.titleBarLayout.setRightText(getString(R.string.common_0002));
            mBinding.titleBarLayout.setTitleCountText(mTotalCompleteCount + "");
            mBinding.titleBarLayout.setLeftButtonGone(true);
            mLoading = false;

            mAssignedListAdapter.setmAssignedItemList(mSelectedEnableAssignedItemList);

        } else {
            mBinding.swipeRefreshLayout.setEnabled(true);

            mBinding.titleBarLayout.setRightText(getString(R.string.profile_edit));
            mBinding.titleBarLayout.setRightButtonEnable(true);
            mBinding.titleBarLayout.setLeftButtonGone(false);
            mBinding.titleBarLayout.setTitleText(getString(R.string.home_0007));

            mBinding.titleBarLayout.setTitleCountText(mItemCount + "");
            mAssignedListAdapter.setmAssignedItemList(mAssignedItemList);

            mLoading = true;
        }

        // With no items, the empty layout wins over either mode and the right-button text is
        // blanked.
        if (mItemCount == 0) {
            mBinding.titleBarLayout.setRightText("");
            mBinding.titleBarLayout.setRightButtonEnable(true);
            mBinding.titleBarLayout.setLeftButtonGone(false);
            mBinding.assignedEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.assignedListRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void successAssignedSharedTimelinesHidden() {
        mAssignedListAdapter.notifyDataSetChanged();
        // Removes the deleted ids from both local lists before the refresh below.
        deleteAssignedItemList();

        mTotalTimeLineCount = (int) mTotalTimeLineCount - 1;
        mTotalCompleteCount = mTotalCompleteCount - 1;
        mItemCount = (int) mTotalTimeLineCount;

        // onRefresh resets the counters and lists and requests page 1 again, so the server's
        // answer becomes the new state.
        onRefresh();

        mIsSelect = false;
        mAssignedListAdapter.changeSelectMode(mIsSelect);
        menuTextButtonVisible(mIsSelect);

        ViewUtils2.showToast(getString(R.string.toast_delete_success_02));
    }

    private void deleteAssignedItemList() {
        // Iterate backwards so removals do not skip the following item
        for (int i = 0; i < mAssignedIdxList.size(); i++) {
            for (int g = mAssignedItemList.size() - 1; g >= 0; g--) {
                if (mAssignedIdxList.get(i).longValue() == mAssignedItemList.get(g).getAssignedInfo().getAssignedIdx()) {
                    mAssignedItemList.remove(g);
                }
            }
        }

        for (int i = 0; i < mAssignedIdxList.size(); i++) {
            for (int g = mSelectedEnableAssignedItemList.size() - 1; g >= 0; g--) {
                if (mAssignedIdxList.get(i).longValue() == mSelectedEnableAssignedItemList.get(g).getAssignedInfo().getAssignedIdx()) {
                    mSelectedEnableAssignedItemList.remove(g);
                }
            }
        }
    }

    @Override
    public void deleteItem(List<Long> assignedIdxList) {
        // The count is set to 1 here, while the list copied below holds whatever ids the adapter
        // passed.
        mSelectedItemCount = 1;
        mAssignedIdxList.clear();
        mAssignedIdxList.addAll(assignedIdxList);

        // Asks for confirmation; AssignedSubmitClickListener handles the positive button and
        // AssignedFragmentClickListener the negative one.
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup, null))
                .setTitle(getContext().getString(R.string.profile_folder_delete))
                .setMessage(getString(R.string.popup_delete_07))
                .setNegativeButton(R.string.common_0002, new AssignedFragmentClickListener(this))
                .setPositiveButton(R.string.play_0003, new AssignedSubmitClickListener(this)).show();
    }

    @Override
    public void selectedItem(int selectedItemCount, List<Long> mSelectedIdxList, int mSelectedTimeLineIdx) {
        mSelectedItemCount = selectedItemCount;
        mAssignedIdxList.clear();

        mAssignedIdxList.addAll(mSelectedIdxList);

        mBinding.titleBarLayout.setTitleText(getString(R.string.play_0026));
        // The title switches to the selection count while items are being picked.
        mBinding.titleBarLayout.setTitleCountText(mSelectedItemCount + "");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.assignedListTop_imageView:
                // Animates the list back to its first row.
                mBinding.assignedListRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    public final void showLoadingProgress() {
        if (mCommonProgress != null) {
            mCommonProgress.show();
        }
    }

    private void hideLoadingProgress() {
        if (mCommonProgress != null) {
            mCommonProgress.dismiss();
        }
    }

    public void setPublisher(ItemCallback2 publisher) {
        this.publisher = publisher;
        // Passes this fragment to the publisher's onItemRemoved; onDetach makes the matching
        // onItemAdded call.
        this.publisher.onItemRemoved(this);
    }

    public void refresh() {
        new Handler(Looper.getMainLooper()).post(new AssignedRefreshRunnable(this));
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // The null check covers detaching before onCreateView has set the publisher.
        if (publisher != null) {
            publisher.onItemAdded(this);
        }
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(1, 2, 7, null, getString(R.string.home_0007), getString(R.string.profile_edit));
        mBinding.titleBarLayout.setTitleBarLayoutListener(assignTitleBarLayoutListener);

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.assignedListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also reports 0,0 after a layout pass with no user scroll, so the
                // button stays hidden then.
                if (dx == 0 && dy == 0) {
                    mBinding.assignedListTopImageView.setVisibility(View.GONE);    //  초기화면일 때. (리스트가 root임)
                } else {
                    showTopButton();
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.assignedListRecyclerView.getLayoutManager();
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    if (mLoading) {
                        // Fires when the last item is visible, for example 14 first visible plus 6
                        // children gives 20, which is at least 20 items.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            mLoading = false;

                            // With a total of 45, ceil(2.25) is 3, so pages 1 to 3 load; after
                            // page 3, mCurrentPage becomes 4 and paging stops.
                            if (mCurrentPage <= Math.ceil(mTotalTimeLineCount / 20d)) {
                                mCommonProgress.show();
                                mPresenter.submitReaction("", mCurrentPage, 20);
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Each stop of the scroll schedules the top button to hide after DURATION.
                        hideTopButton();
                        break;
                }
            }
        });
    }

    private void initAssignedAdapter() {
        mAssignedListAdapter = new AssignedListAdapter(getContext(), mPresenter, this);
        mAssignedListAdapter.setAssignedListAdapterListener(this);

        mBinding.assignedListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.assignedListRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mBinding.assignedListRecyclerView.setAdapter(mAssignedListAdapter);
        // Starts the top button fully transparent, so the first showTopButton call fades it in
        // from 0 to 1.
        mBinding.assignedListTopImageView.setAlpha(0);
    }
}
