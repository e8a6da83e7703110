// Stand-in for com.mopub.common.AdReport (MoPub SDK, not available here): only the members this library calls.
package com.mopub.common;

public class AdReport {
    private String responseString;
    private String dspCreativeId;

    public String getResponseString() {
        return responseString;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }
}
