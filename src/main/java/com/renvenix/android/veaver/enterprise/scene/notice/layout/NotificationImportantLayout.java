/*
 * Hosts a pull-to-refresh list of important notifications. The constructor inflates a data-bound
 * layout, builds the progress overlay and the adapter, and attaches a scroll listener; callers
 * then attach click, remove and refresh handlers and push data through setList and the notify
 * methods. When scrolling reaches the end of the list, the listener sets mIsLockListView, shows
 * the progress overlay and asks the ImportantListView listener for more. The flag stays set until
 * isLockListView(false) clears it, so no other page request starts in the meantime. A back-to-top
 * image appears while the list moves, and each idle scroll state schedules a delayed fade-out
 * runnable.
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
import com.renvenix.android.veaver.enterprise.databinding.LayoutNotificationImportantBinding;
import com.renvenix.android.veaver.enterprise.model.common.BaseUserInfoModel;
import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;
import com.renvenix.android.veaver.enterprise.scene.notice.adapter.NotificationImportantAdapter;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.mapper.FolderListItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.mapper.PinUserItemMapper;

import java.util.List;

import app.core.AppConstants;
import app.core.AppLog;
import app.core.FadeOutRunnable;
import app.core.ImpListRemover;
import app.core.ImportantListRefresher;
import app.core.ImportantListView;
import app.core.ImportantNotificationScrollListener;
import app.core.KeyboardUtils;
import app.core.NotificationAdapterRefreshRunnable;
import app.core.NotificationAnimatorListener;
import app.core.NotificationClickListener;
import app.core.ProgressOverlay;
import app.core.RequestBuilder;

/**
 * Acts as the swipe layout's refresh listener. It is also passed to the binding as its
 * importantLayout variable, so layout expressions can reach its public methods.
 */
public class NotificationImportantLayout extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {

    public LayoutNotificationImportantBinding mBinding;

    public NotificationImportantAdapter mNotificationImportantAdapter = null;
    private NotificationClickListener mOnClickListener = null;
    private ProgressOverlay mCommonProgress = null;
    /**
     * Set when a next-page request is made. While it is true, end-of-list scrolls make no request,
     * and only isLockListView clears it.
     */
    public boolean mIsLockListView = false;
    /**
     * Receives next-page requests. It is set through setOnRefresh and must be set before the list
     * can reach its end, because the scroll listener calls it directly.
     */
    public ImportantListView listener;
    /**
     * The handler and runnable of the latest scheduled fade-out. showTopButton uses them to cancel
     * it, and each idle scroll state replaces both.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Delay in milliseconds between scrolling going idle and the fade-out runnable running.
     */
    private final long DURATION = 2000; //ms
    private RecyclerOnScroll.OnScrollLockListener mOnScrollLockListener;

    public NotificationImportantLayout(Context context) {
        this(context, null);
    }

