/*
 * Holds one JSON payload together with a uuid and a flag that tells whether it was loaded from
 * storage. New items get a random uuid, while RecordStore rebuilds loaded items with the stored
 * uuid and the flag set. toJson nests the payload and uuid under two keys rebuilt by decodeString,
 * and RecordStore.loadItems reads those same two fields back.
 */
package com.dralatec.traceback.ads;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoredItem {
	/**
	 * Offset that decodeString subtracts from every char.
	 */
	private static int rotorF = 175;
    private JSONObject payload;
    private boolean fromCache = false;
    /**
     * Serves as the item's identity in RecordStore keys, so saving, removing and reloading all
     * depend on it staying unchanged.
     */
    private String uuid;

    /**
     * Event for list
     * 
     *@param payload JSON Object describing the event
     */
    StoredItem(JSONObject payload) {
        this(payload, false, UUID.randomUUID().toString());
    }

    /**
     * Event for list
     *
     * @param payload     JSON Object describing the event
     * @param fromCache whether the item is from persistence
     */
    StoredItem(JSONObject payload, boolean fromCache, String uuidStr) {
        this.payload = payload;
        this.fromCache = fromCache;
        this.uuid = uuidStr;
    }

    /**
     * Returns the JSON representation of the event
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObj = new JSONObject();

        // The payload is nested as an object rather than as a string, so loadItems reads it back
        // with getJSONObject.
        jsonObj.put(decodeString(true, 279, 8, "", 8).intern(), payload);
        jsonObj.put(decodeString(false, 284, 4, "", 4).intern(), uuid);
        return jsonObj;
    }

    /**
     * Adds base to each char of strComb and subtracts rotorF, rotates left by mid, and reverses if
     * pos is true; when mid equals strLen, as in both toJson calls, the rotation copies the array
     * back in place, so only the reversal can change the order.
     */
    private static String decodeString(boolean pos, int base, int strLen, String strComb, int mid) {
        char[] subStrLocal = (strComb != null ? strComb.toCharArray() : null);

        char[] ans = new char[strLen];
        for (int i = 0; i < strLen; i++) {
            ans[i] = (char) (base + subStrLocal[i]);
            ans[i] -= rotorF;
        }
        if (mid > 0) {
            char[] tmp1 = new char[strLen];
            System.arraycopy(ans, 0, tmp1, 0, strLen);
            System.arraycopy(tmp1, 0, ans, strLen - mid, mid);
            System.arraycopy(tmp1, mid, ans, 0, strLen - mid);
        }

        char[] result;
        if (pos) {
            result = new char[strLen];
            for (int index = 0; index < strLen; index++) {
                result[index] = ans[strLen - index - 1];
            }
        } else {
            result = ans;
        }
        return new String(result);
    }

/**
 * Returns the event payload
 */

    public final JSONObject getPayload() {
        // Returns the held object itself, so changes made by the caller show up in later toJson
        // output.
        return payload;
    }

    public final String getUuid() {
        return uuid;
    }
}
