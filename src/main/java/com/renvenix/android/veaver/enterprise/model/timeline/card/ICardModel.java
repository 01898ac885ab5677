/*
 * Empty marker type that each card contents class produced by CardDeserializer implements.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.card;

public interface ICardModel {
}
