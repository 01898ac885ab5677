package app.core;

import org.json.JSONObject;

public class JsonModel extends TypedHolder<JSONObject> {

    public static final String TAG = TextDecoder.decode("");


    /**
     * constructor
     *
     * @param category Entry Type
     * @param typedObject Data ( Type : T )
     */
    public JsonModel(final Enum category, final JSONObject typedObject) {
        super(category, typedObject);
    }
}
