/*
 * Callback that receives the new name when a name changes.
 */
package app.core;

public interface NameChangeListener {
    void onNameChange(String name);
}
