/*
 * Click handler bound to one knowledge item. It shows the fragment's progress indicator and asks
 * the presenter to select that item by id and list position.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.home.knowledgeRequest.KnowledgeRequestFragment;

public class KnowledgeRequestClickListener2 implements View.OnClickListener {
  public final KnowledgeRequestFragment fragment;
  public final long knowledgeId;
  public final int position;

  public KnowledgeRequestClickListener2(KnowledgeRequestFragment fragment, long knowledgeId,
      int position) {
    this.fragment = fragment;
    this.knowledgeId = knowledgeId;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // Without a presenter, the click is ignored completely and no progress indicator is shown.
    if (fragment.presenter != null) {
      fragment.mCommonProgress.show();
      fragment.presenter.onItemSelected(knowledgeId, position);
    }
  }
}
