/*
 * Click handler that asks the notice fragment's presenter to add a reply, using the notice type,
 * id, user id, timestamp and text fixed at construction.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

public class NoticeClickListener6 implements View.OnClickListener {
    public final int noticeType;
    public final NoticeFragment fragment;
    public final long timestamp;
    public final String text;
    public final long noticeId;
    public final long userId;

    @Override
    public void onClick(View view) {
        // A null presenter makes the click a no-op.
        if (fragment.mPresenter != null) {
            // All values are the ones captured when the listener was built, not values read at
            // click time.
            fragment.mPresenter.addReplyWithTime(noticeType, noticeId, userId, timestamp, text);
        }
    }
    public NoticeClickListener6(NoticeFragment fragment, int type, long id, long userId, long timestamp, String text) {
        this.fragment = fragment;
        this.noticeType = type;
        this.noticeId = id;
        this.userId = userId;
        this.timestamp = timestamp;
        this.text = text;
    }
}
