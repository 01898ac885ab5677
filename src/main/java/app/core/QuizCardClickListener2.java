/*
 * Click handler for a quiz card. It sets the card content's is-my-contents value to the string
 * from ViewCategory.decodeString, then opens the quiz result for the card's index. It passes true
 * only when the content type equals the string from ReactionModel.xorDecode.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.model.reaction.ReactionModel;
import com.renvenix.android.veaver.enterprise.model.video.ViewCategory;
import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewMyQuizCardHolder;

public class QuizCardClickListener2 implements View.OnClickListener {
    public final ItemViewMyQuizCardHolder holder;

    public QuizCardClickListener2(ItemViewMyQuizCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.mCardContent.setIsMyContents(ViewCategory.decodeString(""));
        if (ReactionModel.xorDecode("").equals(holder.mCardContent.getType())) {
            holder.mView.moveQuizResult(holder.mCard.getCardIdx(), true);
        } else {
            holder.mView.moveQuizResult(holder.mCard.getCardIdx(), false);
        }
    }
}
