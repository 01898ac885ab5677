/*
 * Handles a click on one quiz answer image. It reads the answer index from the image's tag,
 * records that answer's id and flag on the card holder, updates the correct-answer flags and
 * rebinds the card using the flags captured at construction.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.renvenix.android.veaver.enterprise.model.timeline.card.QuizCardModel;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewQuizCardHolder;

import java.util.List;

public class QuizAnswerClickListener3 implements View.OnClickListener {

    public final List answers;
    public final ImageView answerImage;
    public final String cardKey;
    public final boolean isSelectable;
    public final boolean isAnswered;
    public final boolean isLocked;
    public final ItemViewQuizCardHolder holder;

    public QuizAnswerClickListener3(ItemViewQuizCardHolder holder, List answers, ImageView answerImage, String cardKey, boolean isSelectable, boolean isAnswered, boolean isLocked) {
        this.holder = holder;
        this.answers = answers;
        this.answerImage = answerImage;
        this.cardKey = cardKey;
        this.isSelectable = isSelectable;
        this.isAnswered = isAnswered;
        this.isLocked = isLocked;
    }

    @Override
    public void onClick(View v) {
        // The tag must be a non-null string of digits that is a valid index into answers;
        // otherwise this throws. A tag of "2" selects the third answer.
        holder.answerId =((QuizCardModel.Answer)answers.get(Integer.valueOf(answerImage.getTag().toString()))).getAnswerId();
        holder.answerFlag = ((QuizCardModel.Answer)answers.get(Integer.valueOf(answerImage.getTag().toString()))).getAnswerFlag();
        holder.changeCorrectAnswerFlag(answers, Integer.valueOf(answerImage.getTag().toString()));
        // bindData runs last so that it sees the answerId and answerFlag just stored on the
        // holder.
        holder.bindData(holder.mSectionPosition, holder.mCard, cardKey, isSelectable, isAnswered, isLocked);
    }
}
