/*
 * Passes a make-vote result, with the task's title and limit date, to the owner's listener, but
 * only while the owner's view is alive and a listener is set.
 */
package app.core;

public class MakeVoteResponseRunnable implements Runnable {
    public final VoteContentsTask state;
    public final String result;

    public MakeVoteResponseRunnable(VoteContentsTask state, String result) {
        this.state = state;
        this.result = result;
    }

    @Override
    public void run() {
        if (BackgroundSender.isViewAlive(state.owner) && state.owner.listener != null) {
            state.owner.listener.responseMakeVote(state.title, state.limitDate, result);
        }
    }
}
