/*
 * Writes a Card as a JSON object with cardIdx, type, orderValue and contents, the fields that
 * CardDeserializer reads back. num and height are not written.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.serializer;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.ser.std.SerializerBase;

import java.io.IOException;

public class CardSerializer extends SerializerBase<TimelineInfoResponseModel.Card> {

    public CardSerializer() {
        super(TimelineInfoResponseModel.Card.class);
    }

    @Override
    public void serialize(TimelineInfoResponseModel.Card card, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        jgen.writeStartObject();
        jgen.writeNumberField("cardIdx", card.getCardIdx());
        // A null type or null contents is left out rather than written as JSON null.
        if (card.getType() != null) {
            jgen.writeStringField("type", card.getType());
        }
        jgen.writeNumberField("orderValue", card.getOrderValue());
        if (card.getContents() != null) {
            jgen.writeFieldName("contents");
            // This uses the serializer for the contents' runtime class and writes no class marker,
            // so only type tells a reader which model to rebuild.
            provider.defaultSerializeValue(card.getContents(), jgen);
        }
        jgen.writeEndObject();
    }
}
