/*
 * On click, asks the NoticeFragment's presenter to remove the alarm with the captured id. While
 * the presenter is null, the click is ignored.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

public class NoticeItemClickListener implements View.OnClickListener {
    public final NoticeFragment fragment;
    public final long alarmId;

    public NoticeItemClickListener(NoticeFragment fragment, long alarmId) {
        this.fragment = fragment;
        this.alarmId = alarmId;
    }

    @Override
    public void onClick(View view) {
        if(fragment.mPresenter == null)return;
        fragment.mPresenter.removeItem(alarmId);
    }
}
