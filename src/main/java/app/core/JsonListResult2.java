/*
 * Typed holder that pairs an enum key with a list of JSON objects.
 */
package app.core;

import java.util.List;

import org.json.JSONObject;

public class JsonListResult2 extends TypedHolder<List<JSONObject>> {
	public JsonListResult2(Enum key, List<JSONObject> value) {
		super(key, value);
	}
}
