/*
 * Handles a tap on a vote answer by updating the answer flags for the tapped answer and then
 * rebinding the holder's card.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import com.renvenix.android.veaver.enterprise.scene.player.adapter.holder.ItemViewVoteCardHolder;

import java.util.List;

public class VoteCardClickListener implements View.OnClickListener {
    public final ItemViewVoteCardHolder holder;
    public final List answers;
    public final ImageView answerView;
    public final String answerId;
    public final boolean showResult;
    public final boolean highlighted;
    public final boolean hasVoted;

    public VoteCardClickListener(ItemViewVoteCardHolder holder, List answers, ImageView answerView, String answerId, boolean showResult, boolean highlighted, boolean hasVoted) {
        this.holder = holder;
        this.answers = answers;
        this.answerView = answerView;
        this.answerId = answerId;
        this.showResult = showResult;
        this.highlighted = highlighted;
        this.hasVoted = hasVoted;
    }

    @Override
    public void onClick(View view) {
        // The answer view's tag must hold an integer string. A non-numeric tag throws
        // NumberFormatException, and a null tag throws NullPointerException.
        this.holder.changeCorrectAnswerFlag(this.answers, Integer.valueOf(this.answerView.getTag().toString()));
        // Section position and card are read from the holder when the click happens, while
        // answerId and the three flags are the values captured at construction.
        this.holder.bindData(this.holder.mSectionPosition, this
                .holder.mCard, this.answerId, this.showResult, this.highlighted, this.hasVoted);
    }
}
