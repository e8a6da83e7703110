package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.AdNetworkType;
import com.dralatec.traceback.ads.InfoEvent;
import com.dralatec.traceback.ads.PreparedListenerWrapper;
import com.dralatec.traceback.ads.ResultListener;
import com.dralatec.traceback.ads.SeekEvent;
import com.dralatec.traceback.ads.StopEvent;
import com.dralatec.traceback.ads.TouchListenerWrapper;
import com.dralatec.traceback.ads.ViewEvent;

import org.json.JSONObject;

import java.lang.reflect.Field;

/** What the library offers its connectors and ad-network bridges. */
public interface IAgent {

    /** The pipeline that reports ad events. */
    AdEventTracker getAdEventSender();

    /** The handler of the thread the connectors run on. */
    Handler getConnectorHandler();

    void shutdown();

    /** The connector code of keyPair, as cached; a newer one goes to callback. */
    String loadConnector(AdNetworkType.KeyPair keyPair, ResultListener callback);

    /** The web-view script of a version and language, as cached; a newer one goes to listener. */
    String getWebViewJs(String version, String lang, ResultListener listener);

    /** The remote config at path, as cached; a newer one goes to listener. */
    String getConfig(String version, String path, ResultListener listener);

    JSONObject getCommonConfig();

    JSONObject copyJSONObject(JSONObject src);

    void copyJSONEntries(JSONObject dst, JSONObject src);

    /** The value of the first static String field of owner with that name, or null. */
    String getFirstString(Class owner, String name);

    /** The first field of owner whose type is type, with all of the modifiers given and none of the excluded. */
    Field getFirstFieldOfType(Class owner, Class type, int modifiers, int excludedModifiers);

    /** Sets listener as the view's click listener; returns the one it replaces. */
    View.OnClickListener replaceOnClickListener(View view, View.OnClickListener listener);

    View.OnTouchListener replaceOnTouchListener(View view, View.OnTouchListener listener);

    /** Sets listener on the media player of view (a VideoView); returns the one it replaces. */
    MediaPlayer.OnCompletionListener replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener);

    MediaPlayer.OnCompletionListener replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener);

    MediaPlayer.OnPreparedListener replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener);

    MediaPlayer.OnPreparedListener replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener);

    MediaPlayer.OnInfoListener replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener);

    /** Wraps the player's listener in a PreparedListenerWrapper that calls handler first. */
    void setPreparedHandler(MediaPlayer player, PreparedListenerWrapper.PreparedHandler handler);

    void setInfoHandler(MediaPlayer player, InfoEvent.InfoListener handler);

    void setSeekHandler(MediaPlayer player, SeekEvent.SeekListener handler);

    void setStopHandler(MediaPlayer player, StopEvent.StopListener handler);

    void setTouchHandler(View view, TouchListenerWrapper.TouchHandler handler);

    void setViewHandler(View view, ViewEvent.ViewEventListener handler);
}
