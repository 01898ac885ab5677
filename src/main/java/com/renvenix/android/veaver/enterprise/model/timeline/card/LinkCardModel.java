/*
 * Card contents for a link: URL, thumbnail URL, title and description text.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.card;

import lombok.Data;

@Data
public class LinkCardModel implements ICardModel {
    private String url;
    private String thumbUrl;
    private String title;
    private String desc;
}
