package com.dralatec.keeva;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * A key-value store in the app's private storage (a private SharedPreferences file). The
 * "NonEncrypted" calls keep keys and values as they are given. A query is a key in which
 * {@code %} or {@code *} stands for any run of characters.
 */
public final class Keeva {
    private final SharedPreferences preferences;
    private final String filename;

    public Keeva(Context context, String filename, String password) {
        this.filename = filename;
        this.preferences = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
    }

    public int countForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query).size();
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query, Integer.MAX_VALUE);
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query, int limit) {
        Pattern pattern = toPattern(query);
        HashMap<String, String> result = new HashMap<String, String>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (result.size() >= limit) {
                break;
            }
            if (pattern.matcher(entry.getKey()).matches()) {
                result.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        log("query", query);
        return result;
    }

    public String getForNonEncryptedKey(String key) {
        log("get", key);
        return preferences.getString(key, null);
    }

    public void removeForNonEncryptedKey(String key) {
        log("remove", key);
        preferences.edit().remove(key).commit();
    }

    public void putForNonEncryptedKey(String key, String value) {
        log("put", key);
        preferences.edit().putString(key, value).commit();
    }

    private static Pattern toPattern(String query) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (char c : query.toCharArray()) {
            if (c == '%' || c == '*') {
                regex.append(Pattern.quote(literal.toString())).append(".*");
                literal.setLength(0);
            } else {
                literal.append(c);
            }
        }
        regex.append(Pattern.quote(literal.toString()));
        return Pattern.compile(regex.toString(), Pattern.DOTALL);
    }

    private void log(String operation, String key) {
        if (KeevaConfig.logDebug) {
            Log.d(Keeva.class.getSimpleName(), filename + ": " + operation + " " + key);
        }
    }
}
