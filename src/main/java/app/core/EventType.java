/*
 * Kinds of click event: request, more, option, menu and more-reply.
 */
package app.core;

public enum EventType {
    REQUEST_CLICK,
    MORE_CLICK,
    OPTION_CLICK,
    MENU_CLICK,
    MORE_REPLY_CLICK
}
