/*
 * EventMessage variant that also carries an int request id, given together with the type and data
 * at construction.
 */
package app.core;

import org.json.JSONObject;

public class EditEventMessage extends EventMessage {
    private final int requestId;

    public EditEventMessage(KnowledgeRequestType type, JSONObject data, int requestId) {
        super(type, data);
        this.requestId = requestId;
    }

    public int getRequestId() {
        return requestId;
    }
}
