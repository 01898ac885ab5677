/*
 * Result callback for a place lookup. On a successful buffer it turns the first place's
 * coordinates into a MapSearchResponseModel. It appends that model to the request's shared results
 * list and pushes the whole list to the request's view under the request's index.
 */
package app.core;

import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlaceBuffer;
import com.renvenix.android.veaver.enterprise.model.map.MapSearchResponseModel;

public class PlaceSearchCallback extends ResultCallbacks<PlaceBuffer> {
    public final PlaceSearchRequest request;

    public PlaceSearchCallback(PlaceSearchRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(PlaceBuffer places) {
        // Only a successful status adds a result, so the view is not updated otherwise.
        if (places.getStatus().isSuccess()) {
            MapSearchResponseModel response = new MapSearchResponseModel();
            response.setLatitude(places.get(0).getLatLng().latitude);
            response.setLongitude(places.get(0).getLatLng().longitude);
            request.results.add(response);
            request.view.setResultOfSearch(request.index, request.results);
        }
        // The buffer is released on both branches, so an unsuccessful buffer is freed as well.
        places.release();
    }

    @Override
    public void onFailure(Status status) {
    }
}
