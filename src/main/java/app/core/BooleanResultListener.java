/*
 * Callback contract that receives a single boolean value when something is toggled.
 */
package app.core;

public interface BooleanResultListener {

    void onToggled(boolean value);

}
