/*
 * Keeps track of the WebViews an ad connector renders into, giving each one a session, an event
 * listener and a layout listener, and passes their script events on down the handler chain. init
 * must run before any view is attached, because maybeTrackLoad reads the enabled flag and page
 * tracker it sets. A view's load state is rechecked when it is attached, when its layout changes
 * and when the connector's script arrives. release undoes every registration. The first attached
 * view's session becomes currentSession, whose info goes with forwarded events.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsBridge<T> extends HandlerChain implements View.OnLayoutChangeListener, ConnectorAdListener {
    private static long stringKey = 4724157838047138170L;

    /**
     * Weak keys let a session drop out once its WebView is otherwise unreachable; release also
     * clears the map outright.
     */
    private Map<WebView, WebViewSession> sessions = new WeakHashMap<>();
    /**
     * One listener per attached view, but release removes every listener from every session, since
     * the list does not record which session each belongs to.
     */
    private List<WebEventHandler> listeners = new ArrayList<>();
    private String pageUrl;
    private boolean sendOnLoad;
    private boolean enabled;

    /**
     * Set only from the first attached view; later attaches never replace it, and only release
     * sets it back to null.
     */
    WebViewSession currentSession;

    boolean active;
    List<String> allowedPrefixes;
    private PageLoadTracker pageTracker;

    /**
     * Must run before attachView, since maybeTrackLoad uses pageTracker and enabled.
     */
    final void init(String trackingUrl, List<String> allowedPrefixes, boolean enabled, boolean sendOnLoad, boolean active) {
        this.enabled = enabled;
        this.sendOnLoad = sendOnLoad;
        this.pageTracker = new PageLoadTracker(trackingUrl);
        this.active = active;
        this.allowedPrefixes = allowedPrefixes;
    }

    public final void release() {
        for (WebView wv : sessions.keySet()) {
            wv.removeOnLayoutChangeListener(this);
            WebViewSession session = sessions.get(wv);
            for (WebEventHandler l : listeners) {
                session.removeListener(l);
            }
        }
        listeners.clear();
        currentSession = null;
        sessions.clear();
    }

    /** The connector's web-view script arrived: each loaded page not yet tracked is tracked now (on the main thread). */
    @Override
    public final void onWebViewLoaded() {
        WebBridge.onMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                // Iterates over a copy because a WeakHashMap can drop collected keys while it is
                // being walked.
                for (WebView wv : new ArrayList<>(sessions.keySet())) {
                    maybeTrackLoad(wv);
                }
            }
        });
    }

    /** The connector shuts down: its script handlers get no more events. */
    @Override
    public final void unregisterFromAllEvents() {
        setNext(null);
    }

    public final WebView getCurrentView(){
        return currentSession == null ? null : currentSession.getView();
    }

    public final void attachView(WebView view) {
        if (view == null) return;

        // Repeat attaches are ignored, so a view never gets a second session, listener or layout
        // listener.
        if (!sessions.containsKey(view)) {
            WebViewSession session = WebViewSession.getOrCreate(view, decode("").intern(), sendOnLoad);

            if (currentSession == null) {
                currentSession = session;
            }

            sessions.put(view, session);
            WebEventListener listener = new WebEventListener(this);
            listeners.add(listener);
            session.addListener(listener);

            // Try update state
            maybeTrackLoad(view);
            view.addOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Any failure is reported and swallowed, so it never propagates into the view's layout
        // pass.
        try {
            if (v instanceof WebView) {
                WebView wv = (WebView) v;
                if (sessions.containsKey(wv)) {
                    // If view was updated, try to track load event.
                    maybeTrackLoad(wv);
                }
            }
        } catch (Throwable t) {
            ErrorReporter.report(decode("").intern(), decode("").intern(), t, false);
        }
    }

    public final void attachViews(List<WebView> views) {
        if (views != null)
            for (WebView wv : views) {
                attachView(wv);
            }
    }

    /**
     * Expects wv to be attached, since the session lookup is used without a null check; tracking
     * happens only when enabled and the session reports a loaded page.
     */
    void maybeTrackLoad(WebView wv) {
        WebViewSession session = sessions.get(wv);

        if (enabled && session.isLoaded()) {
            pageTracker.track(wv);
        }
    }

    /**
     * Input must start with the checked marker; the first character is dropped and the rest
     * URL-decoded and parsed. A missing marker, null input, an empty decode or a parse error all
     * yield an empty object, so callers always get a non-null result.
     */
    static JSONObject parseJsonParams(String enc) {
        try {
            if (enc.startsWith(decode("").intern())) {
                String json = URLDecoder.decode(enc.substring(1), decode("").intern());
                if (!TextUtils.isEmpty(json))
                    return new JSONObject(json);
            }
        } catch (Exception e) {
            LogUtils.LogError(decode("").intern(), decode("").intern(), e);
        }
        return new JSONObject();
    }

    public final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /**
     * Ignores obj: every object maps to the last page URL set, which is null until setPageUrl is
     * called.
     */
    @Override
    public final String toKey(Object obj) {
        return pageUrl;
    }

    abstract T buildState(WebView webView);

    /**
     * Adds whether the view is currently attached to a window (it has a non-null window token)
     * under ATTACHED. A null view skips the flag but is still forwarded.
     */
    public final void putLoadedFlag(JSONObject params, WebView webView, T state) {
        if (webView != null) {
            try {
                String key = JsonKeys.ATTACHED;
                boolean value = webView.getWindowToken() != null;
                params.put(key, value);
            } catch (JSONException e) {
                // ignored
            }
        }

        // Calls the superclass directly because this class's onDelete routes back here, so calling
        // it would recurse.
        super.onDelete(params, webView, state);

    }

    /**
     * Null until a view has been attached, and again after release.
     */
    static SessionInfo getSessionInfo(JsBridge instance) {
        return instance.currentSession != null ? instance.currentSession.getInfo() : null;
    }

    @Override
    public final void onCreate(JSONObject params, Object obj1, Object obj2) {
        // obj1 must be a WebView or null, or the cast throws; the internal key is stripped before
        // forwarding.
        WebView webView = (WebView) obj1;
        params.remove(JsonKeys.INTERNAL_KEY);

        super.onCreate(params, webView, (T) obj2);
    }

    @Override
    public final void onDelete(JSONObject params, Object obj1, Object obj2) {
        putLoadedFlag(params, (WebView) obj1, (T) obj2);
    }

    // Decodes an obfuscated string constant; the first char is the seed.
    private static String decode(String encoded) {
        // Output is one char shorter than the input; each remaining char is XORed with its index
        // times the seed and with the low 16 bits of stringKey.
        char[] chars = encoded.toCharArray();
        char seed = chars[0];
        char[] out = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            out[i - 1] = (char) (chars[i] ^ i * seed ^ stringKey);
        }
        return new String(out);
    }
}
