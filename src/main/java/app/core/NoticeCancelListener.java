/*
 * Click listener that calls cancel on its NoticeActivity each time the view is clicked.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.common.sharedialog.NoticeActivity;

public class NoticeCancelListener implements View.OnClickListener {
    public final NoticeActivity activity;

    public NoticeCancelListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cancel();
    }
}
