/*
 * Feeds a RecyclerView with notification rows. Each row's message code is mapped through
 * CardTypeMap to a ChoiceType, which picks one of five view types and holder classes.
 * onBindViewHolder repeats the same mapping to cast the holder and fill it: read or unread
 * background, Glide thumbnail, message, formatted date, and accept or ignore buttons on video and
 * folder rows. Clicks go to small listener objects built with this adapter, the row position and a
 * flag. setList replaces the whole list and redraws every row.
 */
package com.renvenix.android.veaver.enterprise.scene.notice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionContract;

import java.util.ArrayList;
import java.util.List;

import app.core.BitmapUtils;
import app.core.CardTypeMap;
import app.core.ChoiceType;
import app.core.ViewUtils2;
import app.core.NotificationClickListener3;
import app.core.NotificationClickListener4;
import app.core.NotificationStatusClickListener2;

public class NotificationGeneralAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View type ids returned by getItemViewType and switched on in onCreateViewHolder. NOTICE (4)
	 * is the fallback for any push type not matched explicitly.
	 */
	private static final int NOTIFICATION_TYPE_VIDEO = 0;
	private static final int NOTIFICATION_TYPE_CONTENTS = 1;
	private static final int NOTIFICATION_TYPE_FOLDER = 2;
	private static final int NOTIFICATION_TYPE_USER = 3;
	private static final int NOTIFICATION_TYPE_NOTICE = 4;

	/**
	 * Public status values, each computed once during class initialisation by the helper call
	 * shown.
	 */
	public static final String NOTIFICATION_STATUS_ACCEPT = BitmapUtils.unscrambleString("");
	public static final String NOTIFICATION_STATUS_WAIT = ReactionContract.decodeString("");
	public static final String NOTIFICATION_STATUS_IGNORE = BitmapUtils.unscrambleString("");

	private Context mContext;
	/**
	 * Backing list for getItemCount and every position lookup. setList refills it in place, so the
	 * list object itself never changes.
	 */
	public List<NotificationResponseModel.Notification> mNotificationList = new ArrayList<>();

	/**
	 * Set by the constructor and replaceable through setOnClickListener.
	 */
	public NotificationClickListener4 mOnClickListener = null;

	/**
	 * Holder for plain notice rows: item layout, message and time only, with no thumbnail or
	 * buttons.
	 */
	public class NotificationNoticeHolder extends RecyclerView.ViewHolder {
		public View mNotificationItemLayout;
		public TextView mNotificationMessageTextView;
		public TextView mNotificationTimeTextView;

		public NotificationNoticeHolder(View itemView) {
			super(itemView);
			mNotificationItemLayout = itemView.findViewById(R.id.notificationItem_layout);
			mNotificationMessageTextView = (TextView) itemView.findViewById(R.id.notificationMessage_textView);
			mNotificationTimeTextView = (TextView) itemView.findViewById(R.id.notificationTime_textView);
		}
	}

	/**
	 * Holder for folder rows. It adds a thumbnail, an accept/ignore button pair, an accepted-state
	 * layout and a button view and list view whose visibility the bind step sets.
	 */
	public class NotificationFolderHolder extends RecyclerView.ViewHolder {
		public View mNotificationItemLayout;
		public ImageView mNotificationThumbnailImageView;
		public TextView mNotificationMessageTextView;
		public TextView mNotificationTimeTextView;

		public View mAcceptIgnoreButtonLayout;
		public TextView mAcceptButtonTextView;
		public TextView mIgnoreButtonTextView;

		public View mButtonView;
		public View mListView;

		public View mAcceptedButtonLayout;

		public NotificationFolderHolder(View itemView) {
			super(itemView);
			mNotificationItemLayout = itemView.findViewById(R.id.notificationItem_layout);
			mNotificationThumbnailImageView = (ImageView) itemView.findViewById(R.id.notificationThumbnail_imageView);
			mNotificationMessageTextView = (TextView) itemView.findViewById(R.id.notificationMessage_textView);
			mNotificationTimeTextView = (TextView) itemView.findViewById(R.id.notificationTime_textView);

			mAcceptIgnoreButtonLayout = itemView.findViewById(R.id.acceptIgnoreButton_layout);
			mAcceptButtonTextView = (TextView) itemView.findViewById(R.id.acceptButton_textView);
			mIgnoreButtonTextView = (TextView) itemView.findViewById(R.id.ignoreButton_textView);

			mAcceptedButtonLayout = itemView.findViewById(R.id.acceptedButton_layout);

			mButtonView = itemView.findViewById(R.id.button_View);
			mListView = itemView.findViewById(R.id.list_View);
		}
	}

	/**
	 * Holder for video rows. It looks up the same ids as the folder holder, and onBindViewHolder
	 * fills it the same way.
	 */
	public class NotificationVideoHolder extends RecyclerView.ViewHolder {
		public View mNotificationItemLayout;
		public ImageView mNotificationThumbnailImageView;
		public TextView mNotificationMessageTextView;
		public TextView mNotificationTimeTextView;

		public View mAcceptIgnoreButtonLayout;
		public TextView mAcceptButtonTextView;
		public TextView mIgnoreButtonTextView;

		public View mButtonView;
		public View mListView;

		public View mAcceptedButtonLayout;

		public NotificationVideoHolder(View itemView) {
			super(itemView);
			mNotificationItemLayout = itemView.findViewById(R.id.notificationItem_layout);
			mNotificationThumbnailImageView = (ImageView) itemView.findViewById(R.id.notificationThumbnail_imageView);
			mNotificationMessageTextView = (TextView) itemView.findViewById(R.id.notificationMessage_textView);
			mNotificationTimeTextView = (TextView) itemView.findViewById(R.id.notificationTime_textView);

			mAcceptIgnoreButtonLayout = itemView.findViewById(R.id.acceptIgnoreButton_layout);
			mAcceptButtonTextView = (TextView) itemView.findViewById(R.id.acceptButton_textView);
			mIgnoreButtonTextView = (TextView) itemView.findViewById(R.id.ignoreButton_textView);

			mAcceptedButtonLayout = itemView.findViewById(R.id.acceptedButton_layout);

			mButtonView = itemView.findViewById(R.id.button_View);
			mListView = itemView.findViewById(R.id.list_View);
		}
	}

	/**
	 * Holder for user-related rows such as comments, replies, reactions and profile: thumbnail,
	 * message and time.
	 */
	public class NotificationUserHolder extends RecyclerView.ViewHolder {
		public View mNotificationItemLayout;
		public ImageView mNotificationThumbnailImageView;
		public TextView mNotificationMessageTextView;
		public TextView mNotificationTimeTextView;



		public NotificationUserHolder(View itemView) {
			super(itemView);
			mNotificationItemLayout = itemView.findViewById(R.id.notificationItem_layout);
			mNotificationThumbnailImageView = (ImageView) itemView.findViewById(R.id.notificationThumbnail_imageView);
			mNotificationMessageTextView = (TextView) itemView.findViewById(R.id.notificationMessage_textView);
			mNotificationTimeTextView = (TextView) itemView.findViewById(R.id.notificationTime_textView);
		}
	}
	/**
	 * Holder for video or edu detail rows. It has the same fields as the user holder but is
	 * inflated from the contents layout.
	 */
	public class NotificationContentsHolder extends RecyclerView.ViewHolder {
		public View mNotificationItemLayout;
		public ImageView mNotificationThumbnailImageView;
		public TextView mNotificationMessageTextView;
		public TextView mNotificationTimeTextView;



		public NotificationContentsHolder(View itemView) {
			super(itemView);
			mNotificationItemLayout = itemView.findViewById(R.id.notificationItem_layout);
			mNotificationThumbnailImageView = (ImageView) itemView.findViewById(R.id.notificationThumbnail_imageView);
			mNotificationMessageTextView = (TextView) itemView.findViewById(R.id.notificationMessage_textView);
			mNotificationTimeTextView = (TextView) itemView.findViewById(R.id.notificationTime_textView);
		}
	}

	public NotificationGeneralAdapter(Context context, NotificationClickListener4 listener) {
		mContext = context;
		mOnClickListener = listener;
	}

	public void setOnClickListener(NotificationClickListener4 listener) {
		mOnClickListener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		if (viewType == NOTIFICATION_TYPE_CONTENTS) {
			View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_notification_contents, parent, false);
			holder = new NotificationContentsHolder(itemView);
		} else if (viewType == NOTIFICATION_TYPE_VIDEO) {
			View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_notification_video, parent, false);
			holder = new NotificationVideoHolder(itemView);
		}  else if (viewType == NOTIFICATION_TYPE_FOLDER) {
			View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_notification_folder, parent, false);
			holder = new NotificationFolderHolder(itemView);
		} else if (viewType == NOTIFICATION_TYPE_USER) {
			View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_notification_user, parent, false);
			holder = new NotificationUserHolder(itemView);
		} else {
			View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_notification_notice, parent, false);
			holder = new NotificationNoticeHolder(itemView);
		}

		return holder;
	}

	@Override
	public int getItemViewType(int position) {
		// Starts at NOTICE and overrides only for listed push types. For example, a code that maps
		// to REACTION gives 3 (USER), while a type not listed, or a null from the map, stays 4.
		int viewType = NOTIFICATION_TYPE_NOTICE;
		ChoiceType pushType = CardTypeMap.getInstance().get(mNotificationList.get(position).getMessageCode());
		if (pushType == ChoiceType.TIMELINE_RECEIVE) {
			viewType = NOTIFICATION_TYPE_VIDEO;
		} else if (pushType == ChoiceType.VIDEO_DETAIL || pushType == ChoiceType.EDU_DETAIL) {
			viewType = NOTIFICATION_TYPE_CONTENTS;
		} else if (pushType == ChoiceType.FOLDER_INVITE) {
			viewType = NOTIFICATION_TYPE_FOLDER;
		} else if (pushType == ChoiceType.VIDEO_COMMENT || pushType == ChoiceType.VIDEO_REPLY || pushType == ChoiceType.REACTION ||
				pushType == ChoiceType.NESTED_REACTION || pushType == ChoiceType.PROFILE) {
			viewType = NOTIFICATION_TYPE_USER;
		}
		return viewType;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder parentHolder, int position) {
		// Chooses the row background from the confirm flag. A flag equal to the helper string gets
		// common_f4f6fa, and anything else, including null, gets _e6e9f0.
		boolean isNotificationRead = BitmapUtils.unscrambleString("").equals(mNotificationList.get(position).getConfirmFlag());

		if (isNotificationRead) {
			parentHolder.itemView.setBackgroundColor(mContext.getResources().getColor((R.color.common_f4f6fa)));
		} else {
			parentHolder.itemView.setBackgroundColor(mContext.getResources().getColor((R.color._e6e9f0)));
		}

		// The branches below must match getItemViewType case for case, because each one casts
		// parentHolder to the holder class that the chosen view type created. A mismatch would
		// throw ClassCastException.
		ChoiceType pushType = CardTypeMap.getInstance().get(mNotificationList.get(position).getMessageCode());
		if (pushType == ChoiceType.VIDEO_DETAIL || pushType == ChoiceType.EDU_DETAIL) {
			NotificationContentsHolder holder = (NotificationContentsHolder) parentHolder;
			// In the Kido app type, an icon URL containing the marker string is replaced by an
			// empty load that shows only the list placeholder. Otherwise the icon URL is loaded as
			// a bitmap.
			if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) &&
					mNotificationList.get(position).getIconUrl().contains(ReactionContract.decodeString(""))) {
				Glide.with(mContext).load("").placeholder(R.drawable.list_default_img).into(holder.mNotificationThumbnailImageView);
			} else {
				Glide.with(mContext).load(mNotificationList.get(position).getIconUrl()).asBitmap().into(holder.mNotificationThumbnailImageView);
			}
			holder.mNotificationMessageTextView.setText(mNotificationList.get(position).getMessage());
			holder.mNotificationTimeTextView.setText(ViewUtils2.formatDate(mNotificationList.get(position).getRegDate()));

			// The click listener gets the holder's adapter position. Its read flag is recomputed
			// from the list entry at that position, not from isNotificationRead.
			onClick(holder.mNotificationItemLayout, parentHolder.getAdapterPosition(), BitmapUtils.unscrambleString("").equals(mNotificationList.get(parentHolder.getAdapterPosition()).getConfirmFlag()));
		} else if (pushType == ChoiceType.TIMELINE_RECEIVE) {
			NotificationVideoHolder holder = (NotificationVideoHolder) parentHolder;
			if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) &&
					mNotificationList.get(position).getIconUrl().contains(ReactionContract.decodeString(""))) {
				Glide.with(mContext).load("").placeholder(R.drawable.list_default_img).into(holder.mNotificationThumbnailImageView);
			} else {
				Glide.with(mContext).load(mNotificationList.get(position).getIconUrl()).asBitmap().into(holder.mNotificationThumbnailImageView);
			}
			holder.mNotificationMessageTextView.setText(mNotificationList.get(position).getMessage());
			holder.mNotificationTimeTextView.setText(ViewUtils2.formatDate(mNotificationList.get(position).getRegDate()));

			// The status picks one of three button states. One value shows accept/ignore and wires
			// both buttons, another shows only the accepted layout, and any other value, null
			// included, hides both.
			String status = mNotificationList.get(position).getStatus();
			if (BitmapUtils.unscrambleString("").equals(status)) {
				holder.mAcceptIgnoreButtonLayout.setVisibility(View.VISIBLE);
				holder.mAcceptedButtonLayout.setVisibility(View.GONE);
				// The accept button gets true and the ignore button gets false, so one listener
				// class handles both outcomes.
				onStatusClick(holder.mAcceptButtonTextView, holder.getAdapterPosition(), true);
				onStatusClick(holder.mIgnoreButtonTextView, holder.getAdapterPosition(), false);
			} else if (ReactionContract.decodeString("").equals(status)) {
				holder.mAcceptedButtonLayout.setVisibility(View.VISIBLE);
				holder.mAcceptIgnoreButtonLayout.setVisibility(View.GONE);
			} else {
				holder.mAcceptedButtonLayout.setVisibility(View.GONE);
				holder.mAcceptIgnoreButtonLayout.setVisibility(View.GONE);
			}

			onClick(holder.mNotificationItemLayout, holder.getAdapterPosition(), BitmapUtils.unscrambleString("").equals(mNotificationList.get(holder.getAdapterPosition()).getConfirmFlag()));

			// Video rows always show the button view and hide the list view, whatever the status.
			holder.mButtonView.setVisibility(View.VISIBLE);
			holder.mListView.setVisibility(View.GONE);
		} else if (pushType == ChoiceType.FOLDER_INVITE) {
			NotificationFolderHolder holder = (NotificationFolderHolder) parentHolder;

			// Clearing the bitmap first keeps a recycled holder from showing the previous row's
			// thumbnail while Glide loads the new one.
			holder.mNotificationThumbnailImageView.setImageBitmap(null);

			// 앱타입에 따라 다르게 표시 할 수 있도록
			if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) &&
					mNotificationList.get(position).getIconUrl().contains(ReactionContract.decodeString(""))) {
				Glide.with(mContext).load("").placeholder(R.drawable.list_default_img).into(holder.mNotificationThumbnailImageView);
			} else {
				Glide.with(mContext).load(mNotificationList.get(position).getIconUrl()).asBitmap().into(holder.mNotificationThumbnailImageView);
			}

			holder.mNotificationMessageTextView.setText(mNotificationList.get(position).getMessage());
			holder.mNotificationTimeTextView.setText(ViewUtils2.formatDate(mNotificationList.get(position).getRegDate()));

			// Status handling here is the same as for video rows: accept/ignore, accepted, or
			// neither.
			String status = mNotificationList.get(position).getStatus();
			if (BitmapUtils.unscrambleString("").equals(status)) {
				holder.mAcceptIgnoreButtonLayout.setVisibility(View.VISIBLE);
				holder.mAcceptedButtonLayout.setVisibility(View.GONE);
				onStatusClick(holder.mAcceptButtonTextView, holder.getAdapterPosition(), true);
				onStatusClick(holder.mIgnoreButtonTextView, holder.getAdapterPosition(), false);
			} else if (ReactionContract.decodeString("").equals(status)) {
				holder.mAcceptedButtonLayout.setVisibility(View.VISIBLE);
				holder.mAcceptIgnoreButtonLayout.setVisibility(View.GONE);
			} else {
				holder.mAcceptedButtonLayout.setVisibility(View.GONE);
				holder.mAcceptIgnoreButtonLayout.setVisibility(View.GONE);
			}

			// The row click is rebound on every bind, so the listener always carries the current
			// position and confirm flag.
			onClick(holder.mNotificationItemLayout, holder.getAdapterPosition(), BitmapUtils.unscrambleString("").equals(mNotificationList.get(holder.getAdapterPosition()).getConfirmFlag()));

			// Folder rows likewise always show the button view and hide the list view.
			holder.mButtonView.setVisibility(View.VISIBLE);
			holder.mListView.setVisibility(View.GONE);
		} else if (pushType == ChoiceType.VIDEO_COMMENT || pushType == ChoiceType.VIDEO_REPLY || pushType == ChoiceType.REACTION ||
				pushType == ChoiceType.NESTED_REACTION || pushType == ChoiceType.PROFILE) {
			NotificationUserHolder holder = (NotificationUserHolder) parentHolder;

			// Cleared for the same recycling reason as the folder thumbnail.
			holder.mNotificationThumbnailImageView.setImageBitmap(null);

			// 앱타입에 따라 다르게 표시 할 수 있도록
			if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) &&
					mNotificationList.get(position).getIconUrl().contains(ReactionContract.decodeString(""))) {
				Glide.with(mContext).load("").placeholder(R.drawable.list_default_img).into(holder.mNotificationThumbnailImageView);
			} else {
				Glide.with(mContext).load(mNotificationList.get(position).getIconUrl()).asBitmap().into(holder.mNotificationThumbnailImageView);
			}

			holder.mNotificationMessageTextView.setText(mNotificationList.get(position).getMessage());
			holder.mNotificationTimeTextView.setText(ViewUtils2.formatDate(mNotificationList.get(position).getRegDate()));

			// User rows have no status buttons, only the row click.
			onClick(holder.mNotificationItemLayout, holder.getAdapterPosition(), BitmapUtils.unscrambleString("").equals(mNotificationList.get(holder.getAdapterPosition()).getConfirmFlag()));
		} else {
			NotificationNoticeHolder holder = (NotificationNoticeHolder) parentHolder;
			holder.mNotificationMessageTextView.setText(mNotificationList.get(position).getMessage());
			holder.mNotificationTimeTextView.setText(ViewUtils2.formatDate(mNotificationList.get(position).getRegDate()));

			// Notice rows test the confirm flag against a different helper's string than the other
			// row types do, both here and for the background choice above.
			onClick(holder.mNotificationItemLayout, holder.getAdapterPosition(), ReactionContract.decodeString("").equals(mNotificationList.get(holder.getAdapterPosition()).getConfirmFlag()));
		}

	}

	@Override
	public int getItemCount() {
		return mNotificationList.size();
	}

	/**
	 * Each bind replaces the view's click listener with a new one that holds this adapter, the
	 * position and the read flag as they were at bind time.
	 */
	private void onClick(View view, final int position, final boolean isRead) {
		view.setOnClickListener(new NotificationClickListener3(this, position, isRead));
	}

	/**
	 * Same pattern as onClick, with isAccept telling the listener which of the two status buttons
	 * was pressed.
	 */
	private void onStatusClick(View view, final int position, final boolean isAccept) {
		view.setOnClickListener(new NotificationStatusClickListener2(this, position, isAccept));
	}

	/**
	 * Copies the entries into the adapter's own list, so later changes to the caller's list have
	 * no effect until setList is called again. A null list makes addAll throw after the clear.
	 * notifyDataSetChanged rebinds every visible row.
	 */
	public void setList(List<NotificationResponseModel.Notification> list) {
		mNotificationList.clear();
		mNotificationList.addAll(list);
		notifyDataSetChanged();
	}
}
