/*
 * Marks a clicked option as the correct answer. It reads the option's position from its view tag
 * and has the fragment re-check.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.phase.board.add.AddQuestionFragment;

public class OptionClickListener implements View.OnClickListener {

    public final AddQuestionFragment fragment;
    public final View optionView;

    public OptionClickListener(AddQuestionFragment fragment, View optionView) {
        this.fragment = fragment;
        this.optionView = optionView;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold an Integer. A null tag fails on unboxing, and any other type fails the
        // cast.
        int position = (int) optionView.getTag();
        // The position is set before checkCorrect, so the check sees the new value.
        fragment.correctPosition = position;
        fragment.checkCorrect();
    }
}
