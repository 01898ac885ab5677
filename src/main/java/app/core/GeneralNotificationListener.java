/*
 * Callback for refreshing a general list by target and requesting notifications by action.
 */
package app.core;

public interface GeneralNotificationListener {
    void refreshGeneralList(String target);
    void requestGeneralNotification(String action);
}
