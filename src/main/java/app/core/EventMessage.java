/*
 * Pairs a KnowledgeRequestType with a JSONObject payload. Both are set in the constructor and are
 * only read afterwards.
 */
package app.core;

import org.json.JSONObject;

public class EventMessage {
    private final KnowledgeRequestType type;
    private final JSONObject data;

    public EventMessage(KnowledgeRequestType type, JSONObject data) {
        this.type = type;
        this.data = data;
    }

    public KnowledgeRequestType getType() {
        return type;
    }

    public JSONObject getData() {
        return data;
    }
}
