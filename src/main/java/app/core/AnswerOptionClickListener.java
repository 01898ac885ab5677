/*
 * Click handler for one answer option. It reads the option's position from the option view's tag,
 * stores it as the fragment's correctPosition, and then asks the fragment to run checkCorrect.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.event.add.AddEventQuestionFragment;

public class AnswerOptionClickListener implements View.OnClickListener {
    public final AddEventQuestionFragment fragment;
    public final View optionView;

    public AnswerOptionClickListener(AddEventQuestionFragment fragment, View optionView) {
        this.fragment = fragment;
        this.optionView = optionView;
    }

    @Override
    public void onClick(View v) {
        // The option view's tag must hold an Integer. A missing tag fails on unboxing, and a tag
        // of another type throws ClassCastException.
        int optionPosition = (Integer) optionView.getTag();
        fragment.correctPosition = optionPosition;
        // This runs after correctPosition is assigned, so the check sees the newly chosen option.
        fragment.checkCorrect();
    }
}
