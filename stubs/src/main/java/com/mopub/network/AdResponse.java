// Stand-in for com.mopub.network.AdResponse (MoPub SDK, not available here): only the members this library calls.
package com.mopub.network;

import java.util.List;

/**
 * Nothing sets these fields, so every getter returns null; the SDK builds AdResponse from a server
 * reply.
 */
public class AdResponse {
    private String adUnitId;
    private String dspCreativeId;
    private String networkType;
    private String adType;
    private String stringBody;
    private String clickTrackingUrl;
    private String impressionTrackingUrl;
    private List<String> impressionTrackingUrls;
    private ImpressionData impressionData;

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getAdType() {
        return adType;
    }

    public String getStringBody() {
        return stringBody;
    }

    public String getClickTrackingUrl() {
        return clickTrackingUrl;
    }

    public String getImpressionTrackingUrl() {
        return impressionTrackingUrl;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public ImpressionData getImpressionData() {
        return impressionData;
    }
}
