/*
 * Binds a list of AssignedItem rows to a RecyclerView. Each row shows a name, a random background
 * colour behind a Glide-loaded thumbnail, a deleted or hidden overlay, and a share message area.
 * The adapter owns its list: setmAssignedItemList copies the given items and redraws, while
 * changeSelectMode swaps the message button for a selection check and disables the row's own
 * click. Per-row clicks go to separate listener objects that receive this adapter and the bound
 * position. getTimelineAllowResultCode turns a result code for a position into a toast or a player
 * launch.
 */
package com.renvenix.android.veaver.enterprise.scene.home.assigned.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemHomeAssignedBinding;
import com.renvenix.android.veaver.enterprise.scene.player.V2SimpleNextPlayerActivity;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.AssignedItem;

import java.util.ArrayList;
import java.util.List;

import app.core.AdapterTouchListener;
import app.core.AssignedContract;
import app.core.AssignedImageTarget;
import app.core.AssignedItemClickListener;
import app.core.AssignedItemClickListener2;
import app.core.AssignedSelectClickListener;
import app.core.AssignedShareToggleListener;
import app.core.DeleteClickListener;
import app.core.ListSelectionCallback;
import app.core.ViewUtils;
import app.core.ViewUtils2;

public class AssignedListAdapter extends RecyclerView.Adapter<AssignedListAdapter.ReactionListHolder> {

    private LayoutInflater inflater;
    public Context mContext;
    public AssignedContract mPresenter;
    public Fragment fragment;

    public List<AssignedItem> mAssignedItemList = new ArrayList<>();
    /**
     * In select mode the row layout is disabled and the selection check replaces the message
     * button. This is applied to every row at bind time.
     */
    public boolean mIsSelectMode;
    public ListSelectionCallback mListener;

