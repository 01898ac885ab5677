/*
 * Runnable that toggles group 0 of the quiz vote result adapter, but only when the vote result
 * list given to it is non-empty; with an empty list it leaves the adapter untouched.
 */
package app.core;

import com.renvenix.android.veaver.enterprise.scene.player.fragment.quizVoteResult.QuizResultFragment;

import java.util.List;

/**
 * 개수가 0보다 크면 0번 그룹을 펼친다.
 */

@SuppressWarnings("FieldCanBeLocal")
public class ToggleFirstGroupRunnable implements Runnable {
    public final QuizResultFragment fragment;
    public final List items;

    public ToggleFirstGroupRunnable(QuizResultFragment fragment, List voteResults) {
        this.fragment = fragment;
        this.items = voteResults;
    }

    @Override
    public void run() {
        if (items.size() > 0) {
            fragment.mQuizVoteResultAdapter.toggleGroup(0);
        }
    }
}
