/*
 * Connects the infinite-scroll helper to the important-notification layout. The scroll lock flag
 * is the layout's mIsLockListView. A request for more shows progress, asks the layout's listener
 * for important notifications and posts an adapter refresh.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationImportantLayout;
import com.renvenix.android.veaver.enterprise.scene.profile.item.ProfileItem;

public class ImportantNotificationScrollListener implements RecyclerOnScroll.OnScrollLockListener {

    public final NotificationImportantLayout fragment;
    public ImportantNotificationScrollListener(NotificationImportantLayout fragment) {
        this.fragment = fragment;
    }

    @Override
    public void increasePage() {
    }

    @Override
    public boolean isLockScroll() {
        return fragment.mIsLockListView;
    }

    @Override
    public void setLockScroll(boolean locked) {
        fragment.mIsLockListView = locked;
    }

    @Override
    public void setMoreScroll() {
        fragment.showProgress();
        fragment.listener.requestImportantNotification(ProfileItem.unscrambleText(""));
        // Posting runs the refresh later from the view's message queue, not inside the scroll
        // callback.
        fragment.mBinding.notificationRecyclerView.post(new NotifyAdapterRunnable( this));
    }
}
