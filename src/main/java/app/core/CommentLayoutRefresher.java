/*
 * Runnable that asks the knowledge-request fragment's comment layout to show the keyboard. Both
 * the fragment and commentLayout must be non-null when it runs.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class CommentLayoutRefresher implements Runnable {
  public final KnowledgeRequestFragment fragment;

  public CommentLayoutRefresher(KnowledgeRequestFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.commentLayout.showKeyboard();
  }
}
