/*
 * Interface with one no-argument callback method, onKeyEnter.
 */
package app.core;

public interface KeyEnterListener {
    void onKeyEnter();
}
