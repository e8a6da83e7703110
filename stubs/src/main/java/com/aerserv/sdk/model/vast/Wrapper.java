// Stand-in for com.aerserv.sdk.model.vast.Wrapper (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class Wrapper {
    private List impressionUris;

    public List getImpressionUris() {
        return impressionUris;
    }
}