    public NotificationImportantLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mOnScrollLockListener = new ImportantNotificationScrollListener(this);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(BaseUserInfoModel.decodeString(""));
        // attachToRoot is true, so the bound views become children of this RelativeLayout.
        mBinding = LayoutNotificationImportantBinding.inflate(inflater, this, true);
        mBinding.setImportantLayout(this);
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Must come after inflation, because initAdapter configures the binding's RecyclerView.
        init();
    }

    private void initView() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this);

        // Built once here; showProgress and hideProgress null-check it before use.
        mCommonProgress = new RequestBuilder(getContext(), AppConstants.PROGRESS_STYLE).build();
        initAdapter();
    }

    private void init() {
        initView();
    }

    public void setOnRemove(ImpListRemover onRemoveImportantListener) {
        mNotificationImportantAdapter.setOnRemoveImpListListener(onRemoveImportantListener);
    }

    /**
     * The adapter was built while this field was still null, so this setter is the only path by
     * which clicks reach the caller.
     */
    public void setOnClick(NotificationClickListener onClickListener) {
        mOnClickListener = onClickListener;
        mNotificationImportantAdapter.setOnClickListener(mOnClickListener);
    }

    public void setOnRefresh(ImportantListView listener) {
        this.listener = listener;
    }

    private void initAdapter() {
        // mOnClickListener is still null at this point; setOnClick hands the real listener to the
        // adapter later.
        mNotificationImportantAdapter = new NotificationImportantAdapter(getContext(), mOnClickListener);

        // Uses the nested manager, which catches IndexOutOfBoundsException during layout.
        mBinding.notificationRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        mBinding.notificationRecyclerView.setAdapter(mNotificationImportantAdapter);

        mBinding.notificationRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                // RecyclerView also calls onScrolled with both deltas zero after a layout pass;
                // that case hides the top button instead of showing it.
                if (dx == 0 && dy == 0)
                {
                    mBinding.videoLayoutListTopImageView.setVisibility(View.GONE);
                }
                else
                {
                    showTopButton();
                }

                // getChildCount counts the attached child views, which this code uses as the
                // visible row count.
                int visibleItemCount = recyclerView.getChildCount();
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached
                if (firstVisibleItemPosition >= totalItemCount - visibleItemCount
                        && totalItemCount != 0
                        && (!mIsLockListView)) {
                    // Example: with 20 items and 6 attached views, a request fires once the first
                    // visible position reaches 14; an empty list never fires one. The lock is set
                    // before the request, so later onScrolled calls in the same fling do nothing.
                    mIsLockListView = true;
                    showProgress();

                    listener.requestImportantNotification(PinUserItemMapper.decodeString(""));

                    // Posted to the RecyclerView's queue, so the runnable runs after this scroll
                    // callback returns.
                    mBinding.notificationRecyclerView.post(new NotificationAdapterRefreshRunnable(NotificationImportantLayout.this));
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Only the idle state is handled; dragging and settling leave the button as
                    // showTopButton set it.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        hideTopButton();
                        break;
                }
            }
        });
    }

    /**
     * A zero-size list shows the empty-result view, and the adapter gets the list in both
     * branches. A null list throws on size().
     */
    public void setList(List<NotificationResponseModel.Notification> list) {

        if (list.size() == 0) {
            mBinding.emptyResultLayout.setVisibility(View.VISIBLE);
            mNotificationImportantAdapter.setList(list);
        } else {
            mBinding.emptyResultLayout.setVisibility(View.GONE);
            mNotificationImportantAdapter.setList(list);
        }
    }

    public void notifyList(int position) {
        mNotificationImportantAdapter.notifyItemChanged(position);
    }

    public void notifyList() {
        mNotificationImportantAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        // The refresh is posted and the spinner is turned off at once, so the spinner does not
        // wait for the refresh to finish.
        mBinding.swipeRefreshLayout.post(new ImportantListRefresher(this));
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

    /**
     * Does not touch the empty-result view; setEmptyResultLayout controls that separately.
     */
    public void removeImportantItem(int position) {
        mNotificationImportantAdapter.removeItem(position);
    }

    public void setEmptyResultLayout(boolean isEmpty) {

        if (isEmpty)
            mBinding.emptyResultLayout.setVisibility(VISIBLE);
        else
            mBinding.emptyResultLayout.setVisibility(GONE);
    }

    /**
     * A setter despite its name; passing false lets the next end-of-list scroll request another
     * page.
     */
    public void isLockListView(boolean isLock) {
        mIsLockListView = isLock;
    }

    /**
     * Only the back-to-top image is handled, and it smooth-scrolls to the first item. Other view
     * ids are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.videoLayoutListTop_imageView:
                mBinding.notificationRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * Catches IndexOutOfBoundsException thrown during layout and logs a decoded message. When
     * adapter data and RecyclerView state disagree, that layout pass is skipped instead of
     * crashing.
     */
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {

        public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                AppLog.error(FolderListItemMapper.decodeString(""));
            }
        }
    }

    private void showTopButton() {
        // Cancels any pending fade-out, so the button stays while scrolling continues.
        if (mHandler != null && mRunnable != null)
            mHandler.removeCallbacks(mRunnable);


        // The tag acts as a state marker. Only when it equals one decoded value is it switched to
        // another, and the view is enabled, made visible and faded in over 200 ms. Once switched,
        // repeated scroll callbacks skip this block.
        if (mBinding.videoLayoutListTopImageView != null && mBinding.videoLayoutListTopImageView.getTag().toString().equals(KeyboardUtils.decodeString(""))) {
            mBinding.videoLayoutListTopImageView.setTag(BaseUserInfoModel.decodeString(""));
            mBinding.videoLayoutListTopImageView.setEnabled(true);
            mBinding.videoLayoutListTopImageView.setVisibility(VISIBLE);
            mBinding.videoLayoutListTopImageView.animate()
                    .alpha(1f)
                    .setDuration(200)
                    .setListener(new NotificationAnimatorListener(this));
        }
    }

    private void hideTopButton() {
        // Each call makes a new Handler on the calling thread's looper and posts FadeOutRunnable
        // after DURATION (2000 ms). Both references are kept so that showTopButton can cancel the
        // runnable.
        mHandler = new Handler();
        mRunnable = new FadeOutRunnable(this);
        mHandler.postDelayed(mRunnable, DURATION);
    }

}
