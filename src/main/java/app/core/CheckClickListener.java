/*
 * Each click flips the selected state of the notice popup's check layout, so that selected flag is
 * the checkbox value.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.NoticeActivity;

public class CheckClickListener implements View.OnClickListener {
    public final NoticeActivity activity;

    public CheckClickListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mBind.noticePopupCheckLayout.setSelected(!activity.mBind.noticePopupCheckLayout.isSelected());
    }
}
