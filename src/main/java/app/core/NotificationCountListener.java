/*
 * Callback fired when the notification count changes; it carries no value itself.
 */
package app.core;

public interface NotificationCountListener {

    void changeNotificationCount();
}
