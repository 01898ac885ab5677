/*
 * View contract extending BasePresenter: two login overloads that differ only by a trailing
 * webpageUrl, plus domain-check and tag-click methods that each take a single string.
 */
package app.core;

public interface ProfileActionView extends BasePresenter {

    public void login(String content, String contentDescription, String textLink, String imageUrl, String webPageLink);
    public void login(String content, String contentDescription, String textLink, String imageUrl, String webPageLink, String webpageUrl);
    public void checkDomain(String message);
    public void onTagClicked(String errorMessage);
}
