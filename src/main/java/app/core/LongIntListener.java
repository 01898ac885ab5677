/*
 * Single-method callback for a change described by one long value and one int value.
 */
package app.core;

public interface LongIntListener {
    void onValueChanged(long longValue, int intValue);
}
