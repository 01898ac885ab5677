/*
 * Forwards each click to the add-event question fragment's removeAnswer, passing the clicked view
 * itself as the argument.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventQuestionFragment;

public class AnswerRemoveClickListener implements View.OnClickListener {
    public final AddEventQuestionFragment fragment;

    public AnswerRemoveClickListener(AddEventQuestionFragment addEventQuestionFragment) {
        this.fragment = addEventQuestionFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.removeAnswer(view);
    }
}
