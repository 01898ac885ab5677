/*
 * Runnable that delivers a make-question result to the presenter's view, combining the question,
 * answers and correct position stored on the callback with the contents JSON given to the
 * constructor.
 */
package app.core;

public class ResponseMakeQuestionRunnable implements Runnable {
    public final MakeQuestionCallback owner;

    public final String contentsJson;

    @Override
    public void run() {
        // Checked when run, not when created, because the view may have gone away between posting
        // this and running it.
        if (ThreadPresenter.isViewAlive(owner.presenter) && owner.presenter.view != null) {
            owner.presenter.view.responseMakeQuestion(owner.question, owner.answers, contentsJson, owner.correctPosition);
        }
    }

    public ResponseMakeQuestionRunnable(MakeQuestionCallback callback, String text) {
        owner = callback;
        contentsJson = text;
    }
}
