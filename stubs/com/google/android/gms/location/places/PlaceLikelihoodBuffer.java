// Stand-in for the Google Places API (play-services-places): plain holders of place results.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.Iterator;
import java.util.List;

public class PlaceLikelihoodBuffer implements Result, Releasable, Iterable<PlaceLikelihood> {

    private final Status status;
    private final List<PlaceLikelihood> items;

    public PlaceLikelihoodBuffer(Status status, List<PlaceLikelihood> items) {
        this.status = status;
        this.items = items;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public int getCount() {
        return items.size();
    }

    public PlaceLikelihood get(int position) {
        return items.get(position);
    }

    @Override
    public Iterator<PlaceLikelihood> iterator() {
        return items.iterator();
    }

    /**
     * Does nothing here; the Places API buffer frees its data on release.
     */
    @Override
    public void release() {
    }
}
