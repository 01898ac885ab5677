/*
 * Extends TypedHolder with an enum and a JSONObject element, and adds an integer request id set
 * once at construction.
 */
package app.core;

import org.json.JSONObject;

public class IdentifiedJsonRequest extends TypedHolder<JSONObject> {
    private int requestId;
    public IdentifiedJsonRequest(Enum aUnsafeEnum, JSONObject anElement, int rid) {
        super(aUnsafeEnum, anElement);
        requestId = rid;
    }

    public int getRequestId() {
        return requestId;
    }
}
