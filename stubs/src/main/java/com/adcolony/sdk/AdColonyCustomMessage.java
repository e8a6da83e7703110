// Stand-in for the AdColony SDK's AdColonyCustomMessage (com.adcolony.sdk): only the members the library calls.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    private String message;
    private String type;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
