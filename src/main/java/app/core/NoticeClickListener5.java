package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

/**
 * Click handler that tells the NoticeFragment's presenter to select the captured notice id at its
 * list position.
 */
public class NoticeClickListener5 implements View.OnClickListener {
    public final NoticeFragment fragment;
    public final long noticeId;
    public final int position;

    @Override
    public void onClick(View view) {
        // Skips the call when the fragment has no presenter, so a missing presenter never makes
        // the click throw.
        if (this.fragment.mPresenter != null) {
            this.fragment.mPresenter.selectItem(this.noticeId, this.position);
        }
    }

    public NoticeClickListener5(NoticeFragment noticeFragment, long j, int i) {
        this.fragment = noticeFragment;
        this.noticeId = j;
        this.position = i;
    }
}
