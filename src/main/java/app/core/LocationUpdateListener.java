/*
 * Location listener that copies the latitude and longitude of each new fix into the map activity's
 * current-position fields, overwriting the previous pair. Nothing else is notified.
 */
package app.core;

import android.location.Location;

import com.google.android.gms.location.LocationListener;
import com.renvenix.android.veaver.enterprise.scene.make.map.MapActivity;

public class LocationUpdateListener implements LocationListener {
    public final MapActivity activity;

    public LocationUpdateListener(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        this.activity.mCurrentLatitude = location.getLatitude();
        this.activity.mCurrentLongitude = location.getLongitude();
    }
}
