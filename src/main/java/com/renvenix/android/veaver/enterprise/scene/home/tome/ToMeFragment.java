/*
 * Lists timeline items 20 per page from the presenter as the user scrolls, and reloads from page 1
 * on pull-to-refresh, after a successful hide, or on observer event 18. renderToMeItemList appends
 * each page and switches between the list and the empty layout. menuTextButtonVisible keeps the
 * title bar and MainActivity's select-mode bar in step with isSelect, the selection count and the
 * total. Per-item actions go through a shared ContentsBottomPopup using mCurrentPosition, while
 * select-mode actions use the id lists delivered by selectedItem. A top button is shown while
 * scrolling, and a runnable is scheduled two seconds after scrolling stops.
 */
package com.renvenix.android.veaver.enterprise.scene.home.tome;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.layout.widget.ContentsBottomPopup;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentToMeBinding;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.home.tome.adapter.ToMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ToMeItem;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConstants;
import app.core.AuthTokens;
import app.core.CustomAlertDialogBuilder;
import app.core.DataObserver;
import app.core.FileActionListener;
import app.core.FolderDialogDismissListener3;
import app.core.FolderItemListener;
import app.core.ItemCallback2;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.ShareLinkDialog;
import app.core.SharedClickListener;
import app.core.TimelineContract;
import app.core.TimelineView;
import app.core.ToMeActionBarListener;
import app.core.ToMeAnimatorListener;
import app.core.ToMeClickListener;
import app.core.ToMeClickListener2;
import app.core.ToMeClickListener3;
import app.core.ToMeClickListener4;
import app.core.ToMeDeleteListener;
import app.core.ToMeMenuClickListener;
import app.core.ToMePlaylistPresenter;
import app.core.ToMeTopImageFadeRunnable;
import app.core.ViewUtils;
import app.core.ViewUtils2;

/**
 * 나에게 공유된 콘텐츠 목록
 */
public class ToMeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DataObserver, TimelineView, FolderItemListener, FileActionListener {

    public FragmentToMeBinding mBinding;
    /**
     * Observer publisher from GlobalApplication. setPublisher calls its onItemRemoved with this
     * fragment, and onDetach calls its onItemAdded.
     */
    public ItemCallback2 publisher;

    public TimelineContract presenter;
    public ToMeListAdapter toMeListAdapter;

    public ContentsBottomPopup bottomPopUpSelect;
    public ShareLinkDialog mShareLinkDialog;
    public MyFolderDialog myFolderDialog;

    /**
     * Selected ids and the full id list reported by the adapter through selectedItem. The
     * select-mode share and folder actions pass timelineIdxList.
     */
    public List<Long> sharedIdxList = new ArrayList<>();
    public List<Long> timelineIdxList = new ArrayList<>();

    /**
     * Next page to request, starting at 1. It advances only when a non-empty page arrives, and
     * onRefresh sets it back to 1.
     */
    public int mCurrentPage = 1;
    /**
     * Server total from the last response. With page size 20 it bounds paging: a total of 45 gives
     * ceil(45/20) = 3 pages.
     */
    public long mTotalTimeLineCount = 0;
    public int mCurrentPosition;
    /**
     * Count from the adapter's selection callback. It is shown in the title in select mode and
     * enables MainActivity's select-mode buttons when above zero.
     */
    public int selectedItemCount;
    public boolean isSelect;

