// Stand-in for com.aerserv.sdk.AerServTransactionInformation (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk;

public class AerServTransactionInformation {
    private String adSourceName;

    public String getAdSourceName() {
        return adSourceName;
    }
}
