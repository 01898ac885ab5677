/*
 * On click, sets the holder's card content to a decoded value through setIsMyContents and checks
 * whether the content's type equals another decoded string. It then asks the holder's view to show
 * the quiz result for the card's index, passing that flag.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewQuizCardHolder;

public class QuizCardClickListener implements View.OnClickListener {

    public final ItemViewQuizCardHolder holder;

    public QuizCardClickListener(ItemViewQuizCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.mCardContent.setIsMyContents(StringXorDecoder.xorDecode(""));
        // The decoded string is the receiver of equals, so a null type from getType gives false
        // instead of throwing.
        boolean isMatchingType = StringCodec.decodeString("").equals(holder.mCardContent.getType());
        holder.mView.moveQuizResult(holder.mCard.getCardIdx(), isMatchingType);
    }
}
