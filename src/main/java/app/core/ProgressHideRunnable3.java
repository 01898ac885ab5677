/*
 * Runnable that dismisses the thumbnail fragment's common progress indicator when it runs; that
 * field must already be set on the fragment.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

public class ProgressHideRunnable3 implements Runnable{
    public final ThumbnailFragment fragment;

    public ProgressHideRunnable3(ThumbnailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mCommonProgress.dismiss();
    }
}
