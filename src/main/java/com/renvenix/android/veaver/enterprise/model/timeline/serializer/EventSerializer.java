/*
 * Writes an Event as a JSON object: eventIdx always, then type and contents only when non-null.
 * These are the fields EventDeserializer reads.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.serializer;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.SerializerProvider;
import org.codehaus.jackson.map.ser.std.SerializerBase;

import java.io.IOException;

public class EventSerializer extends SerializerBase<TimelineInfoResponseModel.Event> {

    public EventSerializer() {
        super(TimelineInfoResponseModel.Event.class);
    }

    @Override
    public void serialize(TimelineInfoResponseModel.Event event, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        jgen.writeStartObject();
        jgen.writeNumberField("eventIdx", event.getEventIdx());
        if (event.getType() != null) {
            jgen.writeStringField("type", event.getType());
        }
        if (event.getContents() != null) {
            jgen.writeFieldName("contents");
            // Contents are written by their runtime class with no class marker, so reading them
            // back depends on type matching one of EventDeserializer's codes.
            provider.defaultSerializeValue(event.getContents(), jgen);
        }
        jgen.writeEndObject();
    }
}
