// Stand-in for com.aerserv.sdk.AerServConfig (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk;

public class AerServConfig {
    private String plc;

    public String getPlc() {
        return plc;
    }
}
