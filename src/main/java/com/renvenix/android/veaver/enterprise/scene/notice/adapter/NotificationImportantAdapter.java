/*
 * A RecyclerView adapter for important notifications, with two row kinds. Invite rows cover
 * received timeline videos and folder invites, and show a thumbnail, accept/ignore buttons and an
 * accepted marker. Notice rows show only a message and a time. getItemViewType maps each item's
 * message code through CardTypeMap to a ChoiceType, and onCreateViewHolder inflates the matching
 * layout for that code. onBindViewHolder fills the row, tints it by read state and attaches
 * listeners that carry the row's adapter position. setList replaces the whole list, while
 * removeItem drops one row and reports the removed item's idx to an optional ImpListRemover.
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
import com.renvenix.android.veaver.enterprise.model.notification.NotificationResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.core.BitmapUtils;
import app.core.CardTypeMap;
import app.core.ChoiceType;
import app.core.ImpListRemover;
import app.core.NotificationClickListener;
import app.core.NotificationClickListener5;
import app.core.NotificationStatusClickListener;
import app.core.ViewUtils2;

public class NotificationImportantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes only need to differ from each other. Codes 0 and 2 both use
     * NotificationInviteHolder, and every other code gets the notice layout.
     */
    private static final int NOTIFICATION_TYPE_VIDEO = 0;
    private static final int NOTIFICATION_TYPE_FOLDER = 2;
    private static final int NOTIFICATION_TYPE_NOTICE = 4;

    private Context mContext;
    /**
     * The adapter owns this list. setList copies entries into it instead of keeping the caller's
     * list.
     */
    public List<NotificationResponseModel.Notification> mNotificationList = new ArrayList<>();

    public NotificationClickListener mOnClickListener = null;
    /**
     * This stays null until setOnRemoveImpListListener is called. While null, removeItem skips the
     * callback.
     */
    private ImpListRemover mOnRemoveImpListListener = null;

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
     * One holder class serves both the video and folder layouts. Both layouts must therefore
     * define every id looked up below; otherwise a field is null and binding fails when it is
     * used.
     */
    public class NotificationInviteHolder extends RecyclerView.ViewHolder {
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

        public NotificationInviteHolder(View itemView) {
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

    public NotificationImportantAdapter(Context context, NotificationClickListener listener) {
        mContext = context;
        mOnClickListener = listener;
    }

    public void setOnClickListener(NotificationClickListener listener) {
        mOnClickListener = listener;
    }

    public void setOnRemoveImpListListener(ImpListRemover listener) {
        mOnRemoveImpListListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any code other than the video and folder codes falls through to the notice layout.
        if (viewType == NOTIFICATION_TYPE_VIDEO) {
            return new NotificationInviteHolder(LayoutInflater.from(mContext).inflate(R.layout.item_notification_video, parent, false));
        } else if (viewType == NOTIFICATION_TYPE_FOLDER) {
            return new NotificationInviteHolder(LayoutInflater.from(mContext).inflate(R.layout.item_notification_folder, parent, false));
        }
        return new NotificationNoticeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_notification_notice, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Only TIMELINE_RECEIVE and FOLDER_INVITE get invite rows. Any other ChoiceType, including
        // whatever the map returns for an unknown code, gives NOTIFICATION_TYPE_NOTICE.
        ChoiceType pushType = CardTypeMap.getInstance().get(mNotificationList.get(position).getMessageCode());
        if (pushType == ChoiceType.TIMELINE_RECEIVE) {
            return NOTIFICATION_TYPE_VIDEO;
        } else if (pushType == ChoiceType.FOLDER_INVITE) {
            return NOTIFICATION_TYPE_FOLDER;
        }
        return NOTIFICATION_TYPE_NOTICE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder parentHolder, int position) {
        NotificationResponseModel.Notification item = mNotificationList.get(position);
        // The item's confirm flag is compared against a fixed string. A null flag makes equals
        // return false, so that row counts as unread.
        boolean isNotificationRead = BitmapUtils.unscrambleString("").equals(item.getConfirmFlag());

        // The background is set on every bind because holders are recycled. A row reused from a
        // read item would otherwise keep the wrong tint.
        if (isNotificationRead) {
            parentHolder.itemView.setBackgroundColor(mContext.getResources().getColor((R.color.common_f4f6fa)));
        } else {
            parentHolder.itemView.setBackgroundColor(mContext.getResources().getColor((R.color._e6e9f0)));
        }

        if (parentHolder instanceof NotificationInviteHolder) {
            NotificationInviteHolder holder = (NotificationInviteHolder) parentHolder;
            // The previous bitmap is cleared before Glide starts loading, so a recycled row does
            // not show another item's thumbnail while the new one loads.
            holder.mNotificationThumbnailImageView.setImageBitmap(null);
            Glide.with(mContext).load(item.getIconUrl()).asBitmap().into(holder.mNotificationThumbnailImageView);
            holder.mNotificationMessageTextView.setText(item.getMessage());
            holder.mNotificationTimeTextView.setText(ViewUtils2.formatDate(item.getRegDate()));

            // Status values come from NotificationGeneralAdapter's constants. WAIT shows accept
            // and ignore, ACCEPT shows the accepted marker, and any other status, including null,
            // hides both.
            String status = item.getStatus();
            if (NotificationGeneralAdapter.NOTIFICATION_STATUS_WAIT.equals(status)) {
                holder.mAcceptIgnoreButtonLayout.setVisibility(View.VISIBLE);
                holder.mAcceptedButtonLayout.setVisibility(View.GONE);
                // The accept button gets isAccept true and the ignore button gets false. Both use
                // the position taken at bind time.
                onStatusClick(holder.mAcceptButtonTextView, holder.getAdapterPosition(), true);
                onStatusClick(holder.mIgnoreButtonTextView, holder.getAdapterPosition(), false);
            } else if (NotificationGeneralAdapter.NOTIFICATION_STATUS_ACCEPT.equals(status)) {
                holder.mAcceptedButtonLayout.setVisibility(View.VISIBLE);
                holder.mAcceptIgnoreButtonLayout.setVisibility(View.GONE);
            } else {
                holder.mAcceptedButtonLayout.setVisibility(View.GONE);
                holder.mAcceptIgnoreButtonLayout.setVisibility(View.GONE);
            }

            // The listener receives the inverse of the read flag. An unread row is passed true.
            onClick(holder.mNotificationItemLayout, holder.getAdapterPosition(), !isNotificationRead);

            // In this adapter, invite rows always show the button view and hide the list view.
            holder.mButtonView.setVisibility(View.VISIBLE);
            holder.mListView.setVisibility(View.GONE);
        } else {
            NotificationNoticeHolder holder = (NotificationNoticeHolder) parentHolder;
            holder.mNotificationMessageTextView.setText(item.getMessage());
            holder.mNotificationTimeTextView.setText(ViewUtils2.formatDate(item.getRegDate()));

            onClick(holder.mNotificationItemLayout, holder.getAdapterPosition(), !isNotificationRead);
        }
    }

    @Override
    public int getItemCount() {
        return mNotificationList.size();
    }

    private void onClick(View view, final int position, final boolean isUnread) {
        view.setOnClickListener(new NotificationClickListener5(this, position, isUnread));
    }

    private void onStatusClick(View view, final int position, final boolean isAccept) {
        view.setOnClickListener(new NotificationStatusClickListener(this, position, isAccept));
    }

    /**
     * The current entries are cleared before the new ones are copied in. A null list would throw
     * inside addAll after the clear has already emptied the adapter.
     */
    public void setList(List<NotificationResponseModel.Notification> list) {
        mNotificationList.clear();
        mNotificationList.addAll(list);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // The item is removed before notifyItemRemoved, so the RecyclerView sees the smaller
        // count. A position outside the list throws IndexOutOfBoundsException before any
        // notification is sent.
        NotificationResponseModel.Notification item = mNotificationList.remove(position);
        notifyItemRemoved(position);
        if (mOnRemoveImpListListener != null) {
            // The listener receives the removed item's idx, not its position.
            mOnRemoveImpListListener.removeImpList(item.getIdx());
        }
    }
}
