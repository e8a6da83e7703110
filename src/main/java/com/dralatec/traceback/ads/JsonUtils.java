package com.dralatec.traceback.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Copies of JSON objects, and maps built from them. */
final class JsonUtils {

    interface JsonMapper<T> {
        T map(JSONObject src, String key);
    }

    private JsonUtils() {
    }

    /** A new object with the same entries (values shared). */
    static JSONObject copy(JSONObject src) {
        JSONObject dst = new JSONObject();
        Iterator<String> keys = src.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                dst.put(key, src.opt(key));
            } catch (JSONException e) {
                // keys of a JSONObject are never null
            }
        }
        return dst;
    }

    /** A copy that shares no object or array with src. */
    static JSONObject deepCopy(JSONObject src) throws JSONException {
        return new JSONObject(src.toString());
    }

    /** One value for each key of src, as mapper makes it. */
    static <T> Map<String, T> mapValues(JSONObject src, JsonMapper<T> mapper) throws JSONException {
        Map<String, T> map = new HashMap<String, T>();
        Iterator<String> keys = src.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, mapper.map(src, key));
        }
        return map;
    }

    /** The values of array, in order; empty where there is none. */
    static List<Object> toList(JSONArray array) {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.opt(i));
        }
        return list;
    }
}
