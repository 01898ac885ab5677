/*
 * Single-method callback that reports which index was selected, as a plain int.
 */
package app.core;

public interface IndexSelectListener {
    void onIndexSelected(int index);
}
