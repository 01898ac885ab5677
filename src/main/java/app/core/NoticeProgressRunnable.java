/*
 * Deferred task that shows the progress indicator only on the notice fragment's general layout,
 * leaving the important layout unchanged.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

public class NoticeProgressRunnable implements Runnable {
    public final NoticeFragment fragment;

    public NoticeProgressRunnable(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.mBinding.generalLayoutView.showProgress();
    }
}
