/*
 * Shows a list of follower users in a RecyclerView, one data-bound row per user. The presenter
 * hands in the list through setFollowerList. onBindViewHolder then fills the name, department and
 * thumbnail of each row and sets up a pair of follow and unfollow button layouts. Button clicks go
 * back to the presenter with the user key and adapter position. Row clicks store the chosen user
 * in the Global singleton and then notify a FollowerAdapterListener.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.user.follow.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.Global;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.ItemListFollowBinding;
import com.renvenix.android.veaver.enterprise.model.me.FollowerResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.BySharedUserItem;
import com.renvenix.android.veaver.enterprise.scene.profile.user.follow.FollowerContract;

import java.util.ArrayList;
import java.util.List;

import app.core.AuthTokens;
import app.core.TimestampComparator;

public class FollowerAdapter extends RecyclerView.Adapter<FollowerAdapter.FollowerHolder> {

    private Context mContext;
    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives. setFollowerList
     * replaces it with the caller's own list object.
     */
    private List<FollowerResponseModel.Users> mUsersList;
    private FollowerContract.Presenter presenter;

    private final int BUTTON_DELAY_TIME;

    public FollowerAdapter(Context mContext, FollowerContract.Presenter presenter) {
        BUTTON_DELAY_TIME = 1000;
        mUsersList = new ArrayList<FollowerResponseModel.Users>();
        this.mContext = mContext;
        this.presenter = presenter;
    }

    /**
     * Swaps in the caller's list reference and redraws every row, so later changes the caller
     * makes to that list appear on the next bind.
     */
    public void setFollowerList(List<FollowerResponseModel.Users> usersList) {
        mUsersList = usersList;
        notifyDataSetChanged();
    }

    @Override
    public FollowerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListFollowBinding binding = ItemListFollowBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // Gives the layout's data binding a reference back to this adapter.
        binding.setFollowerItem(this);
        return new FollowerHolder(binding);
    }

    @Override
    public void onBindViewHolder(FollowerHolder holder, final int position) {

        // The name line joins nickname, an optional separator plus position, and the department,
        // skipping null parts. For example, nickname "Ann", position "Lead" and department null
        // give "Ann", the separator, then "Lead".
        holder.binding.userFollowNameTextView.setText("" +
                mUsersList.get(position).getNickname() +
        ((mUsersList.get(position).getPosition() == null) ? "" : TimestampComparator.transformChars("") + mUsersList.get(position).getPosition()) +
        ((mUsersList.get(position).getDepartment() == null) ? "" : mUsersList.get(position).getDepartment()));

        holder.binding.userFollowVideoCountTextView.setText("" +
                ((mUsersList.get(position).getDepartment() == null) ? "" : mUsersList.get(position).getDepartment()));

        // Resets the recycled image view to the default picture first, so the skipped-load branch
        // below never shows the previous row's thumbnail.
        holder.binding.userFollowImageImageView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.list_default_img));
        // For the KIDO app type, a thumbnail URL containing the decoded marker is not loaded and
        // the default image stays. Every other case loads the URL through Glide with source
        // caching.
        if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) && mUsersList.get(position).getThumbnail().contains(BySharedUserItem.decodeXorString(""))) {

        } else {
            Glide.with(mContext).load(mUsersList.get(position).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.binding.userFollowImageImageView);
        }

        // The signed-in user's own row, matched when AuthTokens.getDecryptedL() equals the row's
        // user key, hides both buttons. Otherwise the following flag picks which button shows. A
        // flag that matches neither value leaves the visibility the recycled holder already had.
        if (AuthTokens.getDecryptedL().equals(mUsersList.get(position).getUserKey())) {
            holder.binding.userFollowButtonLayout.setVisibility(View.GONE);
            holder.binding.userUnFollowButtonLayout.setVisibility(View.GONE);
        } else if (mUsersList.get(position).getMyFollowingFlag().equals(TimestampComparator.transformChars(""))) {
            holder.visibleFollowButton();
        } else if (mUsersList.get(position).getMyFollowingFlag().equals(BySharedUserItem.decodeXorString(""))) {
            holder.visibleUnFollowButton();
        }

        holder.binding.userFollowButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The layout shown by visibleFollowButton sends an unfollow request. The
                    // position lets the presenter point back to this row.
                    presenter.requestUnFollow(mUsersList.get(position).getUserKey(), position);

                    // Both buttons stay disabled after a request until a later bind calls
                    // visibleFollowButton or visibleUnFollowButton. This blocks repeated taps
                    // while the request is pending.
                    holder.binding.userFollowButtonLayout.setEnabled(false);
                    holder.binding.userUnFollowButtonLayout.setEnabled(false);

            }
        });

        holder.binding.userUnFollowButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // The layout shown by visibleUnFollowButton sends a follow request for this
                    // row's user.
                    presenter.requestFollow(mUsersList.get(position).getUserKey(), position);

                    holder.binding.userFollowButtonLayout.setEnabled(false);
                    holder.binding.userUnFollowButtonLayout.setEnabled(false);

            }
        });

        holder.binding.userFollowListWrapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key and nickname are stored globally before the listener runs, so the
                // profile screen it opens can read them.
                Global.getInstance().setCurrentUserKey(mUsersList.get(position).getUserKey());
                Global.getInstance().setCurrentUserNickName(mUsersList.get(position).getNickname());
                // setFollowerAdapterListener must be called before any row is clicked, because
                // listener is only assigned there.
                listener.moveProfile(mUsersList.get(position).getNickname());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mUsersList.size();
    }

    public class FollowerHolder extends RecyclerView.ViewHolder {
        public ItemListFollowBinding binding;

        public FollowerHolder(ItemListFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows the follow layout, hides the other, and re-enables both buttons after a click
         * disabled them.
         */
        public void visibleFollowButton() {
            binding.userFollowButtonLayout.setVisibility(View.VISIBLE);
            binding.userUnFollowButtonLayout.setVisibility(View.GONE);
            binding.userFollowButtonLayout.setEnabled(true);
            binding.userUnFollowButtonLayout.setEnabled(true);
        }

        public void visibleUnFollowButton() {
            binding.userFollowButtonLayout.setVisibility(View.GONE);
            binding.userUnFollowButtonLayout.setVisibility(View.VISIBLE);
            binding.userFollowButtonLayout.setEnabled(true);
            binding.userUnFollowButtonLayout.setEnabled(true);
        }
    }

    /**
     * Lets the hosting screen handle navigation to a tapped user's profile.
     */
    public interface FollowerAdapterListener {
        void moveProfile(String targetNickName);
    }

    private FollowerAdapterListener listener;

    public void setFollowerAdapterListener(FollowerAdapterListener listener) {
        this.listener = listener;
    }
}
