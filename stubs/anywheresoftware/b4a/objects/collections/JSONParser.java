// Stand-in for the B4A runtime's JSONParser (over org.json): own code written from its callers.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParser {
    private String text;

    public void Initialize(String text) { this.text = text; }

    /** Parses the text as one JSON object, keys in their order; JSON null becomes null. */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toMap(new JSONObject(text)));
        return m;
    }

    /** Nested objects and arrays stay plain java.util maps and lists (as a Map/List wraps them). */
    private static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
        java.util.Map<Object, Object> m = new LinkedHashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext();) {
            String k = it.next();
            m.put(k, convert(o.get(k)));
        }
        return m;
    }

    private static Object convert(Object v) throws JSONException {
        if (v instanceof JSONObject) return toMap((JSONObject) v);
        if (v == JSONObject.NULL) return null;
        if (!(v instanceof JSONArray)) return v;
        JSONArray a = (JSONArray) v;
        java.util.List<Object> l = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) l.add(convert(a.get(i)));
        return l;
    }
}
