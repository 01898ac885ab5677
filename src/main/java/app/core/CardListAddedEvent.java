/*
 * Holds a request type together with a list of JSON objects in final fields; the list reference is
 * kept exactly as passed, not copied.
 */
package app.core;

import org.json.JSONObject;

import java.util.List;

public class CardListAddedEvent {
    private final KnowledgeRequestType type;
    private final List<JSONObject> data;

    public CardListAddedEvent(KnowledgeRequestType type, List<JSONObject> data) {
        this.type = type;
        this.data = data;
    }

    public KnowledgeRequestType getType() {
        return type;
    }

    public List<JSONObject> getData() {
        return data;
    }
}
