/*
 * Scroll-lock listener for the general notification list. When more rows are wanted, it shows
 * progress, asks the layout's listener for more general notifications and posts a refresh task to
 * the recycler view. The lock state lives in the layout's mIsLockListView field.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.common.layout.widget.RecyclerOnScroll;
import com.renvenix.android.veaver.enterprise.scene.notice.layout.NotificationGeneralLayout;

public class GeneralNotificationScrollListener implements RecyclerOnScroll.OnScrollLockListener {
	public final NotificationGeneralLayout layout;
	
	public GeneralNotificationScrollListener(NotificationGeneralLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void setMoreScroll() {
		this.layout.showProgress();
		this.layout.listener.requestGeneralNotification(TypedHolder.decodeString(""));
		this.layout.mBinding.notificationRecyclerView.post(new NotificationRefreshTask(this));
	}
	
	@Override
	public void increasePage() {
	}
	
	@Override
	public boolean isLockScroll() {
		return this.layout.mIsLockListView;
	}
	
	@Override
	public void setLockScroll(boolean lock) {
		this.layout.mIsLockListView = lock;
	}
}
