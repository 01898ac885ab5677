/*
 * Forwards a click, with the clicked view, to the fragment's addAnswer.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;

public class AddAnswerClickListener implements View.OnClickListener {
    private AddQuestionFragment fragment;

    /**
     * Returns null for a null fragment, so a chained caller never gets a listener with no fragment
     * to call.
     */
    public AddAnswerClickListener setFragment(AddQuestionFragment fragment){
        this.fragment = fragment;
        return fragment == null ? null : this;
    }

    @Override
    public void onClick(View v) {
        fragment.addAnswer(v);
    }
}
