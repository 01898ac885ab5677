/*
 * Presenter contract for a content screen: paged timeline and folder requests, showing a message,
 * and marking an item checked by its index and type.
 */
package app.core;

public interface ContentPresenter2 extends BasePresenter {
    void requestTimeline(String orderType, int limit, int offset, int folderIdx, String pageTitle);
    void requestFolder(String orderType, String position, int limit);
    void showMessage(String message);
    void setItemChecked(long selectedIdx, int selectedType, boolean isSelected);
}