    public AssignedListAdapter(Context context, AssignedContract presenter, Fragment fragment) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mPresenter = presenter;
        this.fragment = fragment;
    }

    public void setAssignedListAdapterListener(ListSelectionCallback listener) {
        this.mListener = listener;
    }

    /**
     * The given list is copied into mAssignedItemList, so later changes to the caller's list do
     * not reach the adapter.
     */
    public void setmAssignedItemList(List<AssignedItem> assignedItemList) {
        mAssignedItemList.clear();
        mAssignedItemList.addAll(assignedItemList);
        notifyDataSetChanged();
    }

    public void changeSelectMode(boolean isSelectMode) {
        this.mIsSelectMode = isSelectMode;
        // Leaving select mode clears every item's selection, so re-entering it starts with nothing
        // checked.
        if (!isSelectMode) {
            for (int i = 0; i < mAssignedItemList.size(); i++) {
                mAssignedItemList.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * position must still be a valid index into mAssignedItemList. Code 0 opens the player for
     * that item, 4001, 2001 and 2011 each show their own toast, and any other code does nothing.
     */
    public void getTimelineAllowResultCode(int resultCode, int position) {
        if (resultCode == 4001) {
            ViewUtils2.showToast(mContext.getResources().getString(R.string.empty_0024));
        } else if (resultCode == 0) {
            Intent intent = new Intent(mContext, V2SimpleNextPlayerActivity.class);
            // CLEAR_TOP means an existing player activity in the task is brought forward, and the
            // activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The three extras carry the item's timeline index, video index and name, under keys
            // produced by ViewUtils.xorString.
            intent.putExtra(ViewUtils.xorString(""), mAssignedItemList.get(position).getTimelineIdx());
            intent.putExtra(ViewUtils.xorString(""), mAssignedItemList.get(position).getVideoIdx());
            intent.putExtra(ViewUtils.xorString(""), mAssignedItemList.get(position).getName());
            mContext.startActivity(intent);
        } else if (resultCode == 2001) {
            ViewUtils2.showToast(mContext.getResources().getString(R.string.common_0013));
        } else if (resultCode == 2011) {
            ViewUtils2.showToast(mContext.getString(R.string.common_0014));
        }
    }

    /**
     * This empties the list without notifyDataSetChanged, so the caller must refresh the
     * RecyclerView itself.
     */
    public void clear() {
        mAssignedItemList.clear();
    }

    @Override
    public ReactionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReactionListHolder(ItemHomeAssignedBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ReactionListHolder holder, int position) {
        AssignedItem item = mAssignedItemList.get(position);

        holder.binding.itemAssignedTitleTextView.setText(item.getName());
        holder.binding.itemAssignedBackImageImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));
        Glide.with(mContext).load(item.getThumbnail()).into(new AssignedImageTarget(this, holder.binding.itemAssignedBackImageImageView, holder));

        // Every branch below sets both states because holders are recycled; a skipped branch would
        // leave a previous row's state showing.
        if (mIsSelectMode) {
            holder.binding.itemAssignLayout.setEnabled(false);
            holder.binding.itemAssignedMessageButtonImageView.setVisibility(View.GONE);
            holder.binding.itemAssignedSelectImageView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.itemAssignLayout.setEnabled(true);
            holder.binding.itemAssignedMessageButtonImageView.setVisibility(View.VISIBLE);
            holder.binding.itemAssignedSelectImageView.setVisibility(View.GONE);
        }

        // Deleted is checked before hidden, so an item flagged as both shows the deleted text.
        // getDeleteFlag and getHiddenFlag must be non-null, since they are the receivers of
        // equals.
        if (item.getDeleteFlag().equals(ViewUtils.xorString(""))) {
            holder.binding.itemAssignedDeletedLayout.setVisibility(View.VISIBLE);
            holder.binding.itemAssignedDeletedTextView.setText(mContext.getString(R.string.common_0006));
        } else if (item.getHiddenFlag().equals(ViewUtils.xorString(""))) {
            holder.binding.itemAssignedDeletedLayout.setVisibility(View.VISIBLE);
            holder.binding.itemAssignedDeletedTextView.setText(mContext.getString(R.string.common_0012));
        } else {
            holder.binding.itemAssignedDeletedLayout.setVisibility(View.GONE);
        }

        // The constant is the receiver here, so a null getOpenShare simply falls into the
        // hidden-message branch.
        if (ViewUtils.xorString("").equals(item.getOpenShare())) {
            holder.binding.itemAssignedMessageButtonImageView.setSelected(true);
            holder.binding.itemAssignedMessageLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.itemAssignedMessageButtonImageView.setSelected(false);
            holder.binding.itemAssignedMessageLayout.setVisibility(View.GONE);
        }

        // Listeners capture the position at bind time. This stays correct because every list
        // change in this adapter goes through notifyDataSetChanged, which rebinds all rows.
        holder.binding.itemAssignLayout.setOnClickListener(new AssignedItemClickListener2(this, position));
        holder.binding.itemAssignedDeletedLayout.setOnClickListener(new AssignedItemClickListener(this, position));
        holder.binding.itemAssignedDeleteImageView.setOnClickListener(new DeleteClickListener(this, position));
        holder.binding.itemAssignedSelectImageView.setSelected(item.isSelect());
        holder.binding.itemAssignedSelectImageView.setOnClickListener(new AssignedSelectClickListener(this, holder, position));
        holder.binding.itemAssignedMessageButtonImageView.setOnClickListener(new AssignedShareToggleListener(this, holder, position));
        holder.binding.itemAssignedMessageLayout.setOnTouchListener(new AdapterTouchListener(this));
    }

    @Override
    public int getItemCount() {
        return mAssignedItemList.size();
    }

    /**
     * Holds the generated binding so onBindViewHolder can reach views without lookups; the
     * binding's root is the item view.
     */
    public class ReactionListHolder extends RecyclerView.ViewHolder {
        public ItemHomeAssignedBinding binding;

        public ReactionListHolder(ItemHomeAssignedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
