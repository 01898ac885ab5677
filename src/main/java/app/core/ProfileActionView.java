package app.core;

public interface ProfileActionView extends BasePresenter {

    public void showShareInfo(String content, String contentDescription, String textLink, String imageUrl, String webPageLink);
    public void showMakeInfo(String content, String contentDescription, String textLink, String imageUrl, String webPageLink, String webpageUrl);
    public void showMessage(String message);
    public void loadFolder(String errorMessage);
}
