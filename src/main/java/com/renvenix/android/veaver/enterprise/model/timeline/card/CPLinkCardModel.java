/*
 * Card contents holding a name, thumbnail, URL, timeline and video indices, and two flag strings.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.card;

import lombok.Data;

@Data
public class CPLinkCardModel implements ICardModel {
    private String name;
    private String thumbUrl;
    private String url;
    private long timelineIdx;
    private long videoIdx;
    private String deleteFlag;
    private String accessFlag;
}
