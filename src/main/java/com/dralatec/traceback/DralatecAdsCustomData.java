package com.dralatec.traceback;

import org.json.JSONObject;

/** The app's own data attached to each impression. */
public interface DralatecAdsCustomData {

    JSONObject getImpressionCustomData(String network, Advertising.AdType type, JSONObject impression);
}
