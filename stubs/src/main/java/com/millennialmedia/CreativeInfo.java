// Stand-in for com.millennialmedia.CreativeInfo (Millennial Media SDK, not available here): only the members this library calls.
package com.millennialmedia;

public class CreativeInfo {
    private String creativeId;
    private String demandSource;

    public String getCreativeId() {
        return creativeId;
    }

    public String getDemandSource() {
        return demandSource;
    }
}
