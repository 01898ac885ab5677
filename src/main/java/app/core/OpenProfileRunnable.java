/*
 * Runnable that sends the host activity to the user profile. The fragment must be attached to a
 * MainActivity when it runs, or the cast or the call fails.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.main.MainActivity;
import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class OpenProfileRunnable implements Runnable {
  public final KnowledgeListFragment fragment;

  public OpenProfileRunnable(KnowledgeListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    ((MainActivity) fragment.getActivity()).moveUserProfile();
  }
}
