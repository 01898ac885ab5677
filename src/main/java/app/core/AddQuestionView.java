/*
 * View contract that receives the result of making a question, or an error message.
 */
package app.core;

public interface AddQuestionView extends PresenterAware<SearchPageCallback> {

    public void responseMakeQuestion(String title, String errorMessage);
    public void showError(String errorMessage);
}
