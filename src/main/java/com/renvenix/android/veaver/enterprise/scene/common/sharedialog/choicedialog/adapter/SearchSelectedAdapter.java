/*
 * RecyclerView adapter over an internal list of selected users, each row showing a nickname, a
 * thumbnail and a remove icon. The caller fills the list with refresh and empties it with clear.
 * None of these changes notifies the RecyclerView. The total-count listener and the choice mode
 * are stored through setters for others to read.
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

import app.core.Dismissable;
import app.core.RemoveSelectedUserListener;

public class SearchSelectedAdapter extends RecyclerView.Adapter<SearchSelectedAdapter.SelectedUserHolder> {

    public Context mContext;
    /**
     * Starts empty and is never replaced, so the reference returned by getSearchUserModelList
     * stays valid.
     */
    public List<UserChoiceResponseModel.User> mSearchUserModelList = new ArrayList<>();
    public Dismissable changeTotalCountListener = null;
    public int mChoiceMode;

    public class SelectedUserHolder extends RecyclerView.ViewHolder {
        public ImageView userImageView;
        public TextView userNameTextView;
        public ImageView removeImageView;

        public SelectedUserHolder(View itemView) {
            super(itemView);
            userImageView = (ImageView) itemView.findViewById(R.id.selectUser_imageView);
            userNameTextView = (TextView) itemView.findViewById(R.id.selectUserName_textView);
            removeImageView = (ImageView) itemView.findViewById(R.id.selectUserRemove_imageView);
        }
    }

    public SearchSelectedAdapter(Context context) {
        this.mContext = context;
    }

    public void setChangeTotalCountListener(Dismissable listener) {
        this.changeTotalCountListener = listener;
    }

    public void setChoiceMode(int mode) {
        this.mChoiceMode = mode;
    }

    public void clear() {
        // Does not notify the RecyclerView; rows already on screen stay until a notify method is
        // called.
        mSearchUserModelList.clear();
    }

    public void refresh(UserChoiceResponseModel.User user) {
        // Appends without a duplicate check; adding the same user twice gives two rows.
        mSearchUserModelList.add(user);
    }

    public void refresh(List<UserChoiceResponseModel.User> users) {
        // Appends to the existing entries instead of replacing them; for example, 3 entries plus a
        // list of 2 gives 5.
        mSearchUserModelList.addAll(users);
    }

    public List<UserChoiceResponseModel.User> getSearchUserModelList() {
        // Returns the live list, so changes made by the caller change the adapter's data directly.
        return mSearchUserModelList;
    }

    @Override
    public SelectedUserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedUserHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choice_popup_select_user, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedUserHolder holder, int position) {
        UserChoiceResponseModel.User user = mSearchUserModelList.get(position);
        holder.userNameTextView.setText(user.getNickname());
        if (user.getThumbnail() != null && !user.getThumbnail().isEmpty()) {
            Glide.with(mContext).load(user.getThumbnail()).asBitmap().into(holder.userImageView);
        } else {
            Glide.clear(holder.userImageView);
            holder.userImageView.setImageDrawable(null);
        }
        // The remove listener receives the position at bind time; a new listener is made on each
        // bind.
        holder.removeImageView.setOnClickListener(new RemoveSelectedUserListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Always counts the internal list, which is never null.
        return mSearchUserModelList.size();
    }
}
