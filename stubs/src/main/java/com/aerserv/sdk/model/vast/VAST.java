// Stand-in for com.aerserv.sdk.model.vast.VAST (AerServ SDK, not available here): only the members this library calls.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    private TreeSet ads;

    public TreeSet getAds() {
        return ads;
    }
}
