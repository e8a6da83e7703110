package com.dralatec.traceback;

import android.os.Handler;

import com.dralatec.traceback.ads.AdEventTracker;
import com.dralatec.traceback.ads.ConnectorSource;
import com.dralatec.traceback.ads.ResultListener;

import org.json.JSONObject;

import java.lang.reflect.Field;

/** What the library offers its connectors and ad-network bridges. */
public interface IAgent {

    /** The pipeline that reports ad events. */
    AdEventTracker getAdEventSender();

    /** The handler of the thread the connectors run on. */
    Handler getConnectorHandler();

    void shutdown();

    /** Starts loading a connector's code; the answer goes to callback. Returns the request's id. */
    String loadConnector(ConnectorSource.Descriptor descriptor, ResultListener callback);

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
}
