/*
 * View contract for making a question: show a generated question with its answers and correct
 * position, or show an error.
 */
package app.core;

import java.util.List;

public interface MakeQuestionView extends PresenterAware<ResultListener> {
    void responseMakeQuestion(String question, List<String> answerList, String answerStr, int correctPosition);

    void showError(String msg);
}
