package app.core;

public interface MakeQuestionView extends PresenterAware<SearchPageCallback> {

    public void responseMakeQuestion(String title, String errorMessage);
    public void showError(String errorMessage);
}
