/*
 * Supplies custom impression data for an ad by delegating to the provider that
 * TracebackImpl.access$6400 returns. When no provider is set, it returns a new empty JSONObject
 * rather than null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class ImpressionDataProvider implements DralatecAdsCustomData {
    private InitTask parent;

    ImpressionDataProvider(InitTask initTask) {
        parent = initTask;
    }

    @Override
    public final JSONObject getImpressionCustomData(String str, Advertising.AdType adType, JSONObject jSONObject) {
        return TracebackImpl.access$6400(parent.outer) != null ? TracebackImpl.access$6400(parent.outer).getImpressionCustomData(str, adType, jSONObject) : new JSONObject();
    }
}
