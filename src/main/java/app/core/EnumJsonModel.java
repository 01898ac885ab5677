/*
 * Pairs an enum constant with a JSON object through the generic TypedHolder.
 */
package app.core;

import org.json.JSONObject;

public class EnumJsonModel extends TypedHolder<JSONObject> {
    public EnumJsonModel(Enum enumC, JSONObject jSONObject) {
        super(enumC, jSONObject);
    }
}
