/*
 * Holds only a latitude and longitude pair, both doubles that default to 0.0.
 */
package com.renvenix.android.veaver.enterprise.model.map;

import lombok.Data;

@Data
public class MapSearchResponseModel {
    private double latitude;
    private double longitude;
}
