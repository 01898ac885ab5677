/*
 * Shows education groups from a CPGroupGetResponseModel as cards that reuse the profile folder
 * item layout. Each card shows the group's name, its timeline count, a new badge and a thumbnail.
 * setGroupsList copies the given groups into the adapter's own list and redraws everything, and
 * onBindViewHolder fills a card and wires its click. A tap opens VeaverEduDetailFragment through
 * FragmentNavigator on the host fragment's activity, passing the group's index, name and count as
 * arguments, and then notifies the registered OnVeaverEduClickListener.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.adpter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.databinding.ItemProfileFolderListBinding;
import com.renvenix.android.veaver.enterprise.model.cp.CPGroupGetResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.detail.VeaverEduDetailFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.user.profile.shoot.ProfileShootContract;

import java.util.ArrayList;
import java.util.List;

import app.core.BitmapUtils;
import app.core.FragmentNavigator;
import app.core.PlayerFactory;
import app.core.ViewUtils;

public class ProfileEduAdapter extends RecyclerView.Adapter<ProfileEduAdapter.VeaverEduHolder> {

    private Context mContext;
    /**
     * Owned by the adapter. setGroupsList copies elements into this list instead of keeping the
     * caller's list, so later changes to that list do not reach the adapter until it is set again.
     */
    private List<CPGroupGetResponseModel.Groups> mGroupsList = new ArrayList<>();
    private Fragment mFragment;
    private OnVeaverEduClickListener mOnVeaverEduClickListener;

    public void setGroupsList(List<CPGroupGetResponseModel.Groups> mGroupsList) {
        // Clearing before addAll makes the new groups replace the old ones rather than being added
        // after them. A null argument makes addAll throw.
        this.mGroupsList.clear();
        this.mGroupsList.addAll(mGroupsList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(VeaverEduHolder holder, int position) {
        final CPGroupGetResponseModel.Groups groupItem = mGroupsList.get(position);

        // The group icon in the shared folder layout is hidden on every education group card.
        holder.binding.profileFolderGroupImageView.setVisibility(View.GONE);
        holder.binding.profileFolderTitleTextView.setText(groupItem.getGroupName());
        // Appending "" turns the int count into text. Passing an int straight to setText would
        // make Android treat it as a string resource id.
        holder.binding.profileFolderCountTextView.setText(groupItem.getTimelinesCount() + "");

        // The badge is set to visible or gone on every bind, because a recycled holder keeps
        // whatever visibility it had for its previous item.
        if (ProfileShootContract.decodeString("").equals(groupItem.getNewFlag()))
            holder.binding.profileFolderNewBadgeView.setVisibility(View.VISIBLE);
        else holder.binding.profileFolderNewBadgeView.setVisibility(View.GONE);

        // A random color stands in as the background until the thumbnail loads. It is set again on
        // each bind because holders are reused.
        holder.binding.profileFolderBackgroundImageView
                .setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));

        Glide.with(mContext)
                .load(groupItem.getThumbnail())
                .centerCrop()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model,
                                               Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model,
                                                   Target<GlideDrawable> target, boolean isFromMemoryCache,
                                                   boolean isFirstResource) {
                        // Once the image is ready, the placeholder color is replaced with
                        // transparent so only the image shows. Returning false in both callbacks
                        // lets Glide go on to set the image or handle the error as usual.
                        if (holder.binding.profileFolderBackgroundImageView != null) {
                            holder.binding.profileFolderBackgroundImageView
                                    .setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                        }
                        return false;
                    }
                })
                .into(holder.binding.profileFolderBackgroundImageView);

        holder.binding.profileFolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments carry the group index, name and timeline count under keys produced
                // by the decoding helpers.
                VeaverEduDetailFragment fragment = new VeaverEduDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(BitmapUtils.unscrambleString(""), groupItem.getGroupIdx());
                bundle.putString(PlayerFactory.decodeText(""), groupItem.getGroupName());
                bundle.putInt(BitmapUtils.unscrambleString(""), groupItem.getTimelinesCount());
                fragment.setArguments(bundle);
                // Navigation goes through the host fragment's activity, so the fragment given to
                // the constructor must still be attached when a card is tapped.
                FragmentNavigator.navigate(mFragment.getActivity(), 0, fragment, PlayerFactory.decodeText(""));

                // The listener is called after navigation, without a null check, so it must be set
                // through setOnVeaverEduClickListener before any tap.
                mOnVeaverEduClickListener.onVeaverEduClick();

            }
        });

    }

    @Override
    public VeaverEduHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToParent lets RecyclerView attach the view itself, while the
        // parent still supplies the layout params.
        ItemProfileFolderListBinding binding = ItemProfileFolderListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VeaverEduHolder(binding);
    }

    public ProfileEduAdapter(Context context, Fragment fragment) {
        this.mContext = context;
        this.mFragment = fragment;
    }

    public void setOnVeaverEduClickListener(OnVeaverEduClickListener onVeaverEduClickListener) {
        this.mOnVeaverEduClickListener = onVeaverEduClickListener;
    }

    @Override
    public int getItemCount() {
        return mGroupsList.size();
    }

    public class VeaverEduHolder extends RecyclerView.ViewHolder {

        public ItemProfileFolderListBinding binding;

        public VeaverEduHolder(ItemProfileFolderListBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    public interface OnVeaverEduClickListener {
        void onVeaverEduClick();
    }
}
