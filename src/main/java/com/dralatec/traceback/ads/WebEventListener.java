/*
 * Receives one WebView's hook messages and callbacks and routes them to the owning JsBridge. A
 * hook message is split into path and query, and the path selects one action: recheck the load,
 * forward a delete, insert or create event with the query parsed as JSON, or report an error
 * event. URL loads become page events only while the owner is active and the URL matches an
 * allowed prefix, or no prefixes are set. Each forwarded event carries a fresh state from
 * owner.buildState.
 */
package com.dralatec.traceback.ads;

import android.webkit.WebView;

import com.dralatec.traceback.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class WebEventListener implements WebEventHandler {
    private static char[] encodedStrings = {};
    private static long stringKey = 7276957650785287893L;

    /**
     * Strong reference back to the bridge; the bridge's release detaches this listener from the
     * sessions.
     */
    private JsBridge owner;

    WebEventListener(JsBridge instance) {
        this.owner = instance;
    }

    @Override
    public void onHookMessage(WebView webView, String reqUrl, String rawPath) {
        // Parse url:
        int queryStart = rawPath.indexOf('?');
        // For "a/b?x=1" the path is "a/b" and the query "x=1"; with no '?' the query is empty.
        String path = queryStart < 0 ? rawPath : rawPath.substring(0, queryStart);
        String query = queryStart < 0 ? "" : rawPath.substring(queryStart + 1);
        // Only the first matching branch runs, and a path that matches none is ignored.
        if (path.equals(decode(6, '\0', 0).intern())) {
            owner.maybeTrackLoad(webView);
        } else if (path.equals(decode(6, '\u7c9e', 6).intern())) {
            JSONObject params = JsBridge.parseJsonParams(query);
            // Goes through putLoadedFlag, which adds the ATTACHED flag and then forwards the event
            // as a delete.
            owner.putLoadedFlag(params, webView, owner.buildState(webView));
        } else if (path.equals(decode(6, '\ue58c', 12).intern())) {
            JSONObject params = JsBridge.parseJsonParams(query);
            owner.onInsert(params, webView, JsBridge.getSessionInfo(owner), owner.buildState(webView));
        } else if (path.equals(decode(6, '\udcb3', 18).intern())) {
            JSONObject params = JsBridge.parseJsonParams(query);
            // owner.onCreate strips this key again, so it is gone either way.
            params.remove(JsonKeys.INTERNAL_KEY);
            owner.onCreate(params, webView, owner.buildState(webView));
        } else if (path.equals(decode(6, '\u2aff', 24).intern())) {
            JSONObject params = JsBridge.parseJsonParams(query);
            // Missing keys come through as empty strings from optString.
            ErrorReporter.reportEvent(
                    params.optString(decode(6, '\u34f2', 30).intern()),
                    params.optString(decode(6, '\0', 36).intern()),
                    params.optString(decode(6, '\0', 42).intern()),
                    params.optString(decode(6, '\uf483', 48).intern())
            );
        }
    }

    @Override
    public void onUrlLoading(WebView webView, String endPoint, boolean firstTime) {
        // Inactive drops everything; a null or empty list allows every URL; otherwise the first
        // matching prefix sends once. With prefixes ["ab"], "abc" is sent and "xbc" dropped.
        if (!owner.active) {
            return;
        }

        if (owner.allowedPrefixes == null ) {
            sendPageEvent(webView, endPoint, firstTime);
            return;
        }

        if (owner.allowedPrefixes.isEmpty()) {
            sendPageEvent(webView, endPoint, firstTime);
            return;
        }

        // Elements arrive as Object through the raw owner type and are cast to String.
        for (Object prefix : owner.allowedPrefixes) {
            if(endPoint.startsWith((String) prefix)) {
                sendPageEvent(webView, endPoint, firstTime);
                return;
            }
        }
    }

    private void sendPageEvent(WebView webView, String endPoint, boolean firstTime) {

        // If a put fails, the error is logged and the event is still forwarded with the fields set
        // so far.
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(JsonKeys.EVENT_NAME, endPoint);
            eventData.put(JsonKeys.SOURCE, decode(3, '\u202b', 54).intern());
            eventData.put(JsonKeys.PAGE_URL, webView.getOriginalUrl());

            if (firstTime) {
                // LOADED is present only on the first load; otherwise the key is absent rather
                // than false.
                eventData.put(JsonKeys.LOADED, true);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decode(23, '\0', 57).intern(), decode(27, '\0', 80).intern() + e.getLocalizedMessage());
        }

        owner.onRead(eventData, webView, JsBridge.getSessionInfo(owner), owner.buildState(webView));
    }

    @Override
    public void onPrompt(WebView webView, String url) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(JsonKeys.URL, url);
            payload.put(JsonKeys.TYPE, JsonKeys.READY_TYPE);

            JSONObject u = new JSONObject();
            u.put(JsonKeys.PAYLOAD, payload);

            // Wraps the URL and the ready type in a payload object and passes this listener as the
            // second object.
            owner.onUpdate(u, webView, this, owner.buildState(webView));
        } catch (Exception e) {
            ErrorReporter.report(decode(23, '\0', 57).intern(), decode(29, '\0', 107).intern(), e, false);
        }
    }

    @Override
    public void onPageLoaded(WebView webView) {
        owner.maybeTrackLoad(webView);
    }

    // Decodes an obfuscated string constant from the encoded table.
    private static String decode(int length, char mask, int offset) {
        // Reads length chars from the table at offset and XORs each with its index times stringKey
        // and with mask.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encodedStrings[offset + i] ^ i * stringKey ^ mask);
        }
        return new String(chars);
    }
}
