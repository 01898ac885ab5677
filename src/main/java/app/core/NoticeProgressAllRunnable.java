/*
 * Deferred task that shows the progress indicator on both the general and the important layouts of
 * the notice fragment's binding.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

public class NoticeProgressAllRunnable implements Runnable {
    public final NoticeFragment fragment;

    public NoticeProgressAllRunnable(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.mBinding.generalLayoutView.showProgress();
        this.fragment.mBinding.importantLayoutView.showProgress();
    }
}
