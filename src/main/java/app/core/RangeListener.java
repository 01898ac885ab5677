/*
 * Callback that reports the new lower and higher values whenever a range changes.
 */
package app.core;

public interface RangeListener {
    void onRangeChanged(long lowerValue, long higherValue);
}
