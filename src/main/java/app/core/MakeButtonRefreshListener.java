/*
 * On click, resets the state held by AuthTokens and then redraws the list fragment's make button.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.main.KnowledgeListFragment;

public class MakeButtonRefreshListener implements View.OnClickListener {
  public final KnowledgeListFragment fragment;

  public MakeButtonRefreshListener(KnowledgeListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The reset happens before the refresh, so the button is redrawn from the cleared state.
    AuthTokens.resetState();
    fragment.refreshMakeButton();
  }
}
