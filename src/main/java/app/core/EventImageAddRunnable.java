/*
 * Task that, when run, appends a captured list of images to the add-image adapter of an event
 * fragment, so it can be posted for later execution.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventImageFragment;

import java.util.ArrayList;

public class EventImageAddRunnable implements Runnable {
  public final ArrayList images;
  public final AddEventImageFragment fragment;

  public EventImageAddRunnable(AddEventImageFragment fragment, ArrayList images) {
    this.fragment = fragment;
    this.images = images;
  }

  @Override
  public void run() {
    fragment.mAddImageAdapter.addAll(images);
  }
}
