/*
 * One-method callback: execute runs an action, taking and returning nothing.
 */
package app.core;

public interface ActionCallback {
    public void execute();
}
