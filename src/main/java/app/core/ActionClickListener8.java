/*
 * Click handler that asks the fragment held by a VoteAnswersCallback to load play times for that
 * callback's id and answer, whatever view was clicked.
 */
package app.core;

import android.view.View;

public class ActionClickListener8 implements View.OnClickListener {
    public final VoteAnswersCallback voteAnswers;

    @Override
    public void onClick(View view) {
        this.voteAnswers.fragment.loadPlayTimesForUser(this.voteAnswers.id, this.voteAnswers.answer);
    }

    public ActionClickListener8(VoteAnswersCallback voteAnswersCallback) {
        this.voteAnswers = voteAnswersCallback;
    }
}
