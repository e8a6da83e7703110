// Stand-in for the Flurry SDK's AdCreative (com.flurry.android): only the members the library calls.
package com.flurry.android;

public class AdCreative {
    private String format;

    public String getFormat() {
        return format;
    }
}
