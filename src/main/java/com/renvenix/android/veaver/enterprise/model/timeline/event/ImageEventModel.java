/*
 * Event contents holding a single thumbnail string, mapped by EventDeserializer.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.event;

import lombok.Data;

@Data
public class ImageEventModel {
    private String thumbnail;
}
