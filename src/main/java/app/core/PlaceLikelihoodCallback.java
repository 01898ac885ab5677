/*
 * Turns a Places likelihood result into MapResponseModel entries and hands them to a MapActivity.
 * Each entry carries latitude, longitude, name and address, and is appended to the shared list. On
 * failure nothing is added and the activity is not called.
 */
package app.core;

import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.PlaceLikelihoodBuffer;
import com.renvenix.android.veaver.enterprise.model.map.MapResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.map.MapActivity;

import java.util.List;

public class PlaceLikelihoodCallback extends ResultCallbacks<PlaceLikelihoodBuffer> {
	public final MapActivity activity;
	public final List<MapResponseModel> places;

	public PlaceLikelihoodCallback(MapActivity activity, List<MapResponseModel> places) {
		this.activity = activity;
		this.places = places;
	}

	@Override
	public void onSuccess(PlaceLikelihoodBuffer placeLikelihoods) {
		// nextI always equals i inside the body, so each pass reads the place at index i.
		for(int i = 0, nextI = 0; i < placeLikelihoods.getCount(); nextI = ++i) {
			MapResponseModel place = new MapResponseModel();
			place.setLatitude(placeLikelihoods.get(nextI).getPlace().getLatLng().latitude);
			place.setLongitude(placeLikelihoods.get(nextI).getPlace().getLatLng().longitude);
			place.setLocationName(placeLikelihoods.get(nextI).getPlace().getName());
			place.setLocationAddress(placeLikelihoods.get(nextI).getPlace().getAddress());
			// Appends to the list given at construction, so entries from earlier uses stay unless
			// the caller clears the list.
			places.add(place);
		}
		// Release the PlaceLikelihoodBuffer to prevent memory leaks.
		placeLikelihoods.release();
		// Called after the buffer is released, so the activity receives only the list of
		// MapResponseModel objects.
		activity.settingMapList(places);
	}

	@Override
	public void onFailure(Status status) {
	}
}
