/*
 * Receives a timeline's maximum, secondary and update times as long values.
 */
package app.core;

public interface TimelineTimeSetter {
    void setMaxTime(long time);
    void setSecondaryTIme(long time);
    void setUpdateTime(long time);
}
