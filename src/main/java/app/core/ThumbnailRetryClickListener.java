/*
 * Click handler that shows the fragment's progress indicator and then passes the stored file path
 * to the presenter's setTitle, so the indicator is already visible while the presenter works on
 * that path.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

public class ThumbnailRetryClickListener implements View.OnClickListener {
    public final ThumbnailFragment fragment;
    public final String filePath;

    public ThumbnailRetryClickListener(ThumbnailFragment fragment, String filePath) {
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public void onClick(View v) {
        fragment.mCommonProgress.show();
        fragment.mPresenter.setTitle(filePath);
    }
}
