/*
 * Handles a tap on a location row of SearchLocationAdapter. It reads the coordinates for the
 * tapped position and tells the adapter's refresh listener to move there, passing the row's title
 * and address. It then toggles the row's mark in mIsClicked and asks for a refresh. Nothing
 * happens while the adapter has no refresh listener.
 */
package app.core;

import android.view.View;

import com.renvenix.android.veaver.enterprise.scene.make.map.adapter.SearchLocationAdapter;

public class MapLocationClickListener implements View.OnClickListener {
    public final SearchLocationAdapter adapter;
    public final int position;
    public final CharSequence title;
    public final CharSequence address;

    public MapLocationClickListener(SearchLocationAdapter adapter, int position, CharSequence title, CharSequence address) {
        this.adapter = adapter;
        this.position = position;
        this.title = title;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        if (!(this.adapter.mImageRefreshListener == null)) {
            double latitude;
            double longitude;
            // Search results take priority when present; when mSearchModels is null, position
            // indexes mMapLocationList, so position must be valid for whichever list is in use.
            if (this.adapter.mSearchModels == null) {
                latitude = this.adapter.mMapLocationList.get(this.position).getLatitude();
                longitude = this.adapter.mMapLocationList.get(this.position).getLongitude();
            } else {
                latitude = this.adapter.mSearchModels.get(this.position).getLatitude();
                longitude = this.adapter.mSearchModels.get(this.position).getLongitude();
            }

            this.adapter.mImageRefreshListener.movePosition(this.title, latitude, longitude, this.address);
            // Only one row is marked at a time. Tapping row 2 while row 5 is marked clears all
            // marks and marks row 2; tapping a marked row unmarks it, leaving no row marked.
            if (this.adapter.mIsClicked.get(this.position) == null) {
                this.adapter.mIsClicked.clear();
                this.adapter.mIsClicked.append(this.position, true);
            } else {
                this.adapter.mIsClicked.remove(this.position);
            }
            this.adapter.mImageRefreshListener.refresh();
        }
    }
}
