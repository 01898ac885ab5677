/*
 * Click handler for the status control of one row in the important-notifications adapter. It
 * passes the row's position, its notification and the checked flag captured when the handler was
 * created to the adapter's click listener. It then sets that notification's status according to
 * the flag and sets its confirm flag.
 */
package app.core;

import android.databinding.layouts.DataBindingInfo;
import android.view.View;

import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;
import com.renvenix.android.veaver.enterprise.scene.notice.adapter.NotificationImportantAdapter;

public class NotificationStatusClickListener implements View.OnClickListener {
	public final NotificationImportantAdapter adapter;
	public final boolean checked;
	public final int position;
	
	public NotificationStatusClickListener(NotificationImportantAdapter adapter, int position, boolean checked) {
		this.adapter = adapter;
		this.position = position;
		this.checked = checked;
	}
	
	@Override
	public void onClick(View view) {
		// Nothing happens without a listener, or when the position no longer exists in the list,
		// for example position 5 after the list shrinks to 5 items.
		if (this.adapter.mOnClickListener != null && this.adapter.mNotificationList.size() > this.position) {
			// The listener is told before the model is changed.
			this.adapter.mOnClickListener.onStatusClick(this.position, (NotificationResponseModel.Notification) this.adapter.mNotificationList.get(this.position), this.checked);
			((NotificationResponseModel.Notification) this.adapter.mNotificationList.get(this.position)).setStatus(this.checked ? DataBindingInfo.F("") : TextUtil.xorTransform(""));
			((NotificationResponseModel.Notification) this.adapter.mNotificationList.get(this.position)).setConfirmFlag(DataBindingInfo.F(""));
		}
	}
}
