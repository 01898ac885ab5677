/*
 * Holds the bookmark group list shown in a RecyclerView and binds each group to a
 * UserBookmarkListHolder inflated from the favorite group item layout. Callers set the presenter
 * with setPresenter and replace the whole list with refresh. Every bind hands that same presenter
 * to the holder.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkListResponseModel;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.UserBookmarkContract;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.holder.UserBookmarkListHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 즐겨찾기 그룹 리스트 Adapter
 */

public class UserBookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private UserBookmarkContract.Presenter mPresenter;
    /**
     * The adapter keeps its own list. refresh clears and refills it instead of keeping the
     * caller's list, so later changes to that list do not reach the adapter.
     */
    private List<BookMarkListResponseModel.BookMark> mBookMarkList = new ArrayList<>();

    public UserBookmarkAdapter(Context context) {
        mContext = context;
    }

    public void refresh(List<BookMarkListResponseModel.BookMark> item) {
        mBookMarkList.clear();

        mBookMarkList.addAll(item);

        // Redraws every row because the whole list may have changed. An empty input list leaves
        // zero rows.
        notifyDataSetChanged();
    }

    public void setPresenter(UserBookmarkContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_favorite_group_list, parent, false);

        return new UserBookmarkListHolder(view, mContext);
    }

    @Override
    public int getItemCount() {
        return mBookMarkList.size();
    }

    /**
     * The cast holds only because onCreateViewHolder always creates a UserBookmarkListHolder. If
     * setPresenter was never called, the holder receives null.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((UserBookmarkListHolder) holder).bindData(mBookMarkList.get(position), mPresenter);
    }
}
