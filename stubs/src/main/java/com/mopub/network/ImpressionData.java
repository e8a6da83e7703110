// Stand-in for com.mopub.network.ImpressionData (MoPub SDK, not available here): only the members this library calls.
package com.mopub.network;

import org.json.JSONObject;

public class ImpressionData {
    private JSONObject jsonRepresentation;

    public JSONObject getJsonRepresentation() {
        return jsonRepresentation;
    }
}
