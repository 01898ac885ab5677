/*
 * Click handler for one quiz answer image. It reads the answer's list index from the image's tag,
 * records that answer's id and flag on the event layout, and marks it selected. It then rebinds
 * the answer views and enables the completion button.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.renvenix.android.veaver.enterprise.model.timeline.event.QuizEventModel;
import com.renvenix.android.veaver.enterprise.scene.player.layout.V2EventLayout;

import java.util.List;

public class QuizAnswerClickListener2 implements View.OnClickListener {
    public final V2EventLayout layout;
    public final List answers;
    public final ImageView answerView;

    @Override
    public void onClick(View v) {
        // The tag holds the index as text; for example, a tag of "2" selects answers.get(2). A
        // null tag, a tag that is not a decimal integer, or an index out of range throws before
        // any state changes.
        V2EventLayout.setSelectedAnswerId(
                this.layout,
                ((QuizEventModel.Answer) this.answers.get(
                        Integer.valueOf(this.answerView.getTag().toString())
                        )).getAnswerId()
        );

        V2EventLayout.setAnswerFlag(
                this.layout,
                ((QuizEventModel.Answer) this.answers.get(
                        Integer.valueOf(this.answerView.getTag().toString())
                        )).getAnswerFlag()
        );

        V2EventLayout.selectAnswerOf(
                this.layout,
                this.answers,
                Integer.valueOf(this.answerView.getTag().toString())
        );

        // Rebinding comes after all three setters so the redrawn answers show the new selection.
        this.layout.bindQuizAnswers();
        V2EventLayout.getBinding(this.layout).answerEventCompletedTextView.setEnabled(true);
    }

    public QuizAnswerClickListener2(V2EventLayout layout, List answers, ImageView answerView) {
        this.layout = layout;
        this.answers = answers;
        this.answerView = answerView;
    }
}
