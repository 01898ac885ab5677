/*
 * Extends ViewAliveAware with a single loadPage method that takes an int.
 */
package app.core;

public interface IntCallback extends ViewAliveAware {
    void loadPage(int i);
}
