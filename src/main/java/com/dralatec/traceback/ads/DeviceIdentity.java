package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The settings for recognising advertisers: patterns for their package names and Amazon ids. */
final class DeviceIdentity {
    private final SyncConfig config;
    private List<String> packageNamePatterns = new ArrayList<String>();
    private List<String> amazonIdPatterns = new ArrayList<String>();

    DeviceIdentity(SyncConfig config) {
        this.config = config;
    }

    void setJson(JSONObject json) {
        packageNamePatterns = strings(json.optJSONArray(JsonKeys.PACKAGE_NAME_PATTERNS));
        amazonIdPatterns = strings(json.optJSONArray(JsonKeys.AMAZON_ID_PATTERNS));
    }

    List<String> getPackageNamePatterns() {
        return packageNamePatterns;
    }

    List<String> getAmazonIdPatterns() {
        return amazonIdPatterns;
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
