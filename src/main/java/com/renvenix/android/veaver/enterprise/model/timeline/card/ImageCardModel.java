/*
 * Card contents listing images, each one a thumbnail string with an int orderValue.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.card;

import java.util.List;

import lombok.Data;

@Data
public class ImageCardModel implements ICardModel {
    private List<Image> images;

    @lombok.Data
    public static class Image {
        private String thumbnail;
        private int orderValue;
    }
}
