/*
 * Turns one event JSON object into a TimelineInfoResponseModel.Event. It reads the node tree,
 * copies eventIdx and type, and maps contents into TextEventModel, ImageEventModel or
 * QuizEventModel as contentsClassOf chooses. A null or unknown type, or absent or JSON-null
 * contents, leaves contents null, and the event is still returned.
 */
package com.renvenix.android.veaver.enterprise.model.timeline.deserializer;

import com.renvenix.android.veaver.enterprise.model.timeline.TimelineInfoResponseModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.ImageEventModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.QuizEventModel;
import com.renvenix.android.veaver.enterprise.model.timeline.event.TextEventModel;
import com.renvenix.android.veaver.enterprise.scene.player.fragment.ReactionContract;
import com.renvenix.android.veaver.enterprise.scene.profile.folderdetail.item.PinUserItem;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.ObjectCodec;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.deser.std.StdDeserializer;

import java.io.IOException;

public class EventDeserializer extends StdDeserializer<TimelineInfoResponseModel.Event> {

    public EventDeserializer() {
        super(TimelineInfoResponseModel.Event.class);
    }

    @Override
    public TimelineInfoResponseModel.Event deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        ObjectCodec codec = jp.getCodec();
        JsonNode node = codec.readTree(jp);
        TimelineInfoResponseModel.Event event = new TimelineInfoResponseModel.Event();
        // A missing eventIdx reads as 0, and a missing or non-text type reads as null.
        event.setEventIdx(node.path("eventIdx").getLongValue());
        event.setType(node.path("type").getTextValue());
        JsonNode contents = node.get("contents");
        Class<?> contentsClass = contentsClassOf(event.getType());
        if (contents != null && !contents.isNull() && contentsClass != null) {
            // Mapping failures surface as IOException from this method.
            event.setContents(codec.treeToValue(contents, contentsClass));
        }
        return event;
    }

    // event type codes as V2EventLayout tells the events apart
    private static Class<?> contentsClassOf(String type) {
        if (type == null) {
            return null;
        } else if (PinUserItem.decodeString("").equals(type.toUpperCase())) {
            return TextEventModel.class;
        } else if (ReactionContract.decodeString("").equals(type.toUpperCase())) {
            return ImageEventModel.class;
        } else if (PinUserItem.decodeString("").equals(type.toUpperCase())) {
            return QuizEventModel.class;
        }
        // With no match the method returns null, so the event keeps no contents.
        return null;
    }
}
