/*
 * Click listener that forwards the question id, answer text and index held by a
 * VoteAddAnswersCallback to its owner's loadPlayTimesForPage.
 */
package app.core;

import android.view.View;

public class DelegatingClickListener implements View.OnClickListener {
    public final VoteAddAnswersCallback holder;

    public DelegatingClickListener(VoteAddAnswersCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.owner.loadPlayTimesForPage(holder.questionId, holder.answerText, holder.index);
    }
}
