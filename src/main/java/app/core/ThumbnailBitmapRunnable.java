/*
 * Task that, when run, passes a captured bitmap to the thumbnail fragment's presenter through
 * setThumbnail2; the presenter is read at run time.
 */
package app.core;

import android.graphics.Bitmap;

import com.renvenix.android.veaver.enterprise.scene.make.phase.thumbnail.ThumbnailFragment;

public class ThumbnailBitmapRunnable implements Runnable {
  public final ThumbnailFragment fragment;
  public final Bitmap bitmap;

  public ThumbnailBitmapRunnable(ThumbnailFragment fragment, Bitmap bitmap) {
    this.fragment = fragment;
    this.bitmap = bitmap;
  }

  @Override
  public void run() {
    fragment.mPresenter.setThumbnail2(bitmap);
  }
}
