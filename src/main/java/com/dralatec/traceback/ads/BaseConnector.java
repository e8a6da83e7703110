/*
 * Holds the shared state of an ad connector: the application context, an agent, listeners, a
 * webview JS string and a JSON config. loadWebViewJs and loadRemoteConfig each store a value three
 * times: first the argument, then what the agent returns at once, then whatever the agent's
 * callback delivers later. Blank values are skipped, so a later empty result never erases an
 * earlier one. copyConfig merges the agent's common config with this connector's config. shutdown
 * unregisters and releases the listeners, then clears the list on the TaskExecutor.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseConnector implements Connector {
    public static final String TAG = "";
    private Context appContext;
    private IAgent agent;
    /**
     * Listeners are told when webview JS arrives through the callback and are released on
     * shutdown; adding the same listener twice stores it twice.
     */
    private List<ConnectorAdListener> adListeners;

    private String webViewJs;
    private JSONObject config;

    protected BaseConnector(Context context, IAgent agent) {
        // The application context is kept rather than the given one, so the connector does not
        // hold on to an activity.
        appContext = context.getApplicationContext();
        this.agent = agent;
        this.adListeners = new ArrayList<ConnectorAdListener>();
        // Starting with an empty object lets copyConfig run before any remote config is loaded.
        this.config = new JSONObject();
    }

    public Context getContext() {
        return appContext;
    }

    public IAgent getAgent() {
        return agent;
    }

    public void addAdListener(ConnectorAdListener adListener) {
        this.adListeners.add(adListener);
    }

    public void loadWebViewJs(String id) {
        setWebViewJs(id);
    }

    public void loadWebViewJs(String id, String version, String lang) {
        // The id is stored first as a fallback, in case the agent returns nothing.
        setWebViewJs(id);

        // Asks the agent for the webview JS; the callback stores a newer one and notifies the listeners.
        final BaseConnector self = this;
        setWebViewJs(getAgent().getWebViewJs(version, lang, new ResultListener() {
            @Override
            public final void onResult(String webViewJs) {
                self.setWebViewJs(webViewJs);

                // Listeners hear only about the callback result, not about the value the agent
                // returned directly.
                for (ConnectorAdListener adListener : self.adListeners) {
                    adListener.onWebViewLoaded();
                }
            }
        }));
    }

    protected final synchronized String getWebViewJs() {
        return webViewJs;
    }

    public void loadRemoteConfig(String url, String version, String path) {
        // The first argument is parsed as JSON text; if it is invalid, the error is reported and
        // the old config stays.
        parseConfig(url);

        // Asks the agent for the configuration; the callback stores a newer one.
        final BaseConnector self = this;
        parseConfig(getAgent().getConfig(version, path, new ResultListener() {
            @Override
            public final void onResult(String json) {
                self.parseConfig(json);
            }
        }));
    }

    protected final synchronized JSONObject copyConfig() {
        // Synchronized on this like parseConfig, so the config cannot be swapped while its entries
        // are being copied.
        JSONObject res = getAgent().copyJSONObject(getAgent().getCommonConfig());
        getAgent().copyJSONEntries(res, this.config);
        return res;
    }

    // Connector override
    @Override
    public void shutdown() {
        for (ConnectorAdListener adListener : adListeners) {
            adListener.unregisterFromAllEvents();
            adListener.release();
        }

        final BaseConnector self = this;
        // The list is emptied later on the executor, after each listener has already been released
        // on the calling thread.
        TaskExecutor.execute(new SafeRunnable() {
            @Override
            public final void safeRun() {
                self.adListeners.clear();
            }
        });
    }

    public String getFullSdkVersion() {
        return sdkVersion();
    }

    /**
     * An empty list by default; subclasses may override it.
     */
    public List<String> getAdFields() { return new ArrayList<String>(0); }

    // private methods

    private synchronized void setWebViewJs(String id) {
        // Null or empty input keeps the previous value.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        webViewJs = id;
    }

    private synchronized void parseConfig(String jsonConfig) {
        if (TextUtils.isEmpty(jsonConfig)) {
            return;
        }

        try {
            // The field changes only when parsing succeeds.
            this.config = new JSONObject(jsonConfig);
        } catch (JSONException e) {
            ErrorReporter.report(decode("").intern(), decode("").intern(), e, false);
        }
    }

    /**
     * These counters are static, so every decode call updates state shared by all instances.
     */
    private static int opCounter = 1;
    private static int lastOp = 0;
    private static char keyOne = (char) 0xbdc1;
    private static char keyTwo = (char) 0x60a5;
    private static char keyThree = (char) 0xcdcd;
    private static char keyFour = (char) 0x042c;
	// Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
	private static String decode(String str) {
		char[] ca = (str == null ? str : str).toCharArray();
		char[] ca0 = new char[ca.length];
		char[] ca1 = new char[2];
		int i0 = opCounter; lastOp = i0 % 128;
		for (int i = 0; (i < ca.length ? !(lastOp % 2 == 0) :
				lastOp % 2 == 0); i += 2){
			opCounter = 87 + lastOp;lastOp = opCounter % 128;
			// Characters are read in pairs, so the input is expected to have an even length.
			ca1[0] = ca[i];ca1[1] = ca[i + 1];
			StringScrambler.transform(ca1, keyOne, keyFour, keyThree, keyTwo);
			ca0[i] = ca1[0];ca0[i + 1] = ca1[1];opCounter = 47 + lastOp;lastOp = opCounter % 128;
		}
		char num0 = ca0[0];
		// The decoded text starts after the length character, covering num0 characters.
		return new String(ca0, 1, num0);
	}
}
