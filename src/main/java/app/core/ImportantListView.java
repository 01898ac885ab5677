/*
 * View contract for requesting an important notification and refreshing the important list.
 */
package app.core;

public interface ImportantListView {
    void requestImportantNotification(String callback);
    void refreshImportantList(String callback);
}
