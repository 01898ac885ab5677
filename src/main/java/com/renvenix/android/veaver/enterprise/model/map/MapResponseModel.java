/*
 * Holds a latitude and longitude pair as doubles, with a location name and address as
 * CharSequence.
 */
package com.renvenix.android.veaver.enterprise.model.map;

import lombok.Data;

@Data
public class MapResponseModel {
    private double latitude;
    private double longitude;
    private CharSequence locationName;
    private CharSequence locationAddress;
}
