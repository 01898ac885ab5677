/*
 * RecyclerView adapter that lists chosen users with a nickname, a thumbnail and a remove icon. It
 * edits the caller's list in place. After each removal it tells the Dismissable listener so the
 * owner can refresh its counts.
 */
package com.renvenix.android.veaver.enterprise.scene.common.sharedialog.choicedialog.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;

import java.util.List;

import app.core.Dismissable;
import app.core.UserSelectRemoveListener;

public class ChoicePopupUserSelectAdapter extends RecyclerView.Adapter<ChoicePopupUserSelectAdapter.UserSelectListViewHolder> {

    private Context mContext;
    /**
     * The list passed to the constructor is stored as-is, so removals here show up in the caller's
     * list too.
     */
    private List<UserChoiceResponseModel.User> mUserList;
    private Dismissable mChangeCountListener;

    public class UserSelectListViewHolder extends RecyclerView.ViewHolder {
        public ImageView userImageView;
        public TextView userNameTextView;
        public ImageView removeImageView;

        public UserSelectListViewHolder(View itemView) {
            super(itemView);
            userImageView = (ImageView) itemView.findViewById(R.id.selectUser_imageView);
            userNameTextView = (TextView) itemView.findViewById(R.id.selectUserName_textView);
            removeImageView = (ImageView) itemView.findViewById(R.id.selectUserRemove_imageView);
        }
    }

    public ChoicePopupUserSelectAdapter(Context context, List<UserChoiceResponseModel.User> userList, Dismissable changeCountListener) {
        this.mContext = context;
        this.mUserList = userList;
        this.mChangeCountListener = changeCountListener;
    }

    public void remove(int position) {
        // Out-of-range positions are ignored; for example, remove(size()) or remove(-1) changes
        // nothing and notifies no one.
        if (position >= 0 && position < mUserList.size()) {
            mUserList.remove(position);
            // The item is removed from the list before notifyItemRemoved, so the RecyclerView sees
            // the list already shortened.
            notifyItemRemoved(position);
            if (mChangeCountListener != null) {
                // The count listener runs only after the list has changed, so it reads the new
                // size.
                mChangeCountListener.onComplete();
            }
        }
    }

    @Override
    public UserSelectListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserSelectListViewHolder holder = new UserSelectListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choice_popup_select_user, parent, false));
        // The remove listener is attached once per holder and receives the holder itself, not a
        // position fixed at bind time.
        holder.removeImageView.setOnClickListener(new UserSelectRemoveListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(UserSelectListViewHolder holder, int position) {
        UserChoiceResponseModel.User user = mUserList.get(position);
        holder.userNameTextView.setText(user.getNickname());
        if (user.getThumbnail() != null && !user.getThumbnail().isEmpty()) {
            Glide.with(mContext).load(user.getThumbnail()).asBitmap().into(holder.userImageView);
        } else {
            // Cancels any pending load and clears the image, so a recycled row does not show
            // another user's picture.
            Glide.clear(holder.userImageView);
            holder.userImageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // No null check: the list from the constructor must be non-null.
        return mUserList.size();
    }
}
