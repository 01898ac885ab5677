/*
 * Click handler for a content-card link that checks the viewer's email and user id before
 * following the link. If either equals its decoded constant, an alert with a fixed title and its
 * own message is shown and the click ends. Otherwise the link id and index are passed to the
 * card's parent view.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewCPCardHolder;
import com.renvenix.android.veaver.enterprise.scene.profile.recent.item.mapper.RecentItemMapper;

public class CpLinkClickListener implements View.OnClickListener {

	public final ItemViewCPCardHolder holder;
	public final String emailValue;
	public final String userIdValue;
	public final long linkId;
	public final long linkIdx;

	public CpLinkClickListener(final ItemViewCPCardHolder holder, final String email, final String userId, final long linkId, final long linkIdx) {
		this.holder = holder;
		this.emailValue = email;
		this.userIdValue = userId;
		this.linkId = linkId;
		this.linkIdx = linkIdx;
	}

	@Override
	public void onClick(View view) {
		// Email is checked first, so when both values match, only the email alert appears.
		if (ItemRange.xorDecode("").equals(emailValue)) {
			final CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(holder.mContext);
			builder.setCustomView(View.inflate(holder.mContext, R.layout.layout_common_popup, null))
					.setTitle(R.string.notifications_0001)
					.setMessage(R.string.play_exception_0004)
					.setPositiveButton(R.string.ok, new NoOpClickListener3(this)).show();
			return;
		}
		if (RecentItemMapper.xorDecode("").equals(userIdValue)) {
			final CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(holder.mContext);
			builder.setCustomView(View.inflate(holder.mContext, R.layout.layout_common_popup, null))
					.setTitle(R.string.notifications_0001)
					.setMessage(R.string.empty_0024)
					.setPositiveButton(R.string.ok, new EmptyClickListener6(this)).show();
			return;
		}

		// Without a parent view, a click that passes both checks does nothing.
		if (holder.mParentView != null)
			holder.mParentView.cpLinkCLickHandle(linkId, linkIdx);
	}
}
