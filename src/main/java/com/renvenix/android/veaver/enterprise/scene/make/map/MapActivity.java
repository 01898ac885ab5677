/*
 * Lets the user search places by name and pick one, then returns the choice to the caller as a
 * JSON string in the activity result. On resume, if the network provider is enabled, the last
 * known location goes to LocationUpdateListener. Otherwise a location-setting text view is shown.
 * getAutocomplete geocodes a keyword into MapResponseModel rows for a new SearchLocationAdapter,
 * which gets this activity as its listener. movePosition records the picked place and refresh
 * redraws the list. throwContent packs the recorded latitude, longitude, name and address into the
 * result and finishes.
 */
package com.renvenix.android.veaver.enterprise.scene.make.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.renvenix.android.veaver.enterprise.Kido.R;
import com.renvenix.android.veaver.enterprise.common.layout.base.BaseActivity;
import com.renvenix.android.veaver.enterprise.databinding.LayoutMapBinding;
import com.renvenix.android.veaver.enterprise.model.map.MapResponseModel;
import com.renvenix.android.veaver.enterprise.scene.make.map.adapter.SearchLocationAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.AppLog;
import app.core.LocationUpdateListener;
import app.core.MapActionListener;
import app.core.MapActivityClickListener;
import app.core.MapKeyListener;
import app.core.MapPositionListener;
import app.core.StringDecoder;

public class MapActivity extends BaseActivity implements MapPositionListener {
    public LayoutMapBinding mBinding;
    public SearchLocationAdapter mSearchLocationAdapter;
    /**
     * The coordinates and labels stay at 0.0 and empty until movePosition stores a selection.
     * throwContent sends whatever they hold at that moment.
     */
    public double mCurrentLatitude = 0.0;
    public double mCurrentLongitude = 0.0;
    private CharSequence mLocationName = "";
    private CharSequence mLocationAddress = "";
    private LocationManager mLocationManager;
    private LocationUpdateListener mLocationUpdateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.layout_map);

        mBinding.titleBarLayout.setTitleBar(3, 1, 7, null, getString(R.string.maker_map_title), getString(R.string.common_0004));
        mBinding.titleBarLayout.setTitleBarLayoutListener(new MapActionListener(this));
        mBinding.searchLocationEditText.setOnKeyListener(new MapKeyListener(this));
        mBinding.searchLocationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.mapLocationSettingTextView.setText(R.string.maker_map_location_setting);
        mBinding.mapLocationSettingTextView.setOnClickListener(new MapActivityClickListener(this));

        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Created once here and reused on every resume, which hands it cached fixes directly.
        mLocationUpdateListener = new LocationUpdateListener(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onResume() {
        super.onResume();
        // A null manager counts as disabled, so the setting prompt shows instead of a location
        // lookup.
        boolean enabled = mLocationManager != null && mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        mBinding.mapLocationSettingTextView.setVisibility(enabled ? View.GONE : View.VISIBLE);
        if (enabled) {
            try {
                // This may be null when the provider has no cached fix, in which case nothing is
                // forwarded. A missing location permission throws, and the catch below logs it.
                Location location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    mLocationUpdateListener.onLocationChanged(location);
                }
            } catch (Exception e) {
                AppLog.errorWithThrowable("", e);
            }
        }
    }

    public void getAutocomplete(String keyword) {
        List<MapResponseModel> places = new ArrayList<>();
        try {
            // Asks for at most 10 matches. If the lookup throws partway, the rows built so far are
            // still shown. If it throws before any row, an empty list is shown.
            for (Address address : new Geocoder(this).getFromLocationName(keyword, 10)) {
                MapResponseModel place = new MapResponseModel();
                place.setLatitude(address.getLatitude());
                place.setLongitude(address.getLongitude());
                place.setLocationName(address.getFeatureName());
                // Only the first address line is kept as the row's address text.
                place.setLocationAddress(address.getAddressLine(0));
                places.add(place);
            }
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
        }
        // A fresh adapter replaces the old one on each search and is given the keyword.
        mSearchLocationAdapter = new SearchLocationAdapter(places, keyword);
        mSearchLocationAdapter.setImageRefreshListener(this);
        mBinding.searchLocationRecyclerView.setAdapter(mSearchLocationAdapter);
    }

    public void settingMapList(List<MapResponseModel> places) {
        // Same wiring as getAutocomplete, but for a list built elsewhere and with an empty
        // keyword.
        mSearchLocationAdapter = new SearchLocationAdapter(places, "");
        mSearchLocationAdapter.setImageRefreshListener(this);
        mBinding.searchLocationRecyclerView.setAdapter(mSearchLocationAdapter);
    }

    @Override
    public void movePosition(CharSequence title, double latitude, double longitude, CharSequence address) {
        mLocationName = title;
        mLocationAddress = address;
        mCurrentLatitude = latitude;
        mCurrentLongitude = longitude;
    }

    @Override
    public void refresh() {
        if (mSearchLocationAdapter != null) {
            mSearchLocationAdapter.notifyDataSetChanged();
        }
    }

    public void throwContent() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), mCurrentLatitude);
            jsonObject.put(StringDecoder.decode(""), mCurrentLongitude);
            // String.valueOf turns a null name or address into the text "null" rather than
            // failing.
            jsonObject.put(StringDecoder.decode(""), String.valueOf(mLocationName));
            jsonObject.put(StringDecoder.decode(""), String.valueOf(mLocationAddress));

            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(""), jsonObject.toString());
            setResult(RESULT_OK, intent);
        } catch (Exception e) {
            AppLog.errorWithThrowable("", e);
        }
        // finish runs even when building the JSON failed. In that case no result was set and the
        // caller receives RESULT_CANCELED.
        finish();
    }
}
