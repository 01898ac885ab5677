/*
 * Callback contract with one hook for handling a back press.
 */
package app.core;

public interface BackPressListener2 {

    public void onBackPressed();
}
