/*
 * Shows one education group's timeline as a paged list that can be refreshed by pulling it down.
 * onCreateView builds the presenter, which hands itself back through setmPresenter, then shows the
 * progress overlay and asks for page 1. Each renderEduTimelineList call either replaces or appends
 * items and decides whether another page may load. mPageNum and mLockListView are the shared
 * paging state: the scroll listener loads only while unlocked and locks before each request, and
 * the render callback unlocks when the total count exceeds the pages seen so far. Errors dismiss
 * the overlay and hand off to ViewUtils2 dialogs.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.edu.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseFragment;
import com.renvenix.android.veaver.enterprise.common.network.listener.model.ResponseModel;
import com.renvenix.android.veaver.enterprise.databinding.FragmentProfileVeaverEduBinding;
import com.renvenix.android.veaver.enterprise.model.timeline.TimelineListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.detail.adapter.VeaverEduDetailAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.album.ProfileAlbumContract;

import app.core.AppConstants;
import app.core.DialogButtonListener;
import app.core.EduDetailClickListener;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;
import app.core.StringDecoder2;
import app.core.ViewUtils2;

public class VeaverEduDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, VeaverEduDetailContract.View {

    private FragmentProfileVeaverEduBinding mBinding;
    private VeaverEduDetailContract.Presenter mPresenter;
    private VeaverEduDetailAdapter mAdapter;
    private ProgressOverlay mCommonProgress;

    private int mGroupIdx;
    private String mGroupName;
    /**
     * Next page to request, counted from 1; it is reset to 1 on refresh.
     */
    private int mPageNum = 1;
    private final int mPageSize = 20;
    /**
     * Starts locked so that scrolling cannot start a load before the first page arrives. It stays
     * true while a request is pending or when no pages remain.
     */
    private boolean mLockListView = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_veaver_edu, container, false);

        // The presenter's constructor calls setmPresenter on this view, so mPresenter is set from
        // here on; initAdapter and the first request below depend on that.
        new VeaverEduDetailPresenter(getContext(), this);

        // Without arguments, mGroupIdx stays 0 and mGroupName stays null.
        if (getArguments() != null) {
            mGroupIdx = getArguments().getInt(StringDecoder2.decodeString(""));
            mGroupName = getArguments().getString(ProfileAlbumContract.decode(""));
        }

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();

        initView();
        initAdapter();

        mCommonProgress.show();
        mPresenter.requestEduTimelineList(mGroupIdx, mPageNum, mPageSize);

        return mBinding.getRoot();
    }

    private void initView() {
        mBinding.titleBarLayout.setTitleBar(1, 2, 7, null, mGroupName, "");
        mBinding.titleBarLayout.setTitleBarLayoutListener(new DialogButtonListener() {
            @Override
            public void onLeftClicked() {
                getActivity().onBackPressed();
            }

            @Override
            public void onRightClicked() {
            }
        });

        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        mBinding.profileVeaverEduTopImageView.setOnClickListener(new EduDetailClickListener().setFragment(this));
    }

    private void initAdapter() {
        mAdapter = new VeaverEduDetailAdapter(getContext(), mPresenter, this);
        mBinding.profileVeaverEduRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.profileVeaverEduRecyclerView.setAdapter(mAdapter);
        mBinding.profileVeaverEduRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                // Loads the next page once the last item is visible. The lock is set first so that
                // repeated scroll events cannot send the same page twice.
                if (totalItemCount != 0 && !mLockListView
                        && layoutManager.findLastVisibleItemPosition() >= totalItemCount - 1) {
                    mLockListView = true;
                    mCommonProgress.show();
                    mPresenter.requestEduTimelineList(mGroupIdx, mPageNum, mPageSize);
                }
            }
        });
    }

    /**
     * Scrolls the list back to the top only when the clicked view is the top image view.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.profileVeaverEduTop_imageView) {
            mBinding.profileVeaverEduRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setmPresenter(VeaverEduDetailContract.Presenter presenter) {
        mPresenter = presenter;
        // Marks the presenter alive so that its callbacks reach this view.
        mPresenter.setViewAlive(true);
    }

    @Override
    public void renderEduTimelineList(TimelineListResponseModel response) {
        mCommonProgress.dismiss();

        // A response without data or timelines only dismisses the overlay. The lock stays as it
        // was, so after a scroll-triggered load no further page loads until a refresh.
        if (response.getData() == null || response.getData().getTimelines() == null) {
            return;
        }

        // Page 1 replaces the list, as on the first load or a refresh; later pages append.
        if (mPageNum == 1) {
            mAdapter.setTimelineItemList(response.getData().getTimelines());
        } else {
            mAdapter.addTimelineItemList(response.getData().getTimelines());
        }
        mBinding.titleBarLayout.setTitleCountText(response.getData().getTimelinesCount() + "");

        // More pages remain while the total exceeds pages fetched times page size, and the long
        // cast keeps that product from overflowing int. With 45 timelines: page 1 gives 45 > 20,
        // so page 2 is next; page 2 gives 45 > 40, so page 3 is next; page 3 gives 45 > 60, which
        // is false, so the list locks.
        if (response.getData().getTimelinesCount() > (long) mPageNum * mPageSize) {
            mPageNum++;
            mLockListView = false;
        } else {
            mLockListView = true;
        }
    }

    @Override
    public void renderTimelineAllow(int resultCode, int position) {
        // Passes the result of the allow check to the adapter, which holds the row at position.
        mAdapter.getTimelineAllowResultCode(resultCode, position);
    }

    @Override
    public void retryRequestEduTimelineList(final int groupIdx, final int page, final int size) {
        mCommonProgress.dismiss();
        ViewUtils2.showRetryDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPresenter != null) {
                    mPresenter.requestEduTimelineList(groupIdx, page, size);
                }
            }
        });
    }

    @Override
    public void serverError(ResponseModel responseModel) {
        mCommonProgress.dismiss();
        ViewUtils2.showServerError(getActivity(), responseModel);
    }

    @Override
    public void authFail() {
        mCommonProgress.dismiss();
        ViewUtils2.handleUnauthorized(getActivity());
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once, and the progress overlay shows the reload instead.
        // Resetting to page 1 with the list locked makes the next render replace the list.
        mBinding.swipeRefreshLayout.setRefreshing(false);
        mPageNum = 1;
        mLockListView = true;
        mCommonProgress.show();
        mPresenter.requestEduTimelineList(mGroupIdx, mPageNum, mPageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the presenter not alive, so responses that arrive after the view is gone are
        // dropped.
        mPresenter.setViewAlive(false);
    }
}
