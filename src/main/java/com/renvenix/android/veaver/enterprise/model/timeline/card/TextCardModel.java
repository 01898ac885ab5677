/*
 * Card contents made of a single text string.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.card;

import lombok.Data;

@Data
public class TextCardModel implements ICardModel {
    private String text;
}
