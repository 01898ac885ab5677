/*
 * Two no-argument callbacks, one fired to add an event and one to remove it.
 */
package app.core;

public interface OnEventChangedListener {

    void addEvent();

    void removeEvent();
}
