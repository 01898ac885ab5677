/*
 * Shows user search results as rows with nickname and thumbnail. Each row click goes to a
 * SearchUserClickListener2 built from this adapter and the row position. Callers fill the public
 * mSearchUserModel directly and set listener through setRequestFollowStateChangeListener. No
 * method here notifies the RecyclerView when the list changes.
 */
package com.renvenix.android.veaver.enterprise.scene.search.result.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.search.SearchUserResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.core.ProfileMoveListener2;
import app.core.SearchUserClickListener2;

/**
 * Users found on the search result screen; a click makes the user current and moves to the profile.
 */
public class SearchUserResultAdapter extends RecyclerView.Adapter<SearchUserResultAdapter.SearchUserHolder> {
    /**
     * Filled from outside. Since this adapter has no add or clear method, whoever changes the list
     * also has to notify the RecyclerView.
     */
    public List<SearchUserResponseModel.User> mSearchUserModel = new ArrayList<>();
    /**
     * Null until setRequestFollowStateChangeListener is called.
     */
    public ProfileMoveListener2 listener;
    private Context mContext;

    public SearchUserResultAdapter(Context context) {
        this.mContext = context;
    }

    public void setRequestFollowStateChangeListener(ProfileMoveListener2 listener) {
        this.listener = listener;
    }

    public class SearchUserHolder extends RecyclerView.ViewHolder {
        public ImageView userImageView;
        public TextView userNameTextView;

        public SearchUserHolder(View itemView) {
            super(itemView);
            userImageView = (ImageView) itemView.findViewById(R.id.oneDepthUser_imageView);
            userNameTextView = (TextView) itemView.findViewById(R.id.oneDepthUserName_textView);
        }
    }

    @Override
    public SearchUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchUserHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_one_depth_user, parent, false));
    }

    @Override
    public int getItemCount() {
        return mSearchUserModel.size();
    }

    @Override
    public void onBindViewHolder(SearchUserHolder holder, int position) {
        SearchUserResponseModel.User user = mSearchUserModel.get(position);
        holder.userNameTextView.setText(user.getNickname());
        // A null thumbnail is still handed to Glide, so it replaces the recycled view's previous
        // request instead of leaving another user's picture on it.
        if (user.getThumbnail() != null) {
            Glide.with(mContext).load(user.getThumbnail()).into(holder.userImageView);
        } else {
            Glide.with(mContext).load((String) null).into(holder.userImageView);
        }
        // A fresh listener on each bind holds this row's current position.
        holder.itemView.setOnClickListener(new SearchUserClickListener2(this, position));
    }
}
