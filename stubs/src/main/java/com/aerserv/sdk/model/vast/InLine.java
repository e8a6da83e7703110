// Stand-in for com.aerserv.sdk.model.vast.InLine (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.model.vast;

import java.util.List;

public class InLine {
    private List impressionUris;

    public List getImpressionUris() {
        return impressionUris;
    }
}
