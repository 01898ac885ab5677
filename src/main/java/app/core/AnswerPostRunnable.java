/*
 * Delivers a submitted question's title and answer to the presenter's listener. It does so only
 * while the presenter's view is alive and a listener is set.
 */
package app.core;

public class AnswerPostRunnable implements Runnable {

    public final QuizSubmitTask owner;
    public final String answer;

    public AnswerPostRunnable(QuizSubmitTask owner, String answer) {
        this.owner = owner;
        this.answer = answer;
    }

    @Override
    public void run() {
        if(ThreadedRequestHandler.isViewAlive(owner.presenter) && owner.presenter.listener != null) {
            owner.presenter.listener.responseMakeQuestion(owner.title, answer);
        }
    }
}
