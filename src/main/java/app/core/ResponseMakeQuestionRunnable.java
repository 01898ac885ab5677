package app.core;

public class ResponseMakeQuestionRunnable implements Runnable {
    public final MakeQuestionCallback owner;

    public final String questionText;

    @Override
    public void run() {
        if (ThreadPresenter.isViewAlive(owner.presenter) && owner.presenter.view != null) {
            owner.presenter.view.responseMakeQuestion(owner.timelineIdx, owner.sectionIdx, questionText, owner.questionIdx);
        }
    }

    public ResponseMakeQuestionRunnable(MakeQuestionCallback callback, String text) {
        owner = callback;
        questionText = text;
    }
}
