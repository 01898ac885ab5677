/*
 * Callback receiving one String value, with ViewAliveAware's view-alive hooks.
 */
package app.core;

public interface StringCallback extends ViewAliveAware {
    void handle(String value);
}
