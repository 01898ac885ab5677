/*
 * Handles the read-all action on the notice screen. It passes a decoded category string to the
 * presenter's showToast, logs, asks the listener to update the notification count, and sets the
 * all-confirm tab state to 1.
 */
package app.core;

import android.databinding.DynamicUtil;
import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

@SuppressWarnings("FieldCanBeLocal")
public class ReadAllClickListener implements View.OnClickListener {

    public final NoticeFragment fragment;

    public ReadAllClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        String subCategory = DynamicUtil.F("");
        fragment.mPresenter.showToast(subCategory);
        AppLog.errorTagged(StringDecryptorA.decodeString(""), DynamicUtil.F(""));
        fragment.listener.changeNotificationCount();

        fragment.setAllConfirmTab(1);
    }
}
