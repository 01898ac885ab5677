/*
 * Listener for moving to a titled map position given by coordinates and an address, plus a refresh
 * request.
 */
package app.core;

public interface MapPositionListener {
    public void movePosition(CharSequence title, double latitude, double longitude, CharSequence address);
    public void refresh();
}
