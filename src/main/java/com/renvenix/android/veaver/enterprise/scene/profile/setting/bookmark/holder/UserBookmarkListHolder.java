/*
 * Binds one bookmark group row in a RecyclerView: its title, its user count, a tap that opens the
 * group's user screen, and a long press that confirms and then asks the presenter to remove the
 * group. The constructor looks up the views once. bindData runs on every bind and replaces both
 * listeners, so a recycled holder acts on the item it was last bound to.
 */
package com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.holder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.model.bookmark.BookMarkListResponseModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.UserBookmarkContract;
import com.renvenix.android.veaver.enterprise.scene.profile.setting.bookmark.userbookmark.UserAddBookmarkActivity;

import app.core.CustomAlertDialogBuilder;
import app.core.QuizVoteGroupBuilder;

/**
 * 즐겨찾기 그룹 Holder
 */
public class UserBookmarkListHolder extends RecyclerView.ViewHolder {

    /**
     * Used both to start an activity and to build a dialog, so it needs to be a context that can
     * do both, such as an activity.
     */
    private Context context;
    public RelativeLayout favoriteGroupLayout;
    public TextView favoriteGroupTitleTextView;
    public TextView favoriteGroupCountTextView;

    public UserBookmarkListHolder(View itemView, Context context) {
        super(itemView);

        favoriteGroupLayout = (RelativeLayout) itemView.findViewById(R.id.favoriteGroup_layout);
        favoriteGroupTitleTextView = (TextView) itemView.findViewById(R.id.favoriteGroupTitle_textView);
        favoriteGroupCountTextView = (TextView) itemView.findViewById(R.id.favoriteGroupCount_textView);

        this.context = context;
    }

    public void bindData(final BookMarkListResponseModel.BookMark item, final UserBookmarkContract.Presenter presenter) {
        favoriteGroupTitleTextView.setText(item.getTitle());
        // Concatenation turns the count into text, so 5 becomes "5". Passing the int itself would
        // pick setText's resource-id overload.
        favoriteGroupCountTextView.setText("" + item.getUserCount());

        // 누르면 그룹 사용자 화면
        favoriteGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UserAddBookmarkActivity.class);
                // UserAddBookmarkActivity.onCreate reads these extras with the same decode calls:
                // the title as a string, and the count and bookmark index as ints. Any key change
                // here must be mirrored there.
                intent.putExtra(QuizVoteGroupBuilder.decodeString(""), item.getTitle());
                intent.putExtra(ViewCategory.decodeString(""), item.getUserCount());
                intent.putExtra(QuizVoteGroupBuilder.decodeString(""), item.getBookmarkIdx());
                context.startActivity(intent);
            }
        });

        // 길게 누르면 그룹 삭제 확인 팝업
        favoriteGroupLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Without a presenter no dialog appears, but the long press is still consumed.
                if (presenter != null) {
                    new CustomAlertDialogBuilder(context)
                            .setCustomView(View.inflate(context, R.layout.layout_common_popup, null))
                            .setTitle(context.getString(R.string.favorites_delete))
                            .setMessage(item.getTitle())
                            .setNegativeButton(R.string.common_0002, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            })
                            .setPositiveButton(R.string.favorites_delete, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Only the bookmark index is passed; refreshing the list after
                                    // removal is left to the presenter.
                                    presenter.removeBookmark(item.getBookmarkIdx());
                                }
                            }).show();
                }
                // Returning true consumes the long press, so releasing the finger does not also
                // fire the click listener.
                return true;
            }
        });
    }
}
