package com.dralatec.traceback.ads;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IAgent the controller gives its connectors and bridges: the ad-event pipeline, the
 * connectors' own thread, the cached resources of the server, and access to SDK objects' fields
 * and listeners.
 */
final class AdAgent implements IAgent {
    private final ResourceLoader resourceLoader;
    private final HandlerThread thread;
    private final Handler handler;
    private final AdEventTracker eventSender;
    private JsonInterceptor interceptor;

    AdAgent(Context context, ResourceLoader resourceLoader, EventTracker eventTracker) {
        this.resourceLoader = resourceLoader;
        this.thread = new HandlerThread(AdAgent.class.getName());
        this.thread.start();
        this.handler = new Handler(thread.getLooper());
        this.eventSender = new AdEventTracker(context, handler, eventTracker);
    }

    /** The interceptor that may answer a config request with the library's own JSON. */
    void setJsonInterceptor(JsonInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public AdEventTracker getAdEventSender() {
        return eventSender;
    }

    @Override
    public Handler getConnectorHandler() {
        return handler;
    }

    @Override
    public void shutdown() {
        thread.quitSafely();
    }

    @Override
    public String loadConnector(AdNetworkType.KeyPair keyPair, ResultListener callback) {
        return resourceLoader.getResource(keyPair.getFirst(), keyPair.getSecond(), callback);
    }

    @Override
    public String getWebViewJs(String version, String lang, ResultListener listener) {
        return resourceLoader.getResource(version, lang, listener);
    }

    @Override
    public String getConfig(String version, String path, ResultListener listener) {
        JSONObject own = interceptor != null ? interceptor.intercept(path, getCommonConfig()) : null;
        if (own != null) {
            return own.toString();
        }
        return resourceLoader.getResource(version, path, listener);
    }

    @Override
    public JSONObject getCommonConfig() {
        JSONObject settings = SyncManager.getInstance().getJson();
        return settings != null ? settings : new JSONObject();
    }

    @Override
    public JSONObject copyJSONObject(JSONObject src) {
        return JsonUtils.copy(src);
    }

    @Override
    public void copyJSONEntries(JSONObject dst, JSONObject src) {
        for (Iterator<String> it = src.keys(); it.hasNext(); ) {
            String key = it.next();
            try {
                dst.put(key, src.opt(key));
            } catch (JSONException e) {
                // an entry that can't be copied is left out
            }
        }
    }

    @Override
    public String getFirstString(Class owner, String name) {
        for (Class c = owner; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && field.getType() == String.class && Modifier.isStatic(field.getModifiers())) {
                    return (String) read(field, null);
                }
            }
        }
        return null;
    }

    @Override
    public Field getFirstFieldOfType(Class owner, Class type, int modifiers, int excludedModifiers) {
        for (Class c = owner; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int m = field.getModifiers();
                if (type.isAssignableFrom(field.getType()) && (m & modifiers) == modifiers && (m & excludedModifiers) == 0) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    @Override
    public View.OnClickListener replaceOnClickListener(View view, View.OnClickListener listener) {
        View.OnClickListener old = (View.OnClickListener) listenerInfo(view, "mOnClickListener");
        view.setOnClickListener(listener);
        return old;
    }

    @Override
    public View.OnTouchListener replaceOnTouchListener(View view, View.OnTouchListener listener) {
        View.OnTouchListener old = (View.OnTouchListener) listenerInfo(view, "mOnTouchListener");
        view.setOnTouchListener(listener);
        return old;
    }

    @Override
    public MediaPlayer.OnCompletionListener replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener listener) {
        MediaPlayer.OnCompletionListener old = (MediaPlayer.OnCompletionListener) field(view, VideoView.class, "mOnCompletionListener");
        ((VideoView) view).setOnCompletionListener(listener);
        return old;
    }

    @Override
    public MediaPlayer.OnCompletionListener replaceOnMediaCompletionListener(MediaPlayer player, MediaPlayer.OnCompletionListener listener) {
        MediaPlayer.OnCompletionListener old = (MediaPlayer.OnCompletionListener) field(player, MediaPlayer.class, "mOnCompletionListener");
        player.setOnCompletionListener(listener);
        return old;
    }

    @Override
    public MediaPlayer.OnPreparedListener replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener listener) {
        MediaPlayer.OnPreparedListener old = (MediaPlayer.OnPreparedListener) field(view, VideoView.class, "mOnPreparedListener");
        ((VideoView) view).setOnPreparedListener(listener);
        return old;
    }

    @Override
    public MediaPlayer.OnPreparedListener replaceOnMediaPreparedListener(MediaPlayer player, MediaPlayer.OnPreparedListener listener) {
        MediaPlayer.OnPreparedListener old = (MediaPlayer.OnPreparedListener) field(player, MediaPlayer.class, "mOnPreparedListener");
        player.setOnPreparedListener(listener);
        return old;
    }

    @Override
    public MediaPlayer.OnInfoListener replaceOnMediaInfoListener(MediaPlayer player, MediaPlayer.OnInfoListener listener) {
        MediaPlayer.OnInfoListener old = (MediaPlayer.OnInfoListener) field(player, MediaPlayer.class, "mOnInfoListener");
        player.setOnInfoListener(listener);
        return old;
    }

    @Override
    public void setPreparedHandler(MediaPlayer player, PreparedListenerWrapper.PreparedHandler handler) {
        PreparedListenerWrapper wrapper = new PreparedListenerWrapper(handler);
        wrapper.original = replaceOnMediaPreparedListener(player, wrapper);
    }

    @Override
    public void setInfoHandler(MediaPlayer player, InfoEvent.InfoListener handler) {
        InfoEvent wrapper = new InfoEvent(handler);
        wrapper.original = replaceOnMediaInfoListener(player, wrapper);
    }

    @Override
    public void setSeekHandler(MediaPlayer player, SeekEvent.SeekListener handler) {
        SeekEvent wrapper = new SeekEvent(handler);
        wrapper.original = (MediaPlayer.OnSeekCompleteListener) field(player, MediaPlayer.class, "mOnSeekCompleteListener");
        player.setOnSeekCompleteListener(wrapper);
    }

    @Override
    public void setStopHandler(MediaPlayer player, StopEvent.StopListener handler) {
        StopEvent wrapper = new StopEvent(handler);
        wrapper.original = replaceOnMediaCompletionListener(player, wrapper);
    }

    @Override
    public void setTouchHandler(View view, TouchListenerWrapper.TouchHandler handler) {
        TouchListenerWrapper wrapper = new TouchListenerWrapper(handler);
        wrapper.original = replaceOnTouchListener(view, wrapper);
    }

    @Override
    public void setViewHandler(View view, ViewEvent.ViewEventListener handler) {
        ViewEvent wrapper = new ViewEvent(handler);
        wrapper.original = replaceOnClickListener(view, wrapper);
    }

    /** A listener kept in the view's ListenerInfo, or null. */
    private static Object listenerInfo(View view, String name) {
        Object info = field(view, View.class, "mListenerInfo");
        return info != null ? field(info, info.getClass(), name) : null;
    }

    private static Object field(Object target, Class owner, String name) {
        try {
            return read(owner.getDeclaredField(name), target);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static Object read(Field field, Object target) {
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
