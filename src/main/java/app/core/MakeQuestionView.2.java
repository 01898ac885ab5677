package app.core;

public interface MakeQuestionView extends BaseView<SearchPageCallback> {

    public void responseMakeQuestion(String title, String errorMessage);
    public void showError(String errorMessage);
}
