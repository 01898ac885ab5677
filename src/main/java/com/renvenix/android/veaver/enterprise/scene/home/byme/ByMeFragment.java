/*
 * Lists the user's shared timelines 20 at a time, with pull-to-refresh, a fade-in scroll-to-top
 * button, and a select mode for bulk delete, share or folder actions. init wires the title bar,
 * bottom popup and ByMeListAdapter, then requests page 1. Each renderByMeItemList appends rows,
 * advances mCurrentPage and re-arms mLoading, so the scroll listener can ask for the next page.
 * The MainActivity select-mode bar is driven by menuTextButtonVisible and selectedItem. The
 * per-item popup stores mCurrentPosition for the share, folder, edit, report and delete actions
 * that follow it. Observer updates and successful hides both lead to refresh.
 */
package com.renvenix.android.veaver.enterprise.scene.home.byme;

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
import com.renvenix.android.veaver.enterprise.databinding.FragmentByMeBinding;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.MyFolderDialog;
import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.ChoicePopupActivity;
import com.renvenix.android.veaver.enterprise.scene.home.byme.adapter.ByMeListAdapter;
import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.ByMeItem;

import java.util.ArrayList;
import java.util.List;

import app.core.AppConstants;
import app.core.AuthTokens;
import app.core.ByMeAnimatorListener;
import app.core.ByMeClickListener;
import app.core.ByMeClickListener2;
import app.core.ByMeClickListener3;
import app.core.ByMeDeleteCallback;
import app.core.ByMeHideTopRunnable;
import app.core.ByMeItemClickListener3;
import app.core.ByMeListener;
import app.core.ByMePresenter;
import app.core.ByMeRefreshTask;
import app.core.ByMeRequestClickListener;
import app.core.ByMeSharedListClickListener;
import app.core.ByMeTimelineView;
import app.core.CustomAlertDialogBuilder;
import app.core.DataObserver;
import app.core.FileActionListener;
import app.core.FolderDialogDismissListener;
import app.core.ItemCallback2;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.SelectionListener;
import app.core.ShareLinkDialog;
import app.core.TimelineView4;
import app.core.ViewUtils;
import app.core.ViewUtils2;

/**
 * 내가 공유한 콘텐츠 목록
 */
public class ByMeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, DataObserver, ByMeTimelineView, SelectionListener, FileActionListener {

    public FragmentByMeBinding mBinding;
    public ItemCallback2 publisher;

    public TimelineView4 presenter;
    public ByMeListAdapter byMeListAdapter;

    public ContentsBottomPopup bottomPopUpSelect;
    public ShareLinkDialog mShareLinkDialog;
    public MyFolderDialog myFolderDialog;

    /**
     * selectedItem replaces these with the lists it receives rather than copies of them. The share
     * and folder buttons act on timelineIdxList.
     */
    public List<Long> sharedIdxList = new ArrayList<>();
    public List<Long> timelineIdxList = new ArrayList<>();

    /**
     * This is the 1-based page to request next. It advances only when a render brings at least one
     * item.
     */
    public int mCurrentPage = 1;
    /**
     * This is the server total from the last render. Paging stops once mCurrentPage exceeds
     * ceil(total / 20).
     */
    public long mTotalTimeLineCount = 0;
    public int mCurrentPosition;
    public int selectedItemCount;
    public boolean isSelect;

