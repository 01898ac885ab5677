/*
 * Card contents for a place: latitude and longitude as doubles, plus a name and a description.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.card;

import lombok.Data;

@Data
public class MapCardModel implements ICardModel {
    private double latitude;
    private double longitude;
    private String name;
    private String description;
}
