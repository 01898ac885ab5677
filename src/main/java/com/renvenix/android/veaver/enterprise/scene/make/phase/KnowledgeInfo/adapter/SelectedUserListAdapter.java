/*
 * Lists the users chosen for a knowledge item, with a fixed "add user" cell in front of them.
 * Position 0 is always the add cell (view type 0), and position p holds mUserList[p - 1] (view
 * type 1), so the item count is the user count plus one. Clicking the add cell goes to
 * AddUserClickListener. Each user row's delete icon gets a SelectedUserRemoveListener carrying its
 * adapter position, which is one more than the user's index in mUserList.
 */
package com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.application.GlobalApplication;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CircularImageView;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;

import java.util.List;

import app.core.AddUserClickListener;
import app.core.DisplayUtils;
import app.core.SelectedUserRemoveListener;
import app.core.UserListListener;

public class SelectedUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<UserChoiceResponseModel.User> mUserList;

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Stored for the listener objects created during binding, which receive the adapter itself.
     */
    public UserListListener mOnUserItemClickedListener;

    public SelectedUserListAdapter(Context context, List<UserChoiceResponseModel.User> userList, UserListListener listener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mUserList = userList;
        mOnUserItemClickedListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        // The view type is 0 only for position 0, as set by getItemViewType, so the add cell
        // always gets AddUserHolder.
        if (viewType == 0) {
            view = mInflater.inflate(R.layout.item_klg_info_selected_user_add, parent, false);
            viewHolder = new AddUserHolder(view);
        } else {
            view = mInflater.inflate(R.layout.item_klg_info_selected_user, parent, false);
            viewHolder = new SelectedUserHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // 첫번째 아이템
        if (position == 0) {
            holder.itemView.setOnClickListener(new AddUserClickListener(SelectedUserListAdapter.this));
        } else {


            // The index is shifted by one to skip the add cell; for example, position 2 shows
            // mUserList[1].
            final UserChoiceResponseModel.User user = mUserList.get(position - 1);

            // The thumbnail is loaded unless the app type is Kido and the thumbnail string
            // contains the text from DisplayUtils.toReadableText; in that case the holder keeps
            // whatever image it had before.
            if (!GlobalApplication.getAppType().equals(GlobalApplication.AppType.APP_TYPE_KIDO)
                    || !user.getThumbnail().contains(DisplayUtils.toReadableText(""))) {
                // DiskCacheStrategy.SOURCE keeps the downloaded original on disk, so it can be
                // reused without fetching it again.
                Glide.with(mContext)
                        .load(user.getThumbnail())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(((SelectedUserHolder) holder).selectedUserThumbnailImageView);
            }
            ((SelectedUserHolder) holder).selectedUserNameTextView.setText(user.getNickname());

            // 멤버 리스트 삭제
            ((SelectedUserHolder) holder).selectedUserDelImageView.setOnClickListener(
                    new SelectedUserRemoveListener(SelectedUserListAdapter.this, position)
            );
        }
    }

    @Override
    public int getItemCount() {

        // Even with a null or empty list there is one item, the add cell; three users give a count
        // of 4.
        if (mUserList == null) {
            return 1;
        } else {
            return mUserList.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter.
     */
    public class SelectedUserHolder extends RecyclerView.ViewHolder {

        public CircularImageView selectedUserThumbnailImageView;
        public ImageView selectedUserDelImageView;
        public TextView selectedUserNameTextView;

        public SelectedUserHolder(View itemView) {
            super(itemView);
            selectedUserThumbnailImageView = (CircularImageView) itemView.findViewById(R.id.klgInfoSelectedUserThumbnail_ImageView);
            selectedUserDelImageView = (ImageView) itemView.findViewById(R.id.klgInfoSelectedUserDel_ImageView);
            selectedUserNameTextView = (TextView) itemView.findViewById(R.id.klgInfoSelectedUserName_TextView);
        }
    }

    private class AddUserHolder extends RecyclerView.ViewHolder {

        public AddUserHolder(View itemView) {
            super(itemView);
        }
    }
}
