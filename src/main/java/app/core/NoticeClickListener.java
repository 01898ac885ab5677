/*
 * Click handler that asks the notice fragment's presenter to show a dialog for the item id
 * captured at construction, and is skipped when that presenter is null.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

public class NoticeClickListener implements View.OnClickListener {
    public final String itemId;
    public final NoticeFragment fragment;


    @Override
    public void onClick(View view) {
        if (this.fragment.mPresenter != null) {
            this.fragment.mPresenter.showDialog(this.itemId);
        }
    }

    public NoticeClickListener(NoticeFragment noticeFragment, String itemId) {
        this.fragment = noticeFragment;
        this.itemId = itemId;
    }
}
