/*
 * On click, asks the CommentModifyCallback's owner to confirm play time, passing the comment
 * index, text, target key and label held by that callback.
 */
package app.core;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final CommentModifyCallback callback;

    public ShareClickListener(CommentModifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.owner.confirmPlayTime(callback.commentIdx, callback.text, callback.targetKey, callback.label);
    }
}
