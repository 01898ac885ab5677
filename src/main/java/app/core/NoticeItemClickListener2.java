/*
 * Click handler for one notice entry. The type, target index, reply index and title fixed at
 * construction are passed, in that order, to the notice fragment presenter's updateReply.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

public class NoticeItemClickListener2 implements View.OnClickListener {
    public final NoticeFragment fragment;
    public final int noticeType;
    public final long replyIdx;
    public final long targetIdx;
    public final String title;

    public NoticeItemClickListener2(NoticeFragment fragment2, int noticeType2, long targetIdx2, long replyIdx2, String title2) {
        this.fragment = fragment2;
        this.noticeType = noticeType2;
        this.targetIdx = targetIdx2;
        this.replyIdx = replyIdx2;
        this.title = title2;
    }

    @Override
    public void onClick(View view) {
        // The presenter field is read at click time; while it is null, the click does nothing.
        if (this.fragment.mPresenter != null) {
            this.fragment.mPresenter.updateReply(this.noticeType, this.targetIdx, this.replyIdx, this.title);
        }
    }
}
