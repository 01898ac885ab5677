/*
 * RecyclerView adapter for keyword search results. Each row shows a nickname with an optional
 * position title, a thumbnail, a dim overlay and an add button. refresh replaces the rows and the
 * purpose string. A row is dimmed when its dimmed flag equals a decoded constant, and dimming
 * disables the add button.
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

import java.util.ArrayList;
import java.util.List;

import app.core.LabelStrings;
import app.core.SearchUserClickListener3;
import app.core.StringDecoder;
import app.core.UserAddListener;

public class SearchUserKeyWordAdapter extends RecyclerView.Adapter<SearchUserKeyWordAdapter.SearchUserHolder> {

    public Context mContext;
    public List<UserChoiceResponseModel.User> mSearchUserModelList = new ArrayList<>();
    public UserAddListener addUserListener = null;
    /**
     * Saved by refresh together with the rows; nothing in this class reads it.
     */
    public String mPurpose;

    public class SearchUserHolder extends RecyclerView.ViewHolder {
        public ImageView userImageView;
        public ImageView userDimImageView;
        public ImageView plusImageView;
        public TextView userNameTextView;

        public SearchUserHolder(View itemView) {
            super(itemView);
            userImageView = (ImageView) itemView.findViewById(R.id.oneDepthUser_imageView);
            userDimImageView = (ImageView) itemView.findViewById(R.id.oneDepthUserDim_imageView);
            plusImageView = (ImageView) itemView.findViewById(R.id.oneDepthPlus_ImageView);
            userNameTextView = (TextView) itemView.findViewById(R.id.oneDepthUserName_textView);
        }
    }

    public SearchUserKeyWordAdapter(Context context) {
        this.mContext = context;
    }

    public void setAddUserListener(UserAddListener listener) {
        this.addUserListener = listener;
    }

    public void refresh(List<UserChoiceResponseModel.User> userList, String purpose) {
        // Clears and then refills, so the result is an exact copy of the given list; it does not
        // notify the RecyclerView.
        mSearchUserModelList.clear();
        mSearchUserModelList.addAll(userList);
        mPurpose = purpose;
    }

    @Override
    public SearchUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchUserHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_one_depth_user, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchUserHolder holder, int position) {
        UserChoiceResponseModel.User user = mSearchUserModelList.get(position);
        // With no position, only the nickname is shown; otherwise the nickname, a decoded
        // separator and the position are joined.
        holder.userNameTextView.setText(user.getPosition() == null ? user.getNickname() : user.getNickname() + LabelStrings.decode("") + user.getPosition());
        if (user.getThumbnail() != null && !user.getThumbnail().isEmpty()) {
            Glide.with(mContext).load(user.getThumbnail()).asBitmap().into(holder.userImageView);
        } else {
            // Cancels any pending load and clears the image so a recycled row does not keep the
            // previous user's picture.
            Glide.clear(holder.userImageView);
            holder.userImageView.setImageDrawable(null);
        }
        // Calls equals on the decoded constant, so a null dimmed flag gives false and leaves the
        // row undimmed.
        boolean dimmed = StringDecoder.xorDecode("").equals(user.getDimmedFlag());
        holder.userDimImageView.setVisibility(dimmed ? View.VISIBLE : View.GONE);
        // A disabled view does not fire its click listener, so the listener set next only acts on
        // undimmed rows.
        holder.plusImageView.setEnabled(!dimmed);
        holder.plusImageView.setOnClickListener(new SearchUserClickListener3(this, position));
    }

    @Override
    public int getItemCount() {
        return mSearchUserModelList.size();
    }
}
