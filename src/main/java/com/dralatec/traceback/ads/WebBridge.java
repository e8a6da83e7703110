package com.dralatec.traceback.ads;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * A script session's bridge to web views, views, media players and activities: it attaches the
 * JavaScript bridge to a web view, relays JSON events, moves listeners onto the connector thread,
 * and hands every event it sends to the session's script handlers. Its public methods are script
 * functions of the same names (AdHandlerListener.getFunctions), run on a WebBridge of the calling session.
 */
public final class WebBridge {
    private final AdHandlerListener session;

    public WebBridge(AdHandlerListener session) {
        this.session = session;
    }

    final IAgent getAgent() {
        return session.getAgent();
    }

    final void runOnConnectorThread(SafeRunnable task) {
        session.runOnConnectorThread(task);
    }

    /** Hands a web-view or view event to the script handler named event. */
    final void sendWebViewEvent(String event, String tag, JSONObject json, View view, Object target) {
        session.loadAdHandler(event, true, false, Arrays.asList(tag, json, view, target));
    }

    final void sendWebViewEventWithExtra(String event, String tag, JSONObject json, View view, Object extra, Object target) {
        session.loadAdHandler(event, true, false, Arrays.asList(tag, json, view, extra, target));
    }

    final void sendEvent(String event, Object description) {
        session.loadAdHandler(event, true, false, Arrays.<Object>asList(description));
    }

    final String describeActivity(Activity activity) {
        return activity.getClass().getName();
    }

/////////// Script API ///////////

    /**
     * Attaches the JavaScript bridge to a web view: the page's commands, page events and prompts
     * reach the script handlers, tagged with tag.
     */
    public final Object attachWebView(WebView view, String tag, String trackingUrl, List<String> allowedPrefixes,
                                      boolean enabled, boolean sendOnLoad, boolean active) {
        WebViewTarget target = new WebViewTarget();
        target.init(trackingUrl, allowedPrefixes, enabled, sendOnLoad, active);
        target.setNext(new WebBridge$3(this, tag));
        // the connector tells it when its web-view script arrives, and lets it go when it shuts down
        session.addAdListener(target);
        target.attachView(view);
        return target;
    }

    /** The connector's web-view script: its connector code's, then the server's newest. */
    public final String getWebViewJs() {
        return session.getWebViewJs();
    }

    /** The common settings with the connector's remote config over them. */
    public final JSONObject copyConfig() {
        return session.copyConfig();
    }

    /** The app's own data for an impression the connector reports. */
    public final JSONObject getImpressionCustomData(JSONObject impression) {
        return session.getImpressionCustomData(impression);
    }

    /** Events about a web view in an activity, sent to the script handlers under tag. */
    public final Object createActivitySender(String tag) {
        return new WebBridge$4(this, tag);
    }

    /** Events about a view in an activity, sent to the script handlers under name. */
    public final Object createViewSender(String name) {
        return new WebBridge$10(this, name);
    }

    /** Passes each event to delegate at once and to handler on the connector thread. */
    public final Object createActivityRelay(Listeners.JsonListener<WebView, Activity> delegate,
                                            Listeners.JsonListener<WebView, Activity> handler) {
        return new WebBridge$1(this, delegate, handler);
    }

    public final Object createViewRelay(Listeners.JsonListener<WebView, View> delegate,
                                        Listeners.JsonListener<WebView, View> handler) {
        return new WebBridge$2(this, delegate, handler);
    }

    /** A local event that runs delegate on the connector thread. */
    public final LocalEvent createConnectorEvent(LocalEvent delegate) {
        return new WebBridge$5(this, delegate);
    }

    /** Activity resumes and pauses are sent to the script handlers. */
    public final void trackActivities() {
        ActivityTracker.getInstance().addListener(new WebBridge$9(this));
    }

    public final void replaceOnClickListener(View view, View.OnClickListener listener) {
        onMainThread(new WebBridge$8(this, view, listener));
    }

    public final void replaceOnTouchListener(View view, View.OnTouchListener listener) {
        onMainThread(new WebBridge$11(this, view, listener));
    }

    /** Keyed by a video view (the player the agent finds for it) or by a player. */
    public final void replaceOnMediaCompletionListener(Object viewOrPlayer, MediaPlayer.OnCompletionListener listener) {
        onMainThread(viewOrPlayer instanceof View ? new WebBridge$12(this, (View) viewOrPlayer, listener)
                : new WebBridge$13(this, (MediaPlayer) viewOrPlayer, listener));
    }

    public final void replaceOnMediaPreparedListener(Object viewOrPlayer, MediaPlayer.OnPreparedListener listener) {
        onMainThread(viewOrPlayer instanceof View ? new WebBridge$14(this, (View) viewOrPlayer, listener)
                : new WebBridge$15(this, (MediaPlayer) viewOrPlayer, listener));
    }

    public final void replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener) {
        onMainThread(new WebBridge$16(this, player, listener));
    }

    static void onMainThread(SafeRunnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

/////////// Deferred calls (each WebBridge$XForwarder$N task runs one listener method on the connector thread) ///////////

    final class CreateForwarder<K, T> {
        CreateForwarder(byte unused) {
        }
    }

    final class DeleteForwarder<K, T> {
        DeleteForwarder(byte unused) {
        }
    }

    final class InsertForwarder<K, T> {
        InsertForwarder(byte unused) {
        }
    }

    final class InsertWithExtraForwarder<K, T> {
        InsertWithExtraForwarder(byte unused) {
        }
    }

    final class ReadForwarder<K, T> {
        ReadForwarder(byte unused) {
        }
    }

    final class ReadWithExtraForwarder<K, T> {
        ReadWithExtraForwarder(byte unused) {
        }
    }

    final class UpdateForwarder<K, T> {
        UpdateForwarder(byte unused) {
        }
    }

    final class CreateWithExtraForwarder<K, T> {
        CreateWithExtraForwarder(byte unused) {
        }
    }
}
