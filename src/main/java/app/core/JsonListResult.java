/*
 * Pairs an enum key and a list of JSON objects, as a TypedHolder does, with the page number they
 * came from.
 */
package app.core;

import java.util.List;

import org.json.JSONObject;

public class JsonListResult extends TypedHolder<List<JSONObject>> {

    private int page;

    public int getPage() {
        return page;
    }

    public JsonListResult(Enum key, List<JSONObject> value, int page) {
        super(key, value);

        this.page = page;

    }
}
