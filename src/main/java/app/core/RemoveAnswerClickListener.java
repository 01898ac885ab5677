/*
 * Click handler that asks the add-question fragment to remove an answer, passing the clicked view
 * along.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;

public class RemoveAnswerClickListener implements View.OnClickListener {
  public final AddQuestionFragment fragment;

  public RemoveAnswerClickListener(AddQuestionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View v) {
    fragment.removeAnswer(v);
  }
}
