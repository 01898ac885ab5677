/*
 * Shows the users being followed in a RecyclerView, with one data-bound row per user.
 * setFollowingList supplies the data. onBindViewHolder writes each row's text and thumbnail, picks
 * which of two button layouts to show, and hooks their clicks to requestFollow or requestUnFollow
 * on the presenter. Row taps put the user's key and nickname into the Global singleton and then
 * call the FollowingAdapterListener to open that profile.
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
import com.renvenix.android.veaver.enterprise.model.me.FollowingResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.user.follow.FollowingContract;

import java.util.ArrayList;
import java.util.List;

import app.core.AuthTokens;
import app.core.QuizVoteGroupBuilder;
import app.core.UiHelper;

public class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.FollowingHolder> {

    private Context mContext;
    /**
     * Holds an empty list until setFollowingList runs, which keeps getItemCount at 0 before the
     * first load.
     */
    private List<FollowingResponseModel.Users> mUsersList;
    private FollowingContract.Presenter presenter;

    private final int BUTTON_DELAY_TIME;

    public FollowingAdapter(Context mContext, FollowingContract.Presenter presenter) {
        BUTTON_DELAY_TIME = 1000;
        mUsersList = new ArrayList<FollowingResponseModel.Users>();
        this.mContext = mContext;
        this.presenter = presenter;
    }

    /**
     * Keeps the given list reference itself and calls notifyDataSetChanged, so all visible rows
     * rebind.
     */
    public void setFollowingList(List<FollowingResponseModel.Users> followingList) {
        mUsersList = followingList;
        notifyDataSetChanged();
    }

    @Override
    public FollowingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListFollowBinding binding = ItemListFollowBinding.inflate(LayoutInflater.from(mContext), parent, false);
        binding.setFollowingItem(this);
        return new FollowingHolder(binding);
    }

    @Override
    public void onBindViewHolder(FollowingHolder holder, final int position) {

        // Builds nickname, then the separator and position if a position exists, then the
        // department if one exists. With position null and department "Sales" the text is the
        // nickname followed directly by "Sales".
        holder.binding.userFollowNameTextView.setText("" +
                mUsersList.get(position).getNickname() +
        ((mUsersList.get(position).getPosition() == null) ? "" : QuizVoteGroupBuilder.decodeString("") + mUsersList.get(position).getPosition()) +
        ((mUsersList.get(position).getDepartment() == null) ? "" : mUsersList.get(position).getDepartment()));

        holder.binding.userFollowVideoCountTextView.setText("" +
                        ((mUsersList.get(position).getDepartment() == null) ? "" : mUsersList.get(position).getDepartment()));

        // Sets the default picture before any Glide load, so a recycled row never keeps an older
        // user's image.
        holder.binding.userFollowImageImageView.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.list_default_img));
        // The KIDO app type skips loading thumbnails whose URL contains the decoded marker. All
        // other rows load through Glide with DiskCacheStrategy.SOURCE.
        if (GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO) && mUsersList.get(position).getThumbnail().contains(UiHelper.decode(""))) {

        } else {
            Glide.with(mContext).load(mUsersList.get(position).getThumbnail()).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.binding.userFollowImageImageView);
        }

        // No buttons appear on the signed-in user's own row. The decoded constant is the receiver
        // of equals, so a null following flag matches neither branch and does not throw.
        if (AuthTokens.getDecryptedL().equals(mUsersList.get(position).getUserKey())) {
            holder.binding.userFollowButtonLayout.setVisibility(View.GONE);
            holder.binding.userUnFollowButtonLayout.setVisibility(View.GONE);
        } else if (QuizVoteGroupBuilder.decodeString("").equals(mUsersList.get(position).getMyFollowingFlag())) {
            holder.visibleFollowButton();
        } else if (UiHelper.decode("").equals(mUsersList.get(position).getMyFollowingFlag())) {
            holder.visibleUnFollowButton();
        }

        holder.binding.userFollowButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Tapping the layout that visibleFollowButton shows asks the presenter to
                    // unfollow this row's user at this position.
                    presenter.requestUnFollow(mUsersList.get(position).getUserKey(), position);

                    // Disabling both layouts stops repeat taps. Only visibleFollowButton or
                    // visibleUnFollowButton turn them back on.
                    holder.binding.userFollowButtonLayout.setEnabled(false);
                    holder.binding.userUnFollowButtonLayout.setEnabled(false);

            }
        });

        holder.binding.userUnFollowButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Tapping the layout that visibleUnFollowButton shows requests a follow.
                    presenter.requestFollow(mUsersList.get(position).getUserKey(), position);

                    holder.binding.userFollowButtonLayout.setEnabled(false);
                    holder.binding.userUnFollowButtonLayout.setEnabled(false);

            }
        });

        holder.binding.userFollowListWrapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Global state is written first so the screen opened by moveProfile can read the
                // selected user.
                Global.getInstance().setCurrentUserKey(mUsersList.get(position).getUserKey());
                Global.getInstance().setCurrentUserNickName(mUsersList.get(position).getNickname());
                // Requires setFollowingAdapterListener to have been called, because listener has
                // no other assignment.
                listener.moveProfile(mUsersList.get(position).getNickname());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mUsersList.size();
    }

    public class FollowingHolder extends RecyclerView.ViewHolder {
        public ItemListFollowBinding binding;

        public FollowingHolder(ItemListFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void visibleFollowButton() {
            binding.userFollowButtonLayout.setVisibility(View.VISIBLE);
            binding.userUnFollowButtonLayout.setVisibility(View.GONE);
            binding.userFollowButtonLayout.setEnabled(true);
            binding.userUnFollowButtonLayout.setEnabled(true);
        }

        /**
         * Reveals only the unfollow layout and re-enables both buttons after an earlier click
         * disabled them.
         */
        public void visibleUnFollowButton() {
            binding.userFollowButtonLayout.setVisibility(View.GONE);
            binding.userUnFollowButtonLayout.setVisibility(View.VISIBLE);
            binding.userFollowButtonLayout.setEnabled(true);
            binding.userUnFollowButtonLayout.setEnabled(true);
        }
    }

    public interface FollowingAdapterListener {
        void moveProfile(String targetNickName);
    }

    private FollowingAdapterListener listener;

    /**
     * The hosting screen registers here to receive the profile navigation callback.
     */
    public void setFollowingAdapterListener(FollowingAdapterListener listener) {
        this.listener = listener;
    }
}
