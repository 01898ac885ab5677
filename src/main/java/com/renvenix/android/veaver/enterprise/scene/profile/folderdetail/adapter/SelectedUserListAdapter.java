/*
 * Feeds a RecyclerView whose first cell is an add-user tile, followed by one thumbnail cell per
 * selected user. Position 0 maps to view type 0 and an AddUserHolder; every later position p maps
 * to type 1, a SelectedUserHolder, and list element p-1. Tapping the add tile calls the listener's
 * onAddUser. The list reference is stored rather than copied, so a caller that changes the list
 * must notify the adapter itself.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.ItemKlgInfoSelectedUserAddBinding;
import com.renvenix.android.veaver.enterprise.databinding.ItemKlgInfoSelectedUserBinding;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;

import java.util.List;

public class SelectedUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<UserChoiceResponseModel.User> mUserList;
    /**
     * This listener may be null; the click handler checks it before calling.
     */
    private OnUserItemClickedListener mOnUserItemClickedListener;

    public interface OnUserItemClickedListener {
        void onAddUser();
    }

    /**
     * The context is used both for inflating layouts and for Glide image loads; userList may be
     * null.
     */
    public SelectedUserListAdapter(Context context, List<UserChoiceResponseModel.User> userList, OnUserItemClickedListener listener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mUserList = userList;
        mOnUserItemClickedListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list still shows the add tile alone, so the count never drops below 1.
        if (null == mUserList) {
            return 1;
        }
        // For example, three users give four cells.
        return mUserList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // This relies on getItemViewType returning type 0 for position 0 only.
        if (viewType == 0) {
            ItemKlgInfoSelectedUserAddBinding binding = ItemKlgInfoSelectedUserAddBinding.inflate(mInflater, parent, false);
            // Both layouts receive the adapter itself as their selectedUserItem binding variable.
            binding.setSelectedUserItem(this);
            holder = new AddUserHolder(binding);
        } else {
            ItemKlgInfoSelectedUserBinding binding = ItemKlgInfoSelectedUserBinding.inflate(mInflater, parent, false);
            binding.setSelectedUserItem(this);
            holder = new SelectedUserHolder(binding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (0 == position) {
            // A new listener is attached on every bind of position 0, replacing any earlier
            // listener on that view.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnUserItemClickedListener) {
                        mOnUserItemClickedListener.onAddUser();
                    }
                }
            });

            // The cast holds because position 0 always has view type 0.
            AddUserHolder viewHolder = (AddUserHolder) holder;
            viewHolder.binding.klgInfoSelectedUserCountTextView.setVisibility(View.GONE);
        } else {
            // The index is shifted by one for the add tile, so position 1 reads the first user.
            // Positions above 0 exist only when the list is non-null, per getItemCount.
            UserChoiceResponseModel.User user = mUserList.get(position - 1);

            // Glide loads the thumbnail unless the app type is KIDO and the thumbnail contains the
            // string returned by KnowledgeRequestItemMapper.xorDecode. DiskCacheStrategy.SOURCE
            // keeps the original downloaded data in the disk cache.
            if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) || !user.getThumbnail().contains(KnowledgeRequestItemMapper.xorDecode(""))) {
                Glide.with(mContext).load(user.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(((SelectedUserHolder) holder).binding.klgInfoSelectedUserThumbnailImageView);
            }
            ((SelectedUserHolder) holder).binding.klgInfoSelectedUserNameTextView.setVisibility(View.GONE);
            ((SelectedUserHolder) holder).binding.klgInfoSelectedUserDelImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position uses the add layout; every other position uses the user layout.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Keeps the user-cell binding so onBindViewHolder can reach its views after the cast.
     */
    public class SelectedUserHolder extends RecyclerView.ViewHolder {
        public ItemKlgInfoSelectedUserBinding binding;

        public SelectedUserHolder(ItemKlgInfoSelectedUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the add-tile binding so onBindViewHolder can hide its count text.
     */
    public class AddUserHolder extends RecyclerView.ViewHolder {
        public ItemKlgInfoSelectedUserAddBinding binding;

        public AddUserHolder(ItemKlgInfoSelectedUserAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
