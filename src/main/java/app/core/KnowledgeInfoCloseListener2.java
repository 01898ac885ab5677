/*
 * On click, clears the saved group of auth-token values and then finishes the host activity.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.KnowledgeInfo.KnowledgeInfoFragment;

public class KnowledgeInfoCloseListener2 implements View.OnClickListener {

  public final KnowledgeInfoFragment fragment;

  public KnowledgeInfoCloseListener2(KnowledgeInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    AuthTokens.clearGroupB();
    // getActivity is not checked for null, so the fragment must be attached when the click
    // arrives.
    fragment.getActivity().finish();
  }
}
