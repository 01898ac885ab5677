/*
 * Holds the users of one bookmark group, identified by the index given to the constructor, and
 * binds each user to a UserSelectListHolder. Whenever the list is replaced or a row is removed,
 * the adapter reports the new size through ChangeTotalCountListener, so
 * setChangeTotalCountListener must be called before refresh or remove. Each holder receives this
 * adapter, its row position, the presenter and the group title, so its delete dialog can remove
 * the row and update the count.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.UserAddBookmarkContract;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.holder.UserSelectListHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 즐겨찾기 사용자 선택 List Adapter
 */

public class UserSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Bookmark group index, passed unchanged to every holder for its remove request.
     */
    private int bookmarkIdx;
    private Context mContext;
    private String mGroupTitle;
    private ChangeTotalCountListener changeTotalCountListener;
    private UserAddBookmarkContract.Presenter mPresenter;
    private List<UserChoiceResponseModel.User> userList = new ArrayList<>();

    public UserSelectAdapter(Context context, int bookmarkIdx) {
        mContext = context;
        this.bookmarkIdx = bookmarkIdx;
    }

    public void setPresenter(UserAddBookmarkContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Replaces the list, reports the new count, then redraws all rows. For example, five users
     * leads to refreshTotalCount(5).
     */
    public void refresh(List<UserChoiceResponseModel.User> _userList) {
        userList.clear();

        userList.addAll(_userList);

        totalCountRefresh();

        notifyDataSetChanged();
    }

    public void setChangeTotalCountListener(ChangeTotalCountListener changeTotalCountListener) {
        this.changeTotalCountListener = changeTotalCountListener;
    }

    public void setGroupTitle(String groupTitle) {
        mGroupTitle = groupTitle;
    }

    /**
     * Calls the listener without a null check, so it throws if no listener was set.
     */
    public void totalCountRefresh() {
        changeTotalCountListener.refreshTotalCount(getItemCount());
    }

    /**
     * Removes by position and reports the reduced count, but does not notify the RecyclerView, so
     * the caller must send the change notification itself.
     */
    public void remove(int idx) {
        userList.remove(idx);

        totalCountRefresh();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_favorite_user_list, parent, false);

        return new UserSelectListHolder(view, mContext);
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UserSelectListHolder) holder).bindData(bookmarkIdx, userList.get(position), mPresenter, this, position, mGroupTitle);
    }

    /**
     * Receives the current user count after each refresh or removal.
     */
    public interface ChangeTotalCountListener {
        void refreshTotalCount(int count);
    }
}
