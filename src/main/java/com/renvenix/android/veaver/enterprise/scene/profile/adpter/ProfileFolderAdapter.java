/*
 * Lists profile folders as cards showing each folder's name, pin count, recent thumbnail, a group
 * icon and a new badge. setFolderList swaps in a new list and redraws, and onBindViewHolder reads
 * every field from the list at the bound position. A tap publishes a payload of code 5 and the
 * tapped FolderListItem to ProfileFragment observers through the application's observer publisher.
 * It then calls the registered OnFolderItemClickListener. Glide loads the thumbnail over a random
 * placeholder color, which is cleared once the image is ready.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.databinding.ItemProfileFolderListBinding;
import com.renvenix.android.veaver.enterprise.scene.profile.ProfileFragment;
import com.renvenix.android.veaver.enterprise.scene.profile.folder.item.FolderListItem;
import com.renvenix.android.veaver.enterprise.scene.profile.playlist.item.mapper.ByMeItemMapper;

import java.util.ArrayList;
import java.util.List;

import app.core.AlertDialogHelper;
import app.core.ViewUtils;

public class ProfileFolderAdapter extends RecyclerView.Adapter<ProfileFolderAdapter.ProfileFolderViewHolder> {

    private Context mContext;
    /**
     * Created once from the constructor's context and reused to inflate every holder.
     */
    private LayoutInflater mInflater;
    private List<FolderListItem> mFolderList = new ArrayList<>();
    private OnFolderItemClickListener mOnFolderItemClickListener;


    public ProfileFolderAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    public void setOnFolderItemClickListener(OnFolderItemClickListener onFolderItemClickListener) {
        mOnFolderItemClickListener = onFolderItemClickListener;

    }

    @Override
    public void onBindViewHolder(ProfileFolderViewHolder holder, int position) {
        holder.binding.profileFolderTitleTextView
                .setText(mFolderList.get(position).getFolderName());

        // Concatenating with "" turns the pin count into a String before it reaches setText.
        holder.binding.profileFolderCountTextView
                .setText(mFolderList.get(position).getPinCount() + "");
        // This placeholder color is reset on every bind because holders are recycled between
        // folders.
        holder.binding.profileFolderBackgroundImageView
                .setBackgroundColor(ViewUtils.getRandomBackgroundColor(mContext));

        Glide.with(mContext)
                .load(mFolderList.get(position).getRecentThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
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
                        // When the thumbnail arrives, the placeholder color is cleared to
                        // transparent. Returning false in both callbacks leaves displaying the
                        // image, or handling the error, to Glide.
                        if (holder.binding.profileFolderBackgroundImageView != null) {
                            holder.binding.profileFolderBackgroundImageView
                                    .setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
                        }
                        return false;
                    }
                })
                .into(holder.binding.profileFolderBackgroundImageView);

        // The group icon shows only when the folder type equals the decoded marker. Both branches
        // set visibility so a recycled holder does not keep the previous folder's state.
        if (ByMeItemMapper.decodeXorString("").equals(mFolderList.get(position).getFolderType())) {
            holder.binding.profileFolderGroupImageView.setVisibility(View.VISIBLE);
        } else holder.binding.profileFolderGroupImageView.setVisibility(View.GONE);

        // The new badge follows the same pattern, driven by the folder's new pin flag.
        if (AlertDialogHelper.decrypt("").equals(mFolderList.get(position).getNewPinFlag())) {
            holder.binding.profileFolderNewBadgeView.setVisibility(View.VISIBLE);
        } else
            holder.binding.profileFolderNewBadgeView.setVisibility(View.GONE);

        holder.binding.profileFolderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Object array is the message payload: first the code 5, then the tapped
                // folder item. It goes to observers registered under ProfileFragment.class.
                GlobalApplication.getInstance().getObserverPublisher()
                        .notifyObservers(ProfileFragment.class, new Object[]{5, mFolderList.get(position)});
                // The listener is called without a null check, so setOnFolderItemClickListener
                // must be called before any folder can be tapped.
                mOnFolderItemClickListener.onFolderItemClick();

            }
        });

    }

    public void setFolderList(List<FolderListItem> folderList) {
        mFolderList.clear();
        // From here on the adapter reads the caller's list directly instead of a copy, so later
        // changes to it appear on the next bind or redraw.
        mFolderList = folderList;
        notifyDataSetChanged();

    }

    @Override
    public ProfileFolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemProfileFolderListBinding binding = ItemProfileFolderListBinding.inflate(mInflater, parent, false);
        return new ProfileFolderViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mFolderList.size();
    }

    public class ProfileFolderViewHolder extends RecyclerView.ViewHolder {

        public ItemProfileFolderListBinding binding;

        public ProfileFolderViewHolder(ItemProfileFolderListBinding b) {
            super(b.getRoot());

            // The binding is kept on the holder so onBindViewHolder can reach the card's views
            // without looking them up again.
            binding = b;

        }

    }

    public interface OnFolderItemClickListener {
        void onFolderItemClick();
    }

}
