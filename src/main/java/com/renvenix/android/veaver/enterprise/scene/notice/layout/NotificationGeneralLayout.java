/*
 * A custom RelativeLayout that hosts a swipe-to-refresh RecyclerView of general notifications,
 * along with an empty-result view, a progress overlay and a floating scroll-to-top image. The
 * constructor inflates the data-binding layout into itself, then init wires up refresh and builds
 * the adapter. The top image appears while the list moves and fades out through a runnable posted
 * 2000 ms after scrolling goes idle; new movement cancels the latest pending hide. A swipe posts a
 * NotificationRefresher, and the result is expected back through setList.
 */
package com.renvenix.android.veaver.enterprise.scene.notice.layout;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.databinding.LayoutNotificationGeneralBinding;
import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;
import com.renvenix.android.veaver.enterprise.scene.notice.adapter.NotificationGeneralAdapter;

import java.util.List;

import app.core.AppConstants;
import app.core.GeneralNotificationListener;
import app.core.GeneralNotificationScrollListener;
import app.core.HideTopImageRunnable;
import app.core.NotificationAnimListener;
import app.core.NotificationClickListener4;
import app.core.NotificationRefresher;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;

public class NotificationGeneralLayout extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {

    public LayoutNotificationGeneralBinding mBinding;

    /**
     * This is created in initAdapter while mOnClickListener is still null. setOnClick supplies the
     * real listener later.
     */
    public NotificationGeneralAdapter mNotificationGeneralAdapter = null;
    private NotificationClickListener4 mOnClickListener = null;
    private ProgressOverlay mCommonProgress = null;
    /**
     * isLockListView writes this public flag. It is not read in this class.
     */
    public boolean mIsLockListView = false;
    public GeneralNotificationListener listener;
    /**
     * Each idle scroll replaces both of these fields. showTopButton can only cancel the runnable
     * they currently hold.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * The delay, in milliseconds, between scrolling going idle and hiding the top image.
     */
    private final long DURATION = 2000; //ms
    /**
     * This must exist before init runs, because initAdapter wraps it in a RecyclerOnScroll.
     */
    private RecyclerOnScroll.OnScrollLockListener mOnScrollLockListener;

    public NotificationGeneralLayout(Context context) {
        this(context, null);
    }

    public NotificationGeneralLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Created before inflation and init, so initAdapter can use it.
        mOnScrollLockListener = new GeneralNotificationScrollListener(this);
        mBinding = LayoutNotificationGeneralBinding.inflate(LayoutInflater.from(context), this, true);
        // Registers this object with the binding, so layout expressions can call it, for example
        // onClick for the top image.
        mBinding.setGeneralLayout(this);
        init();
    }

    private void init() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);

        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        initAdapter();
    }

    public void setOnClick(NotificationClickListener4 onClickListener) {
        mOnClickListener = onClickListener;
        // The adapter always exists at this point, because the constructor already ran init.
        mNotificationGeneralAdapter.setOnClickListener(mOnClickListener);
    }

    public void setOnRefresh(GeneralNotificationListener listener) {
        this.listener = listener;
    }

    private void initAdapter() {
        mNotificationGeneralAdapter = new NotificationGeneralAdapter(getContext(), mOnClickListener);

        mBinding.notificationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.notificationRecyclerView.setAdapter(mNotificationGeneralAdapter);
        mBinding.notificationRecyclerView.addOnScrollListener(new RecyclerOnScroll(mOnScrollLockListener));
        mBinding.notificationRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also reports onScrolled with (0, 0) after a layout pass. That case
                // hides the top image instead of showing it.
                if (dx == 0 && dy == 0) {
                    mBinding.videoLayoutListTopImageView.setVisibility(View.GONE);
                } else {
                    showTopButton();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state schedules the hide. Dragging and settling leave the image
                // visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    hideTopButton();
                }
            }
        });
    }

    public void setList(List<NotificationResponseModel.Notification> list) {
        // An empty list shows the empty-result view before the adapter is updated. A null list
        // throws here.
        mBinding.emptyResultLayout.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        mNotificationGeneralAdapter.setList(list);
    }

    public void notifyList(int position) {
        mNotificationGeneralAdapter.notifyItemChanged(position);
    }

    public void notifyList() {
        mNotificationGeneralAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // The refresh work is posted to the refresh layout's queue, and the spinner is stopped at
        // once, so the indicator does not wait for the reload.
        mBinding.swipeRefreshLayout.post(new NotificationRefresher(this));
        mBinding.swipeRefreshLayout.setRefreshing(false);
    }

    public void showProgress() {
        if (mCommonProgress != null)
            mCommonProgress.show();
    }

    public void hideProgress() {
        if (mCommonProgress != null)
            mCommonProgress.dismiss();
    }

    public void setEmptyResultLayout(boolean isEmpty) {
        mBinding.emptyResultLayout.setVisibility(isEmpty ? VISIBLE : GONE);
    }

    public void isLockListView(boolean isLock) {
        mIsLockListView = isLock;
    }

    public void onClick(View view) {
        // Only the top image reacts here. It scrolls smoothly back to the first item.
        if (view.getId() == R.id.videoLayoutListTop_imageView) {
            mBinding.notificationRecyclerView.smoothScrollToPosition(0);
        }
    }

    private void showTopButton() {
        // Cancels the pending hide so the image stays while scrolling continues.
        if (mHandler != null && mRunnable != null)
            mHandler.removeCallbacks(mRunnable);

        // The fade-in starts only when the image is not already visible. It is re-enabled and
        // animated to full opacity over 200 ms.
        if (mBinding.videoLayoutListTopImageView.getVisibility() != VISIBLE) {
            mBinding.videoLayoutListTopImageView.setEnabled(true);
            mBinding.videoLayoutListTopImageView.setVisibility(VISIBLE);
            mBinding.videoLayoutListTopImageView.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setListener(new NotificationAnimListener(this));
        }
    }

    private void hideTopButton() {
        // A new Handler is bound to the calling thread's looper; scroll callbacks run on the main
        // thread. The hide runs DURATION (2000 ms) later unless showTopButton removes it first.
        mHandler = new Handler();
        mRunnable = new HideTopImageRunnable(this);
        mHandler.postDelayed(mRunnable, DURATION);
    }
}
