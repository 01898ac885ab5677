/*
 * Runnable that hides the progress indicators of both the general and the important layout views
 * in the notice fragment's binding.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.notice.NoticeFragment;

public class NoticeHideProgressRunnable implements Runnable {
    public final NoticeFragment fragment;

    public NoticeHideProgressRunnable(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mBinding.generalLayoutView.hideProgress();
        fragment.mBinding.importantLayoutView.hideProgress();
    }
}
