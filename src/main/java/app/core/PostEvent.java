/*
 * Event-bus payload pairing an enum event type with a JSONObject, via TypedHolder.
 */
package app.core;

import org.json.JSONObject;

public class PostEvent extends TypedHolder<JSONObject>{

    public PostEvent(Enum eventType, JSONObject data) {
        super(eventType, data);
    }
}
