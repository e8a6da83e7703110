// Stand-in for the AdColony SDK's AdColonyAppOptions (com.adcolony.sdk): only the members the library calls.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public Object getOption(String key) {
        return null;
    }
}
