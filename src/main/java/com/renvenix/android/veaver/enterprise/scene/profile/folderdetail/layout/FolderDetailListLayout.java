/*
 * Shows a folder's pinned items in a RecyclerView, pages more in as the user scrolls to the end,
 * and passes adapter events up to one FolderDetailListLayoutListener. A host sets the fragment and
 * presenter, calls setFolderDetailListAdapter, then feeds lists through setFolderDetailItemList.
 * That call records the folder used for paging and decides whether paging stays locked. Select
 * mode, set by changeSelectMode, switches on drag reordering through the ItemTouchHelper and is
 * the only state in which onStartDrag starts a drag. onDestroy removes the scroll listener and
 * detaches the touch helper.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.layout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.common.dragItem.TouchHelperCallBack;
import com.renvenix.android.veaver.enterprise.databinding.LayoutFolderDetailListBinding;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.FolderDetailContract;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.adapter.FolderDetailListAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.FolderDetailItem;

import java.util.List;

import app.core.ItemDragListener;

public class FolderDetailListLayout extends RelativeLayout implements ItemDragListener {

    /**
     * These are callbacks to the host; every call from this layout is skipped while no listener is
     * set.
     */
    public interface FolderDetailListLayoutListener {
        void contentsMoreButtonClicked(int position);

        void selectedItem(int count, List<Long> checkedPinIdxList, List<Long> checkedTimelineIdxList);

        void showUserList();

        void setSelectMode(boolean enable);

        void setPageNum(int pageNum);
    }

    /**
     * This is the number of rows asked for in each page request made on scroll.
     */
    private static final int PAGE_SIZE = 20;

    private LayoutFolderDetailListBinding mBinding;
    private Activity mActivity;
    private Fragment mFragment;
    private FolderDetailContract.Presenter mPresenter;
    private FolderDetailListAdapter mAdapter;
    private FolderDetailListLayoutListener mListener;
    private TouchHelperCallBack mTouchHelperCallBack;
    private ItemTouchHelper mItemTouchHelper;

    /**
     * The scroll listener reads this folder index; it is set only by setFolderDetailItemList,
     * which is also the only place that can unlock paging.
     */
    private long mFolderIdx;
    /**
     * This is the last page number requested. It starts at 1, grows by one per scroll request and
     * can be overwritten by refreshPageNum.
     */
    private int mPageNum = 1;
    /**
     * It starts true so nothing pages before the first list arrives.
     */
    private boolean mLockListView = true;
    private boolean mIsSelectMode;

    public FolderDetailListLayout(Context context) {
        super(context);
        init(context);
    }

    public FolderDetailListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as parent and attached makes the layout's views children of
        // this RelativeLayout.
        mBinding = LayoutFolderDetailListBinding.inflate(LayoutInflater.from(context), this, true);
        // The member text stays hidden until setIsGroupFolder(true) shows it.
        mBinding.folderDetailListMemberTextView.setVisibility(View.GONE);
        mBinding.folderDetailListMemberTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.showUserList();
                }
            }
        });
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setmFragment(Fragment fragment) {
        mFragment = fragment;
    }

    public void setPresenter(FolderDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public void setFolderDetailListLayoutListener(FolderDetailListLayoutListener listener) {
        mListener = listener;
    }

    /**
     * Call this after setPresenter and setmFragment, because both are handed to the adapter here.
     * Every later method other than the setters uses the adapter, callback or touch helper made
     * here, and fails on null before this runs.
     */
    public void setFolderDetailListAdapter() {
        mAdapter = new FolderDetailListAdapter(getContext(), mPresenter, mFragment, this);
        mAdapter.setFolderDetailListAdapterListener(new FolderDetailListAdapter.FolderDetailListAdapterListener() {
            @Override
            public void contentsMoreButtonClicked(int position) {
                if (mListener != null) {
                    mListener.contentsMoreButtonClicked(position);
                }
            }

            @Override
            public void selectedItem(int size, List<Long> timelinePinIdxs, List<Long> timelineIdxs) {
                if (mListener != null) {
                    mListener.selectedItem(size, timelinePinIdxs, timelineIdxs);
                }
            }
        });

        mTouchHelperCallBack = new TouchHelperCallBack(mAdapter);
        // Drag reordering stays off until changeSelectMode(true).
        mTouchHelperCallBack.setDragEnable(false);
        mItemTouchHelper = new ItemTouchHelper(mTouchHelperCallBack);
        mItemTouchHelper.attachToRecyclerView(mBinding.folderDetailListRecyclerView);

        mBinding.folderDetailListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.folderDetailListRecyclerView.setAdapter(mAdapter);
        mBinding.folderDetailListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                // Paging needs a non-empty list, an unlocked state and the last row visible. For
                // example, with 20 rows and last visible position 19, 19 ≥ 19, so page 2 is
                // requested with size 20.
                if (totalItemCount != 0 && !mLockListView
                        && layoutManager.findLastVisibleItemPosition() >= totalItemCount - 1) {
                    // Paging is locked before the request so later scroll events cannot send the
                    // same page again; only a following setFolderDetailItemList can reopen it.
                    mLockListView = true;
                    mPageNum++;
                    if (mListener != null) {
                        mListener.setPageNum(mPageNum);
                    }
                    mPresenter.requestPinGet(mFolderIdx, null, mPageNum, PAGE_SIZE);
                }
            }
        });
    }

    public FolderDetailListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The list's size is compared with totalCount, so the list passed in is treated as everything
     * loaded so far.
     */
    public void setFolderDetailItemList(List<FolderDetailItem> itemList, long folderIdx, int totalCount) {
        mFolderIdx = folderIdx;
        mAdapter.setFolderDetailItemList(itemList, folderIdx);
        // For example, 40 items of 45 reopens paging, while 45 of 45 (or an empty list with a
        // total of 0) keeps it closed.
        mLockListView = itemList.size() >= totalCount;

        if (mListener != null) {
            // Select mode is offered to the host only when at least one item is shown.
            mListener.setSelectMode(!itemList.isEmpty());
        }
    }

    public void setIsGroupFolder(boolean isGroupFolder) {
        mBinding.folderDetailListMemberTextView.setVisibility(isGroupFolder ? View.VISIBLE : View.GONE);
    }

    /**
     * The next scroll request asks for pageNum + 1.
     */
    public void refreshPageNum(int pageNum) {
        mPageNum = pageNum;
    }

    /**
     * This keeps three things in step: the drag gate in onStartDrag, the callback's drag switch
     * and the adapter's row state.
     */
    public void changeSelectMode(boolean isSelectMode) {
        mIsSelectMode = isSelectMode;
        mTouchHelperCallBack.setDragEnable(isSelectMode);
        mAdapter.changeSelectMode(isSelectMode);
    }

    /**
     * The permission result goes to the adapter, which owns the row at position.
     */
    public void getTimelineAllowResultCode(int resultCode, int position, boolean isMoreClick) {
        mAdapter.getTimelineAllowResultCode(resultCode, position, isMoreClick);
    }

    /**
     * This stops any fling so the list does not keep scrolling, and possibly paging, while paused.
     */
    public void onPause() {
        mBinding.folderDetailListRecyclerView.stopScroll();
    }

    public void onDestroy() {
        // The paging listener is removed so no request fires after destroy, then the touch helper
        // is detached from the RecyclerView.
        mBinding.folderDetailListRecyclerView.clearOnScrollListeners();
        mItemTouchHelper.attachToRecyclerView(null);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Drag requests from rows are ignored outside select mode.
        if (mIsSelectMode) {
            mItemTouchHelper.startDrag(viewHolder);
        }
    }

    /**
     * Nothing needs to happen when a drag ends.
     */
    @Override
    public void onStopDrag() {
    }
}
