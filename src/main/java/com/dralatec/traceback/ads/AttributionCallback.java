package com.dralatec.traceback.ads;

import java.util.Map;

/** Receives the attribution data of one source, with the source's device id where it has one. */
public interface AttributionCallback {
    void onAttributionData(String source, Map data, String id);
}
