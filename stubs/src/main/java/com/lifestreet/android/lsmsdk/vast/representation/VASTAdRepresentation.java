// Stand-in for the LifeStreet SDK's VASTAdRepresentation (com.lifestreet.android.lsmsdk.vast.representation): only the members the library calls.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    private String clickThrough;

    public String getClickThrough() {
        return clickThrough;
    }
}
