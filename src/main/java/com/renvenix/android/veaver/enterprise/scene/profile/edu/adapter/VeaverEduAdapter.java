/*
 * Binds each group to a grid tile showing its name, its timeline count, a new badge and a random
 * background color; the color is made transparent once the thumbnail has loaded. Clicking a tile
 * builds a VeaverEduDetailFragment whose arguments hold the group's index, name and timeline
 * count, and opens it through FragmentNavigator from the host fragment's activity. The list is
 * replaced as a whole through setGroupsList. Positions 0 and 1 get a top margin, which matches the
 * first row of the fragment's two-column grid.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.edu.adapter;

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
import com.renvenix.android.veaver.enterprise.databinding.ItemProfileFolderDetailListBinding;
import com.renvenix.android.veaver.enterprise.model.cp.CPGroupGetResponseModel;
import com.renvenix.android.veaver.enterprise.model.search.Department;
import com.renvenix.android.veaver.enterprise.scene.profile.edu.detail.VeaverEduDetailFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.FragmentNavigator;
import app.core.ItemComparator;
import app.core.ReactionItemConverter;
import app.core.ViewUtils2;
import app.core.ViewUtils;

/**
 * The type Veaver edu adapter.
 */
public class VeaverEduAdapter extends RecyclerView.Adapter<VeaverEduAdapter.VeaverEduHolder> {

    /**
     * Never null, and it is the adapter's own list: setGroupsList empties and refills it rather
     * than replacing it.
     */
    private List<CPGroupGetResponseModel.Groups> mGroupsList = new ArrayList<>();
    private Context mContext;
    /**
     * Used only to reach the activity when a tile click navigates.
     */
    private Fragment mFragment;

    /**
     * Sets groups list.
     *
     * @param groups the groups
     */
    public void setGroupsList(List<CPGroupGetResponseModel.Groups> groups) {
        // groups must be non-null: addAll would throw NullPointerException after clear has already
        // emptied the list.
        mGroupsList.clear();
        mGroupsList.addAll(groups);
        // Redraws every row, since no finer change information is kept.
        notifyDataSetChanged();
    }

    /**
     * Gets item count.
     *
     * @return the item count
     */
    @Override
    public int getItemCount() {
        return mGroupsList.size();
    }

    /**
     * On bind view holder.
     *
     * @param holder   the holder
     * @param position the position
     */
    @Override
    public void onBindViewHolder(final VeaverEduHolder holder, int position) {
        final CPGroupGetResponseModel.Groups groups = mGroupsList.get(position);
        // The group image view is hidden on every tile.
        holder.binding.folderDetailGroupImageView.setVisibility(View.GONE);
        holder.binding.folderDetailTitleTextView.setText(groups.getGroupName());
        // Like the title count, the timeline count becomes text by concatenation with an empty
        // string.
        holder.binding.folderDetailCountTextView.setText(groups.getTimelinesCount() + "");
        // The badge shows only when the group's new flag equals the string returned by
        // ReactionItemConverter.xorString for this argument, and any other flag value hides it.
        holder.binding.folderDetailNewBadgeView.setVisibility(ReactionItemConverter.xorString("").equals(groups.getNewFlag()) ? View.VISIBLE : View.GONE);

        //배경 랜덤으로 지정
        holder.binding.folderDetailBackgroundImageView.setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));

        // 이미지 세팅
        Glide.with(mContext).load(groups.getThumbnail()).centerCrop().listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                // Returning false leaves a failed load to Glide's normal handling, so the random
                // background color stays visible.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                if (holder.binding.folderDetailBackgroundImageView != null) {
                    // Clears the random color once the thumbnail is ready, so it no longer shows
                    // behind the image; returning false then lets Glide put the image into the
                    // view.
                    holder.binding.folderDetailBackgroundImageView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                }
                return false;
            }
        }).into(holder.binding.folderDetailBackgroundImageView);

        holder.binding.folderDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new detail fragment carrying the arguments of the group that
                // was clicked.
                VeaverEduDetailFragment eduDetailFragment = new VeaverEduDetailFragment();

                Bundle bundle = new Bundle();
                // The detail fragment has to read these entries with the same keys, produced here
                // by ItemComparator.xorDecode and Department.keyOf.
                bundle.putInt(ItemComparator.xorDecode(""), groups.getGroupIdx());
                bundle.putString(Department.keyOf(""), groups.getGroupName());
                bundle.putInt(ItemComparator.xorDecode(""), groups.getTimelinesCount());

                eduDetailFragment.setArguments(bundle);

                // Navigation goes through the host fragment's activity, so a click that lands
                // after the fragment has detached would give a null activity.
                FragmentNavigator.navigate(
                        mFragment.getActivity(),
                        0,
                        eduDetailFragment,
                        Department.keyOf("")
                );
            }
        });

        // RecyclerView reuses holders, so both branches below set the margins explicitly. For
        // example, a holder first bound at position 0 and later reused at position 6 has its 16dp
        // top margin reset to 0 by the else branch.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();

        if (position == 0 || position == 1) {
            // dpToPx converts 16dp to pixels for the current screen density.
            layoutParams.setMargins(0, ViewUtils2.dpToPx(16.0F, mContext), 0, 0);
            holder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
            holder.itemView.setLayoutParams(layoutParams);
        }

    }

    /**
     * On create view holder veaver edu holder.
     *
     * @param parent   the parent
     * @param viewType the view type
     * @return the veaver edu holder
     */
    @Override
    public VeaverEduHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tile is inflated without attaching it to the parent, because RecyclerView attaches
        // it itself.
        ItemProfileFolderDetailListBinding binding = ItemProfileFolderDetailListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        // Exposes this adapter to the item layout's binding expressions.
        binding.setVeaverEduItem(this);
        VeaverEduHolder eduHolder = new VeaverEduHolder(binding);
        return eduHolder;
    }

    /**
     * Instantiates a new Veaver edu adapter.
     *
     * @param context  the context
     * @param fragment the fragment
     */
    public VeaverEduAdapter(Context context, Fragment fragment) {
        this.mContext = context;
        this.mFragment = fragment;
    }

    /**
     * The type Veaver edu holder.
     */
    public class VeaverEduHolder extends RecyclerView.ViewHolder {
        /**
         * The Binding.
         */
        public ItemProfileFolderDetailListBinding binding;

        /**
         * Instantiates a new Veaver edu holder.
         *
         * @param binding the binding
         */
        public VeaverEduHolder(ItemProfileFolderDetailListBinding binding) {
            // The holder keeps the binding so that onBindViewHolder can reach the tile's views
            // directly.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
