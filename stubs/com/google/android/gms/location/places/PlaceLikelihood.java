// Stand-in for the Google Places API (play-services-places): plain holders of place results.
package com.google.android.gms.location.places;

public class PlaceLikelihood {

    private final Place place;

    public PlaceLikelihood(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