    /**
     * int copy of the total, used for the title count outside select mode and for the empty state.
     */
    private int mItemCount;
    /**
     * Gate for loading more. It is set true after each page is rendered and cleared when the end
     * of the list is reached, so one scroll to the end sends at most one request.
     */
    private boolean mLoading = false;
    private ProgressOverlay mCommonProgress = null;

    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Milliseconds between scrolling stopping and the top button's fade runnable running.
     */
    private final long DURATION = 2000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_to_me, container, false);

        setPublisher(GlobalApplication.getInstance().getObserverPublisher());

        init();
        return mBinding.getRoot();
    }

    /**
     * Cancels a pending top-button runnable and, if still attached, turns off MainActivity's
     * select mode and its listener. It then unregisters the presenter and marks its view as no
     * longer alive.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }

        if (getActivity() != null) {
            ((MainActivity) getActivity()).setVisibleSelectMode(false);
            ((MainActivity) getActivity()).setOnSelectModeListener(null);
        }

        presenter.unregister();
        presenter.setViewAlive(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (publisher != null) {
            publisher.onItemAdded(this);
        }
    }

    @Override
    public void setmPresenter(TimelineContract presenter) {
        this.presenter = presenter;
        this.presenter.setViewAlive(true);
    }

    /**
     * The presenter field is filled through setmPresenter; everything after the
     * ToMePlaylistPresenter constructor uses that field.
     */
    private void init() {
        new ToMePlaylistPresenter(getContext(), this);

        mBinding.titleBarLayout.setTitleBar(1, 2, 7, null, getString(R.string.home_to_me_title), getString(R.string.profile_edit));
        mBinding.titleBarLayout.setTitleBarLayoutListener(new ToMeActionBarListener(this));

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.toMeListTopImageView.setOnClickListener(new ToMeClickListener2().bindFragment(this));
        // The top button starts fully transparent; showTopButton animates it to alpha 1.
        mBinding.toMeListTopImageView.setAlpha(0);

        bottomPopUpSelect = Global.getInstance().getContentsBottomPopup(getContext());
        bottomPopUpSelect.setActivity(getActivity());
        bottomPopUpSelect.set();

        toMeListAdapter = new ToMeListAdapter(getContext(), presenter, this);
        toMeListAdapter.setToMeListAdapterListener(this);
        mBinding.toMeListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.toMeListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.toMeListRecyclerView.setAdapter(toMeListAdapter);
        mBinding.toMeListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with dx and dy of 0 after a layout pass with
                // no scroll, so that case hides the top button instead of showing it.
                if (dx == 0 && dy == 0) {
                    mBinding.toMeListTopImageView.setVisibility(View.GONE);
                } else {
                    showTopButton();
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.toMeListRecyclerView.getLayoutManager();
                // Loads more only when scrolling down with the gate open and the last item visible
                // (visible children plus first visible position reach the item count), and only
                // while mCurrentPage is within ceil(total/20). For example, with a total of 45,
                // page 3 is requested; after it renders, mCurrentPage is 4 and no further request
                // is sent.
                if (dy > 0 && mLoading) {
                    if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
                        // The gate closes even when no request follows, and it stays closed until
                        // renderToMeItemList runs again.
                        mLoading = false;
                        if (mCurrentPage <= Math.ceil(mTotalTimeLineCount / 20d)) {
                            showLoadingProgress();
                            presenter.searchTimelines("", mCurrentPage, 20);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, hideTopButton schedules the fade runnable, and any new
                // scroll cancels it through showTopButton.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    hideTopButton();
                }
            }
        });

        showLoadingProgress();
        presenter.searchTimelines("", mCurrentPage, 20);
    }

    /**
     * Turns the swipe spinner off at once and uses the progress overlay instead. It resets paging
     * and the adapter, fetches page 1, and leaves select mode.
     */
    @Override
    public void onRefresh() {
        mBinding.swipeRefreshLayout.setRefreshing(false);
        showLoadingProgress();

        mCurrentPage = 1;
        mTotalTimeLineCount = 0;
        toMeListAdapter.clear();
        presenter.searchTimelines("", mCurrentPage, 20);

        isSelect = false;
        menuTextButtonVisible(isSelect);
        toMeListAdapter.changeSelectMode(isSelect);
    }

    /**
     * Only event code 18 is handled, and it triggers a full refresh; other codes are ignored.
     */
    @Override
    public void update(Object[] obj) {
        switch ((int) obj[0]) {
            case 18:
                onRefresh();
                break;
        }
    }

    public void setPublisher(ItemCallback2 publisher) {
        this.publisher = publisher;
        this.publisher.onItemRemoved(this);
    }

    /**
     * A non-empty page advances mCurrentPage and shows the list. An empty page shows the empty
     * layout only when the adapter has no rows, so an empty last page keeps the loaded rows
     * visible. The gate reopens in every case.
     */
    @Override
    public void renderToMeItemList(List<ToMeItem> toMeItemList, long totalCount) {
        mTotalTimeLineCount = totalCount;
        mItemCount = (int) totalCount;

        if (toMeItemList != null && toMeItemList.size() > 0) {
            mCurrentPage++;
            toMeListAdapter.addAll(toMeItemList);
            mBinding.toMeEmptyLayout.setVisibility(View.GONE);
            mBinding.toMeListRecyclerView.setVisibility(View.VISIBLE);
        } else if (toMeListAdapter.getItemCount() == 0) {
            mBinding.toMeEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.toMeListRecyclerView.setVisibility(View.GONE);
        }
        mLoading = true;

        menuTextButtonVisible(isSelect);
        hideLoadingProgress();
    }

    @Override
    public void renderTimelineAllow(int code, int position, boolean hasShare) {
        toMeListAdapter.getTimelineAllowResultCode(code, position, hasShare);
    }

    @Override
    public void retryRequestToSharedTimelines(String keyword, int page, int pageSize) {
        ViewUtils2.showRetryDialog(getActivity(), new ToMeClickListener4(this, keyword, page, pageSize));
    }

    /**
     * After hiding succeeds, the list is reloaded from page 1 so the hidden items drop out.
     */
    @Override
    public void successToSharedTimelinesHidden() {
        ViewUtils2.showToast(getString(R.string.toast_delete_success_02));
        onRefresh();
    }

    @Override
    public void retryRequestSharedTimelinesHidden(List<Long> idList) {
        ViewUtils2.showRetryDialog(getActivity(), new ToMeClickListener(this, idList));
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel errorResult) {
        ViewUtils2.showServerError(getActivity(), errorResult);
    }

    /**
     * Adapter callback for each selection change. The title shows the selected count, and
     * MainActivity's select-mode actions are enabled only while at least one item is selected.
     */
    @Override
    public void selectedItem(int count, List<Long> selectedIds, List<Long> totalIds) {
        selectedItemCount = count;
        sharedIdxList = selectedIds;
        timelineIdxList = totalIds;

        mBinding.titleBarLayout.setTitleCountText(selectedItemCount + "");
        ((MainActivity) getActivity()).setEnableSelectMode(selectedItemCount > 0);
    }

    /**
     * Remembers position for the follow-up share, folder, edit, report and delete actions, then
     * rebuilds the menu. It always has three common entries, plus edit and delete when the
     * author's key equals the signed-in key, or one other entry otherwise.
     */
    @Override
    public void onToMeItemUserMoreImageViewClicked(int position) {
        mCurrentPosition = position;
        ToMeItem item = toMeListAdapter.getItem(position);

        bottomPopUpSelect.setTitle("");
        bottomPopUpSelect.removeAllItems();
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_01));
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_02));
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_09));
        if (AuthTokens.getUserKey().equals(item.getUser().getUserKey())) {
            bottomPopUpSelect.addItem(getResources().getString(R.string.k_edit));
            bottomPopUpSelect.addItem(getResources().getString(R.string.delete), R.color.color_common_delete);
        } else {
            bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_08));
        }
        bottomPopUpSelect.isStatusBarShow(true);
        bottomPopUpSelect.setOnItemClickListener(new ToMeMenuClickListener(this));
        bottomPopUpSelect.show();
    }

    /**
     * Can run from async render callbacks after the fragment has lost its activity, hence the null
     * check. In select mode, swipe refresh is disabled and MainActivity shows its select bar with
     * this fragment as listener; otherwise both are reversed and the title shows mItemCount. A
     * total of zero overrides either mode: it blanks and disables the right button and shows the
     * empty layout.
     */
    public final void menuTextButtonVisible(boolean isSelect) {
        if (getActivity() == null) {
            return;
        }
        mBinding.titleBarLayout.setRightButtonEnable(true);
        ((MainActivity) getActivity()).setEnableSelectMode(selectedItemCount > 0);

        if (isSelect) {
            mBinding.swipeRefreshLayout.setEnabled(false);
            ((MainActivity) getActivity()).setVisibleSelectMode(true);
            ((MainActivity) getActivity()).setOnSelectModeListener(this);
            ((MainActivity) getActivity()).setDeleteButtonVisible(true);
            mBinding.titleBarLayout.setRightText(getString(R.string.common_0002));
            mBinding.titleBarLayout.setLeftButtonGone(true);
            mBinding.titleBarLayout.setTitleText(getString(R.string.home_to_me_title));
            mBinding.titleBarLayout.setTitleCountText(selectedItemCount + "");
        } else {
            mBinding.swipeRefreshLayout.setEnabled(true);
            ((MainActivity) getActivity()).setVisibleSelectMode(false);
            ((MainActivity) getActivity()).setOnSelectModeListener(null);
            mBinding.titleBarLayout.setRightText(getString(R.string.profile_edit));
            mBinding.titleBarLayout.setLeftButtonGone(false);
            mBinding.titleBarLayout.setTitleText(getString(R.string.home_to_me_title));
            mBinding.titleBarLayout.setTitleCountText(mItemCount + "");
        }

        if (mItemCount == 0) {
            mBinding.titleBarLayout.setRightText("");
            mBinding.titleBarLayout.setRightButtonEnable(false);
            mBinding.toMeEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.toMeListRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation first. Cancel goes to ToMeClickListener3 and delete goes to
     * SharedClickListener, both built with this fragment.
     */
    @Override
    public void onDeleteButtonClick() {
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup, null))
                .setTitle(R.string.delete)
                .setMessage(R.string.popup_delete_03)
                .setNegativeButton(R.string.cancel, new ToMeClickListener3(this))
                .setPositiveButton(R.string.delete, new SharedClickListener(this))
                .show();
    }

    /**
     * Shares every id in timelineIdxList, then leaves select mode the same way onRefresh does.
     */
    @Override
    public void onShareButtonClick() {
        startShare(timelineIdxList);

        isSelect = false;
        menuTextButtonVisible(isSelect);
        toMeListAdapter.changeSelectMode(isSelect);
    }

    @Override
    public void onFolderButtonClick() {
        openFolderDialog(timelineIdxList);
    }

    /**
     * Wraps the item at mCurrentPosition, recorded by the item menu, into a one-element list, so
     * single-item and select-mode actions share startShare and openFolderDialog.
     */
    public final void showShareDialog() {
        List<Long> list = new ArrayList<>();
        list.add(toMeListAdapter.getItem(mCurrentPosition).getTimelineIdx());
        startShare(list);
    }

    public final void showFolderDialog() {
        List<Long> list = new ArrayList<>();
        list.add(toMeListAdapter.getItem(mCurrentPosition).getTimelineIdx());
        openFolderDialog(list);
    }

    public final void editContents(long timelineIdx, long videoIdx) {
        bottomPopUpSelect.contentsEdit(timelineIdx, videoIdx, false);
    }

    public final void showReport(long timelineIdx) {
        bottomPopUpSelect.showReport(timelineIdx);
    }

    public final void showDeleteTimelinePopup(long timelineIdx) {
        bottomPopUpSelect.showDeleteTimelinePopup(getActivity(), mCurrentPosition, timelineIdx, new ToMeDeleteListener(this, timelineIdx));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.toMeListTopImageView) {
            mBinding.toMeListRecyclerView.smoothScrollToPosition(0);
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

    /**
     * With CLEAR_TOP and SINGLE_TOP, a ChoicePopupActivity already in the task has the activities
     * above it cleared and receives this intent instead of a new instance. The ids are converted
     * to strings for putStringArrayListExtra.
     */
    private void startShare(List<Long> timelineIdxList) {
        Intent intent = new Intent(getActivity(), ChoicePopupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ViewUtils.xorString(""), 1);
        intent.putStringArrayListExtra(ViewUtils.xorString(""), ViewUtils2.toStringList(timelineIdxList));
        startActivity(intent);
    }

    /**
     * A dialog is created and shown only while myFolderDialog is null; a call made while the field
     * still holds a dialog does nothing.
     */
    private void openFolderDialog(List<Long> timelineIdxList) {
        if (myFolderDialog == null) {
            myFolderDialog = new MyFolderDialog(getContext());
            myFolderDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            myFolderDialog.setTimeLine(timelineIdxList);
            myFolderDialog.setOnDismissListener(new FolderDialogDismissListener3(this));
            myFolderDialog.show();
        }
    }

    /**
     * Cancels the pending fade runnable first, so the button stays up while scrolling continues.
     * The fade-in runs only when the view's tag matches the value from ViewUtils.xorString, after
     * which the tag is set again.
     */
    private void showTopButton() {
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        if (mBinding.toMeListTopImageView != null && mBinding.toMeListTopImageView.getTag().toString().equals(ViewUtils.xorString(""))) {
            mBinding.toMeListTopImageView.setTag(ViewUtils.xorString(""));
            mBinding.toMeListTopImageView.setEnabled(true);
            mBinding.toMeListTopImageView.setVisibility(View.VISIBLE);
            mBinding.toMeListTopImageView.animate().alpha(1f).setDuration(200).setListener(new ToMeAnimatorListener(this));
        }
    }

    /**
     * Each idle event creates a new Handler and runnable and stores them in the fields.
     * showTopButton and onDestroy cancel whichever runnable those fields hold.
     */
    private void hideTopButton() {
        mHandler = new Handler();
        mRunnable = new ToMeTopImageFadeRunnable(this);
        mHandler.postDelayed(mRunnable, DURATION);
    }
}
