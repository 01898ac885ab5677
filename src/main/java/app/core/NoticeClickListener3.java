/*
 * On click, asks NoticeFragment's presenter to show a toast with a decoded message; a null
 * presenter means the click is ignored.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

public class NoticeClickListener3 implements View.OnClickListener {
    public final NoticeFragment fragment;

    public NoticeClickListener3(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!(this.fragment.mPresenter == null)) {
            this.fragment.mPresenter.showToast(TextDecoder.xorDecode(""));
        }
    }
}
