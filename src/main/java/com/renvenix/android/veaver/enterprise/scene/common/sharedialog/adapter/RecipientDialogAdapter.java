/*
 * Lists the recipients of a shared item, one row per UserInfo in a list that the caller owns and
 * this adapter can shrink. Each row shows the user's thumbnail, a composed name line and the
 * department. Depending on approveStatus, the row then shows either the approval date or a cancel
 * action. Cancel and thumbnail clicks go to OnShareCancelClickListener with the user key.
 * removeItem drops a row from that shared list and notifies the removal, so later rows shift up.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.timeline.BySharedTimelinesUsersResponseModel;
import com.renvenix.android.veaver.enterprise.scene.common.tutorial.data.TutorialDataModel;

import java.util.List;

import app.core.StringCodec;
import app.core.TextCodec;
import app.core.ViewUtils2;

public class RecipientDialogAdapter extends RecyclerView.Adapter<RecipientDialogAdapter.RecipientHolder> {
    private Context mContext;
    /**
     * The list passed to the constructor is stored by reference, so removeItem also changes the
     * caller's list.
     */
    private List<BySharedTimelinesUsersResponseModel.UserInfo> mUserInfos = null;
    /**
     * This may be null, and the cancel click checks for that before calling it.
     */
    private OnShareCancelClickListener mOnShareCancelClickListener = null;

    public interface OnShareCancelClickListener {
        /**
         * 수신목록 중 지우기
         *
         * @param memberKey
         * @param adapterPosition
         */
        void onShareCancelClicked(String memberKey, int adapterPosition);

        /**
         * 이미지 클릭
         *
         * @param userKey
         */
        void onClickThumbnail(String userKey);
    }

    public class RecipientHolder extends RecyclerView.ViewHolder {
        public ImageView mThumbnailImageView;
        public TextView mUserNameTextView;
        public TextView mUserGroupTextView;
        public TextView mRecipientDateTextView;
        public TextView mRecipientCancel;

        public RecipientHolder(View itemView) {
            super(itemView);

            mThumbnailImageView = (ImageView) itemView.findViewById(R.id.thumbnail_imageView);
            mUserNameTextView = (TextView) itemView.findViewById(R.id.userName_textView);
            mUserGroupTextView = (TextView) itemView.findViewById(R.id.userGroup_textView);
            mRecipientDateTextView = (TextView) itemView.findViewById(R.id.recipientDate_textView);
            mRecipientCancel = (TextView) itemView.findViewById(R.id.recipientListCancel_textView);
        }
    }


    public RecipientDialogAdapter(Context context, List<BySharedTimelinesUsersResponseModel.UserInfo> userInfoList, OnShareCancelClickListener onShareCancelClickListener) {
        this.mContext = context;
        this.mUserInfos = userInfoList;
        this.mOnShareCancelClickListener = onShareCancelClickListener;
    }

    @Override
    public RecipientHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_list_recipient, parent, false);
        return new RecipientHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecipientHolder holder, final int position) {
        // Both optional views are hidden first because holders are recycled. The approve-status
        // branch below then shows exactly one of them.
        holder.mRecipientCancel.setVisibility(View.GONE);
        holder.mRecipientDateTextView.setVisibility(View.GONE);

        BySharedTimelinesUsersResponseModel.User user = mUserInfos.get(position).getUser();

        Glide.with(mContext)
                .load(user.getThumbnail())
                .asBitmap()
                .into(holder.mThumbnailImageView);

        // The line is the nickname, then a decoded separator and the position, then another
        // decoded separator and the department. A field equal to "" is left out together with its
        // separator.
        holder.mUserNameTextView.setText(user.getNickname() + ("".equals(user.getPosition()) ? "" : StringCodec.decode("") + user.getPosition()) + ("".equals(user.getDepartment()) ? "" : TextCodec.decode("") + user.getDepartment()));
        holder.mUserGroupTextView.setText(user.getDepartment());

        String approveStatus = mUserInfos.get(position).getApproveStatus();
        // An approveStatus that equals the decoded constant shows the formatted approveDate. Any
        // other value, including null, shows the cancel action instead.
        if (StringCodec.decode("").equals(approveStatus)) {
            holder.mRecipientDateTextView.setVisibility(View.VISIBLE);
            holder.mRecipientDateTextView.setText(ViewUtils2.formatDate(mUserInfos.get(position).getApproveDate()));
        } else {
            holder.mRecipientCancel.setVisibility(View.VISIBLE);
            holder.mRecipientCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnShareCancelClickListener != null) {
                        // The position is read at click time through getAdapterPosition rather
                        // than taken from the bound position, so it stays correct after earlier
                        // rows are removed.
                        int adapterPosition = holder.getAdapterPosition();

                        mOnShareCancelClickListener.onShareCancelClicked(mUserInfos.get(adapterPosition).getUser().getUserKey(), adapterPosition);
                    }
                }
            });
        }

        holder.mThumbnailImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user whose deleteFlag matches the decoded constant gets the withdrawn-user
                // toast instead of the thumbnail callback.
                if (TutorialDataModel.decode("").equals(mUserInfos.get(holder.getAdapterPosition()).getUser().getDeleteFlag())) {
                    ViewUtils2.showToast(R.string.withdrawn_user);
                } else {
                    mOnShareCancelClickListener.onClickThumbnail(mUserInfos.get(holder.getAdapterPosition()).getUser().getUserKey());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires the list given to the constructor to be non-null.
        return mUserInfos.size();
    }

    public void removeItem(int position) {
        // A position at or beyond the size is ignored. notifyItemRemoved lets the list animate the
        // removal and shift later rows without rebinding every row.
        if (mUserInfos.size() > position) {
            mUserInfos.remove(position);
            notifyItemRemoved(position);
        }
    }
}
