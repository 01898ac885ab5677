/*
 * When tapped, opens the link for the stored item id through the notice fragment's presenter; if
 * the presenter is null at that moment, the tap does nothing.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

public class NoticeClickListener2 implements View.OnClickListener {

    public final NoticeFragment fragment;
    public final String itemId;

    public NoticeClickListener2(NoticeFragment fragment, String itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        if (fragment.mPresenter != null) fragment.mPresenter.openLink(itemId);
    }
}