    /**
     * mItemCount is the total as an int. It drives the title count and the empty state in
     * menuTextButtonVisible.
     */
    private int mItemCount;
    /**
     * When true, a new page may be requested. It starts false, so no scroll can fetch before the
     * first render. It is cleared when a request is sent and set again on each render.
     */
    private boolean mLoading = false;
    private ProgressOverlay mCommonProgress = null;

    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * DURATION is the time in milliseconds that the list must stay idle before the top button
     * hides.
     */
    private final long DURATION = 2000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_by_me, container, false);

        // The fragment registers with the app-wide publisher before init starts loading.
        setPublisher(GlobalApplication.getInstance().getObserverPublisher());

        init();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A pending hide is dropped so it cannot touch the view after destruction.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }

        // The activity may already be gone. If it is not, the select-mode bar is hidden and no
        // longer calls back into this fragment.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setVisibleSelectMode(false);
            ((MainActivity) getActivity()).setOnSelectModeListener(null);
        }

        // The presenter must have been set through setmPresenter by now, or these calls throw.
        presenter.refresh();
        presenter.setViewAlive(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // This pairs with setPublisher, which passes this fragment to onItemRemoved at creation;
        // here it is passed to onItemAdded.
        if (publisher != null) {
            publisher.onItemAdded(this);
        }
    }

    @Override
    public void setmPresenter(TimelineView4 presenter) {
        this.presenter = presenter;
        // onDestroy reverses this with setViewAlive(false).
        this.presenter.setViewAlive(true);
    }

    private void init() {
        // This presenter goes only to the adapter. The paging calls below use the presenter field,
        // which only setmPresenter assigns, so it must be set before the last line of init.
        ByMePresenter byMePresenter = new ByMePresenter(getContext(), this);

        mBinding.titleBarLayout.setTitleBar(1, 2, 7, null, getString(R.string.home_by_me_title), getString(R.string.profile_edit));
        mBinding.titleBarLayout.setTitleBarLayoutListener(new ByMeListener(this));

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.byMeListTopImageView.setOnClickListener(new ByMeClickListener2().setFragment(this));
        // The top button starts fully transparent; showTopButton fades it in to alpha 1.
        mBinding.byMeListTopImageView.setAlpha(0);

        bottomPopUpSelect = Global.getInstance().getContentsBottomPopup(getContext());
        bottomPopUpSelect.setActivity(getActivity());
        bottomPopUpSelect.set();

        byMeListAdapter = new ByMeListAdapter(getContext(), getActivity(), byMePresenter, this);
        byMeListAdapter.setByMeListAdapterListener(this);
        mBinding.byMeListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.byMeListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.byMeListRecyclerView.setAdapter(byMeListAdapter);
        mBinding.byMeListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView reports (0, 0) after a layout change that involved no scroll. In
                // that case the top button is hidden rather than shown.
                if (dx == 0 && dy == 0) {
                    mBinding.byMeListTopImageView.setVisibility(View.GONE);
                } else {
                    showTopButton();
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.byMeListRecyclerView.getLayoutManager();
                // Only downward scrolls with mLoading set may fetch. childCount + firstVisible >=
                // itemCount means the last row is on screen: 5 visible rows starting at index 15
                // of 20 give 20 >= 20.
                if (dy > 0 && mLoading) {
                    if ((layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
                        // mLoading is cleared before the request so that further scroll events
                        // cannot send duplicates before the next render re-arms it.
                        mLoading = false;
                        // The 20d keeps the division in floating point. With a total of 45,
                        // ceil(2.25) = 3, so pages 1 to 3 are fetched. After page 3 renders,
                        // mCurrentPage is 4 and 4 <= 3 fails. Integer division would give 2 and
                        // skip page 3.
                        if (mCurrentPage <= Math.ceil(mTotalTimeLineCount / 20d)) {
                            showLoadingProgress();
                            presenter.showMessage("", mCurrentPage, 20);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, a hide is scheduled for DURATION later; the next scroll
                // cancels it in showTopButton.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    hideTopButton();
                }
            }
        });

        showLoadingProgress();
        // This first request uses the same page size of 20 as the scroll paging.
        presenter.showMessage("", mCurrentPage, 20);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    public void refresh() {
        // View.post runs ByMeRefreshTask on the UI thread, which performs the reload.
        mBinding.swipeRefreshLayout.post(new ByMeRefreshTask(this));
    }

    @Override
    public void update(Object[] obj) {
        // obj[0] must be a boxed Integer or the cast throws. Only codes 19 and 30 trigger a
        // refresh; any other code is ignored.
        switch ((int) obj[0]) {
            case 19:
            case 30:
                refresh();
                break;
        }
    }

    public void setPublisher(ItemCallback2 publisher) {
        this.publisher = publisher;
        // publisher must be non-null, since it is used immediately.
        this.publisher.onItemRemoved(this);
    }

    @Override
    public void renderByMeItemList(List<ByMeItem> itemList, long totalCount) {
        // Every render updates both the paging limit and the count shown in the title.
        mTotalTimeLineCount = totalCount;
        mItemCount = (int) totalCount;

        // A non-empty page appends rows and advances the page. An empty page with an empty adapter
        // shows the empty layout. An empty page after earlier rows leaves the list as it is.
        if (itemList != null && itemList.size() > 0) {
            mCurrentPage++;
            byMeListAdapter.addAll(itemList);
            mBinding.byMeEmptyLayout.setVisibility(View.GONE);
            mBinding.byMeListRecyclerView.setVisibility(View.VISIBLE);
        } else if (byMeListAdapter.getItemCount() == 0) {
            mBinding.byMeEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.byMeListRecyclerView.setVisibility(View.GONE);
        }
        mLoading = true;

        // The title bar is reapplied for the current select state, because mItemCount may have
        // just become 0.
        menuTextButtonVisible(isSelect);
        hideLoadingProgress();
    }

    @Override
    public void renderTimelineAllow(int code, int position, boolean isAllow) {
        byMeListAdapter.getTimelineAllowResultCode(code, position, isAllow);
    }

    @Override
    public void retryRequestBySharedTimelines(String target, int page, int size) {
        // The retry listener receives the failed request's target, page and size.
        ViewUtils2.showRetryDialog(getActivity(), new ByMeRequestClickListener(this, target, page, size));
    }

    @Override
    public void successBySharedTimelinesHidden() {
        ViewUtils2.showToast(getString(R.string.toast_delete_success_02));
        refresh();
    }

    @Override
    public void retryRequestBySharedTimelinesHidden(List<Long> timelineSourceIds) {
        // The retry listener receives the same timeline source ids as the failed hide request.
        ViewUtils2.showRetryDialog(getActivity(), new ByMeClickListener3(this, timelineSourceIds));
    }

    @Override
    public void authFail() {
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void serverError(ResponseModel resultModel) {
        ViewUtils2.showServerError(getActivity(), resultModel);
    }

    @Override
    public void selectedItem(int count, List<Long> selectedIds, List<Long> totalIds) {
        // The count feeds the title text and enables the MainActivity select actions only when
        // above zero.
        selectedItemCount = count;
        sharedIdxList = selectedIds;
        timelineIdxList = totalIds;

        mBinding.titleBarLayout.setTitleCountText(selectedItemCount + "");
        ((MainActivity) getActivity()).setEnableSelectMode(selectedItemCount > 0);
    }

    @Override
    public void onByMeItemUserMoreImageViewClicked(int position) {
        // mCurrentPosition is remembered for showShareDialog, showFolderDialog and the other popup
        // actions.
        mCurrentPosition = position;
        ByMeItem item = byMeListAdapter.getItem(position);

        bottomPopUpSelect.setTitle("");
        bottomPopUpSelect.removeAllItems();
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_01));
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_02));
        bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_09));
        // The owner gets edit and delete (5 entries), and others get one extra entry (4). The same
        // index therefore maps to different actions depending on ownership; index 3 is edit for
        // the owner and the other entry for everyone else.
        if (AuthTokens.getUserKey().equals(item.getUser().getUserKey())) {
            bottomPopUpSelect.addItem(getResources().getString(R.string.k_edit));
            bottomPopUpSelect.addItem(getResources().getString(R.string.delete), R.color.color_common_delete);
        } else {
            bottomPopUpSelect.addItem(getResources().getString(R.string.me_menu_description_08));
        }
        bottomPopUpSelect.isStatusBarShow(true);
        bottomPopUpSelect.setOnItemClickListener(new ByMeItemClickListener3(this));
        bottomPopUpSelect.show();
    }

    public final void menuTextButtonVisible(boolean isSelect) {
        // Every branch needs MainActivity, so nothing happens while the fragment has no activity.
        if (getActivity() == null) {
            return;
        }
        mBinding.titleBarLayout.setRightButtonEnable(true);
        ((MainActivity) getActivity()).setEnableSelectMode(selectedItemCount > 0);

        // Select mode disables pull-to-refresh, shows and hooks the activity's select bar with a
        // delete button, and shows the selected count. Normal mode reverses all of this and shows
        // the total count.
        if (isSelect) {
            mBinding.swipeRefreshLayout.setEnabled(false);
            ((MainActivity) getActivity()).setVisibleSelectMode(true);
            ((MainActivity) getActivity()).setOnSelectModeListener(this);
            ((MainActivity) getActivity()).setDeleteButtonVisible(true);
            mBinding.titleBarLayout.setRightText(getString(R.string.common_0002));
            mBinding.titleBarLayout.setLeftButtonGone(true);
            mBinding.titleBarLayout.setTitleText(getString(R.string.home_by_me_title));
            mBinding.titleBarLayout.setTitleCountText(selectedItemCount + "");
        } else {
            mBinding.swipeRefreshLayout.setEnabled(true);
            ((MainActivity) getActivity()).setVisibleSelectMode(false);
            ((MainActivity) getActivity()).setOnSelectModeListener(null);
            mBinding.titleBarLayout.setRightText(getString(R.string.profile_edit));
            mBinding.titleBarLayout.setLeftButtonGone(false);
            mBinding.titleBarLayout.setTitleText(getString(R.string.home_by_me_title));
            mBinding.titleBarLayout.setTitleCountText(mItemCount + "");
        }

        // An empty list overrides either mode: the right button loses its text and is disabled,
        // and the empty layout is shown.
        if (mItemCount == 0) {
            mBinding.titleBarLayout.setRightText("");
            mBinding.titleBarLayout.setRightButtonEnable(false);
            mBinding.byMeEmptyLayout.setVisibility(View.VISIBLE);
            mBinding.byMeListRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDeleteButtonClick() {
        // Deletion is confirmed first; only the positive button's ByMeSharedListClickListener
        // proceeds.
        new CustomAlertDialogBuilder(getContext())
                .setCustomView(LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup, null))
                .setTitle(R.string.delete)
                .setMessage(R.string.popup_delete_03)
                .setNegativeButton(R.string.cancel, new ByMeClickListener(this))
                .setPositiveButton(R.string.delete, new ByMeSharedListClickListener(this))
                .show();
    }

    @Override
    public void onShareButtonClick() {
        // The shared ids are those last given to selectedItem, and select mode is then left on
        // both the title bar and the adapter.
        startShare(timelineIdxList);

        isSelect = false;
        menuTextButtonVisible(isSelect);
        byMeListAdapter.changeSelectMode(isSelect);
    }

    @Override
    public void onFolderButtonClick() {
        // Unlike sharing, this stays in select mode.
        openFolderDialog(timelineIdxList);
    }

    /**
     * These single-item versions act on the row whose popup was opened last.
     */
    public final void showShareDialog() {
        List<Long> list = new ArrayList<>();
        list.add(byMeListAdapter.getItem(mCurrentPosition).getTimelineIdx());
        startShare(list);
    }

    public final void showFolderDialog() {
        List<Long> list = new ArrayList<>();
        list.add(byMeListAdapter.getItem(mCurrentPosition).getTimelineIdx());
        openFolderDialog(list);
    }

    public final void editContents(long timelineIdx, long videoIdx) {
        bottomPopUpSelect.contentsEdit(timelineIdx, videoIdx, false);
    }

    public final void showReport(long timelineIdx) {
        bottomPopUpSelect.showReport(timelineIdx);
    }

    public final void showDeleteTimelinePopup(long timelineIdx) {
        // The popup receives the stored row position and a callback that holds the timeline id.
        bottomPopUpSelect.showDeleteTimelinePopup(getActivity(), mCurrentPosition, timelineIdx, new ByMeDeleteCallback(this, timelineIdx));
    }

    public void onClick(View view) {
        // Only the top button is handled here; it scrolls smoothly back to the first row.
        if (view.getId() == R.id.byMeListTopImageView) {
            mBinding.byMeListRecyclerView.smoothScrollToPosition(0);
        }
    }

    public final void showLoadingProgress() {
        // The progress overlay is null until init builds it, so both show and hide check for it.
        if (mCommonProgress != null) {
            mCommonProgress.show();
        }
    }

    private void hideLoadingProgress() {
        if (mCommonProgress != null) {
            mCommonProgress.dismiss();
        }
    }

    private void startShare(List<Long> timelineIdxList) {
        Intent intent = new Intent(getActivity(), ChoicePopupActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing ChoicePopupActivity instance. Ids go as a
        // string list because the extra is a String ArrayList.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ViewUtils.xorString(""), 1);
        intent.putStringArrayListExtra(ViewUtils.xorString(""), ViewUtils2.toStringList(timelineIdxList));
        startActivity(intent);
    }

    private void openFolderDialog(List<Long> timelineIdxList) {
        // A dialog is built only while myFolderDialog is null; otherwise the call does nothing.
        // The dismiss listener receives this fragment.
        if (myFolderDialog == null) {
            myFolderDialog = new MyFolderDialog(getContext());
            // The transparent window background lets the dialog's own layout define its visible
            // shape.
            myFolderDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            myFolderDialog.setTimeLine(timelineIdxList);
            myFolderDialog.setOnDismissListener(new FolderDialogDismissListener(this));
            myFolderDialog.show();
        }
    }

    private void showTopButton() {
        // A scroll cancels any hide that hideTopButton scheduled, so the button stays up while the
        // list moves.
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        // The view's tag is compared with one ViewUtils.xorString value before the fade-in starts
        // and is then set to another, so it acts as a state flag for the button.
        if (mBinding.byMeListTopImageView != null && mBinding.byMeListTopImageView.getTag().toString().equals(ViewUtils.xorString(""))) {
            mBinding.byMeListTopImageView.setTag(ViewUtils.xorString(""));
            mBinding.byMeListTopImageView.setEnabled(true);
            mBinding.byMeListTopImageView.setVisibility(View.VISIBLE);
            mBinding.byMeListTopImageView.animate().alpha(1f).setDuration(200).setListener(new ByMeAnimatorListener(this));
        }
    }

    private void hideTopButton() {
        // The new Handler and runnable are stored so that showTopButton or onDestroy can cancel
        // this hide before DURATION elapses.
        mHandler = new Handler();
        mRunnable = new ByMeHideTopRunnable(this);
        mHandler.postDelayed(mRunnable, DURATION);
    }
}
