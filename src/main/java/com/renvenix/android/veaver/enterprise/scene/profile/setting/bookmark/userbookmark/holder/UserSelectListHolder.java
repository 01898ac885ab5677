/*
 * Binds one bookmark group member to a row: a thumbnail that is either loaded with Glide or
 * cleared, and a text line made of the nickname plus an optional position and department. A long
 * press on the row opens a confirmation dialog, but only when a presenter was given. The dialog's
 * delete button removes the row from the adapter, refreshes the list, asks the presenter to remove
 * the user from the bookmark group and refreshes the total count. The adapter and position passed
 * to bindData are captured by the listeners, and each rebind replaces the long-press listener.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.TitleBar;
import com.renvenix.android.veaver.enterprise.common.layout.widget.CircularImageView;
import com.renvenix.android.veaver.enterprise.model.search.UserChoiceResponseModel;
import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.item.mapper.KnowledgeRequestItemMapper;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.UserAddBookmarkContract;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.adapter.UserSelectAdapter;

import app.core.AltXorStringDecoder2;
import app.core.CustomAlertDialogBuilder;
import app.core.ShareStringUtil;
import app.core.TypedHolder;

/**
 * 즐겨찾기 사용자 선택 Holder
 */

public class UserSelectListHolder extends RecyclerView.ViewHolder {

    private Context context;
    public CircularImageView favoriteUserThumbnailImageView;
    public ImageView favoriteUserMinusImageView;
    public TextView favoriteUserNameTextView;
    public RelativeLayout favoriteUserLayout;

    public UserSelectListHolder(View itemView, Context context) {
        super(itemView);

        favoriteUserThumbnailImageView = (CircularImageView) itemView.findViewById(R.id.favoriteUserThumbnail_imageView);
        favoriteUserMinusImageView = (ImageView) itemView.findViewById(R.id.favoriteUserMinus_imageView);
        favoriteUserNameTextView = (TextView) itemView.findViewById(R.id.favoriteUserName_textView);
        favoriteUserLayout = (RelativeLayout) itemView.findViewById(R.id.favoriteUser_layout);

        this.context = context;

    }

    /**
     * Called from onBindViewHolder for each row. The item must not be null, and its nickname is
     * always placed first.
     */
    public void bindData(final int bookmarkIdx, UserChoiceResponseModel.User item, final UserAddBookmarkContract.Presenter presenter, final UserSelectAdapter adapter, final int position, final String groupTitle) {

        // 썸네일 이미지 설정
        if (item.getThumbnail() != null) {
            // Caches both the source image and the transformed image on disk.
            Glide.with(context).load(item.getThumbnail()).diskCacheStrategy(DiskCacheStrategy.ALL).into(favoriteUserThumbnailImageView);
        } else {
            // Clearing cancels any pending load for a recycled row, so an earlier user's image
            // cannot appear after the drawable is set to null.
            Glide.clear(favoriteUserThumbnailImageView);
            favoriteUserThumbnailImageView.setImageDrawable(null);
        }

        // 유저이름/부서/직책 설정
        String userInfo = "";
        // A null nickname is appended as the text null, because Java string concatenation converts
        // it that way.
        userInfo += item.getNickname();
        // Each optional part is added after its own separator string only when the part is
        // present, so a missing position or department leaves no stray separator.
        if (item.getPosition() != null)
            userInfo += TypedHolder.decodeString("") + item.getPosition();
        if (item.getDepartment() != null)
            userInfo += ShareStringUtil.decode("") + item.getDepartment();

        favoriteUserNameTextView.setText(userInfo);

        // 길게 누르면 삭제 확인 팝업 표시
        favoriteUserLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // With no presenter, the long press shows nothing but is still consumed.
                if (presenter != null) {
                    new CustomAlertDialogBuilder(context)
                            .setCustomView(View.inflate(context, R.layout.layout_common_popup, null))
                            .setTitle(context.getString(R.string.favorites_delete))
                            .setMessage(context.getString(R.string.user_choice_popup_007))
                            .setNegativeButton(R.string.common_0002, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setPositiveButton(R.string.favorites_delete, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Removes from the adapter's list first, so the notifications
                                    // and the count that follow see the shortened list.
                                    adapter.remove(position);
                                    adapter.notifyItemRemoved(position);
                                    adapter.notifyDataSetChanged();
                                    // The server-side removal is requested with the group index
                                    // and the user's key. The row is already gone locally before
                                    // this call is made.
                                    presenter.removeUser(bookmarkIdx, item.getUserKey());

                                    adapter.totalCountRefresh();

                                    // Builds a title text from the group title, the remaining user
                                    // count and two decoded strings.
                                    TitleBar.SimpleTextView.create(context)
                                            .setText(groupTitle + KnowledgeRequestItemMapper.xorDecode("") + adapter.getItemCount() + AltXorStringDecoder2.decode(""));

                                }
                            }).show();
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }
}
