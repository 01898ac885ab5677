package app.core;

import java.util.List;

public interface MakeQuestionView extends PresenterAware<ResultListener> {
    void responseMakeQuestion(String questionId, List<String> answerList, String content, int requestCode);

    void showError(String msg);
}
