/*
 * Turns ad lifecycle callbacks, each carrying a JSONObject, into named analytics events. Each
 * handler adds fields to the object and then calls sendEvent. Those fields can be time elapsed
 * since a reference event, an advertiser id or package matched from URLs against synced patterns,
 * and show or click counts. sendEvent strips helper keys, may log, and posts trackEvent onto the
 * handler. State kept per mediation identifier ties display, receive, click, dismiss and close
 * together. The event store is flushed at most once per ten seconds, and its records return
 * through AdEventFlushTask.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.LogUtils;
import com.dralatec.traceback.SafeRunnable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per-ad state lives in unsynchronized HashMaps keyed by mediation identifier, with the empty
 * string used when an event carries none.
 */
public class AdEventTracker extends AdTrackerBase {

    // XOR-encoded table that decodeString reads from
    private static char[] stringTable;
    /**
     * decodeString multiplies each char's position by this value; it is set together with
     * stringTable.
     */
    private static long stringKey;

    static {
        // Runs at class load before the later static field initializers, so the decodeString calls
        // that build specialEvents read a filled table.
        initStringTable();
    }

    /**
     * Minimum gap between store flushes in refreshIfDue, 10 seconds or 10000 ms.
     */
    private static final long intervalMillis = TimeUnit.SECONDS.toMillis(10);

    // key parts for decrypting the delayed request event name
    private static char cipherKey1 = '\u9d9a';
    private static char cipherKey2 = '\u2d02';
    private static char cipherKey3 = '\ue844';
    private static char cipherKey4 = '\u0cea';

    /**
     * The host app's own package; a URL match equal to it is not recorded as the advertiser.
     */
    private String packageName;
    private Handler handler;
    private EventStore store;
    /**
     * Starts at 0, so the first refreshIfDue call flushes.
     */
    private long lastRefreshTime;
    private AdListener listener;

    /**
     * Reference point for TIME_ELAPSED. It is moved by resetEventTime and by counted displays of
     * types other than banner, native, native html and external.
     */
    private long lastEventTime = System.currentTimeMillis();
    /**
     * Zero until the first close, so the 2000 ms gap check in onAdClosed passes for any real clock
     * time.
     */
    private long lastClosedTime = 0;
    /**
     * Time of the last display for each identifier; while an entry is present the ad counts as
     * shown, and onAdClosed removes it.
     */
    private Map<String, Long> lastShownTimes = new HashMap<String, Long>();

    /**
     * Counts receipts per identifier; a counted display resets it to 0, and each non-duplicate
     * receipt adds 1.
     */
    private Map<String, Integer> showCounts = new HashMap<String, Integer>();
    /**
     * Last touch timestamp seen per identifier; a receipt with the same timestamp counts as a
     * duplicate.
     */
    private Map<String, Long> lastSeenTimes = new HashMap<String, Long>();
    /**
     * Counts clicks, plus dismissals that had no click, per identifier; reset to 0 on display for
     * the non-excluded types.
     */
    private Map<String, Integer> clickCounts = new HashMap<String, Integer>();
    /**
     * Set true by a click, so a later dismissal does not add to clickCounts again.
     */
    private Map<String, Boolean> activeFlags = new HashMap<String, Boolean>();
    // events that get an extra log line for test ads when logging is on
    private static final List<String> specialEvents = Arrays.asList(
            decodeString('\0', 12, 4).intern(),
            decodeString('\u4644', 10, 207).intern(),
            decodeString('\u5c63', 9, 535).intern());

    /**
     * Installs the touch monitor that onAdReceived reads for duplicate checks, and flushes the
     * store on each background or foreground switch once the interval has passed.
     */
    public AdEventTracker(Context context, Handler handler, EventTracker tracker) {
        super(tracker);
        this.packageName = context.getPackageName();
        this.handler = handler;
        this.store = new EventStore(context);
        ViewTouchMonitor.getInstance().install();

        final AdEventTracker self = this;
        ActivityTracker.getInstance().addListener(new ActivityLifecycleListener() {
            @Override
            public void onAppSentToBackground(Activity activity) {
                self.refreshIfDue();
            }

            @Override
            public void onAppReturnedToForeground(Activity activity) {
                self.refreshIfDue();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void resetEventTime() {
        lastEventTime = System.currentTimeMillis();
    }

    /**
     * A non-retry repeat for an identifier already shown only updates its display time. For types
     * other than banner, native, native html and external this always happens. For those four
     * types it happens only within 250 ms of the last display.
     */
    public void onAdDisplayed(JSONObject eventData) {
        String mediationIdentifier = eventData.optString(JsonKeys.MEDIATION_IDENTIFIER, "");

        boolean retry = eventData.optBoolean(JsonKeys.RETRY);
        // RETRY and TIME_ELAPSED are stripped so neither goes out with the display event.
        eventData.remove(JsonKeys.RETRY);
        eventData.remove(JsonKeys.TIME_ELAPSED);
        int type = eventData.optInt(JsonKeys.AD_TYPE);
        // External ads get a suffix on the identifier, and it is written back, so the longer
        // identifier keys both the state maps and the sent event.
        if (Advertising.AdType.fromInt(type) == Advertising.AdType.EXTERNAL) {
            mediationIdentifier += decodeString('\0', 4, 0).intern();
            try {
                eventData.put(JsonKeys.MEDIATION_IDENTIFIER, mediationIdentifier);
            } catch (JSONException e) {
            }
        }
        Number now = ClassNameUtils.now();

        if (!retry && lastShownTimes.containsKey(mediationIdentifier)) {
            Advertising.AdType adType = Advertising.AdType.fromInt(type);
            boolean hack = adType != Advertising.AdType.BANNER && adType != Advertising.AdType.NATIVE
                    && adType != Advertising.AdType.NATIVE_HTML && adType != Advertising.AdType.EXTERNAL;
            // Example for the four listed types: displays at 1000 and 1200 ms are 200 apart, so
            // the second only updates the time, while one at 1300 would go on to be sent.
            if (hack) {
                ((Map) lastShownTimes).put(mediationIdentifier, now);
                return;
            } else if (now.longValue() - lastShownTimes.get(mediationIdentifier) <= 250) {
                ((Map) lastShownTimes).put(mediationIdentifier, now);
                return;
            }
            // repeated display calls within a short window are ignored
        }

        // A counted display resets the receipt state, so the next receipt is a duplicate only if
        // its touch timestamp is 0.
        showCounts.put(mediationIdentifier, 0);
        lastSeenTimes.put(mediationIdentifier, 0L);
        Advertising.AdType adType = Advertising.AdType.fromInt(type);
        boolean countClicks = adType != Advertising.AdType.BANNER && adType != Advertising.AdType.NATIVE
                && adType != Advertising.AdType.NATIVE_HTML && adType != Advertising.AdType.EXTERNAL;
        // Only non-excluded types move the elapsed-time reference and reset click state, using
        // EVENT_TIME when present and the clock otherwise.
        if (countClicks) {
            lastEventTime = eventData.optLong(JsonKeys.EVENT_TIME, System.currentTimeMillis());
            clickCounts.put(mediationIdentifier, 0);
            activeFlags.put(mediationIdentifier, false);
        }

        // SKIP_DISPLAY_EVENT suppresses both the listener call and the event, but the display time
        // below is still recorded.
        if (!eventData.has(JsonKeys.SKIP_DISPLAY_EVENT)) {
            if (listener != null) {
                listener.adDisplayed(eventData.optString(JsonKeys.AD_NAME), Advertising.AdType.fromInt(type));
            }

            fillAdvertiserId(eventData);
            sendEvent(decodeString('\0', 12, 4).intern(), eventData);
        }

        ((Map) lastShownTimes).put(mediationIdentifier, now);
    }

    public void notifyAdEvent(JSONObject parameters) {
        sendEvent(decodeString('\0', 19, 16).intern(), parameters);
    }

    /**
     * Elapsed time is added before fillAdvertiserId, and both fill only keys that are missing.
     */
    public void onAdLoaded(JSONObject eventData) {
        addElapsedTime(eventData);
        fillAdvertiserId(eventData);
        sendEvent(decodeString('\u1688', 12, 35).intern(), eventData);
    }

    public void onAdRequested(final JSONObject eventData) {
        addElapsedTime(eventData);
        fillAdvertiserId(eventData);
        // the event time is moved 5 ms ahead and the event is sent after a 5 ms delay
        if (eventData.has(JsonKeys.EVENT_TIME)) {
            try {
                // Example: an EVENT_TIME of 1000 becomes 1005; an object without EVENT_TIME is
                // left as it is.
                eventData.put(JsonKeys.EVENT_TIME, eventData.optLong(JsonKeys.EVENT_TIME) + 5);
            } catch (JSONException e) {
                LogUtils.LogError(decodeString('\0', 20, 69).intern(), decodeString('\u96bc', 23, 733).intern(), e);
            }
        }
        final AdEventTracker self = this;
        // The name comes from decryptString, and sendEvent runs on the handler after the delay
        // rather than on the caller.
        handler.postDelayed(new SafeRunnable() {
            @Override
            public void safeRun() {
                self.sendEvent(decryptString("").intern(), eventData);
            }
        }, 5L);
    }

    public void onAdStarted(JSONObject eventData) {
        sendEvent(decodeString('\0', 11, 47).intern(), eventData);
    }

    public void onAdImpression(JSONObject eventData) {
        addElapsedTime(eventData);
        sendEvent(decodeString('\u5bb3', 11, 58).intern(), eventData);
    }

    /**
     * If AD_TYPE is missing, getInt throws, so elapsed time is skipped and an error is logged, but
     * the event is still sent; the progress, pause and resume handlers behave the same.
     */
    public void onAdCompleted(JSONObject eventData) {
        fillAdvertiserPackage(eventData);
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            boolean addTimeElapsed = type != Advertising.AdType.BANNER && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML && type != Advertising.AdType.EXTERNAL;
            if (!eventData.has(JsonKeys.TIME_ELAPSED) && addTimeElapsed) {
                eventData.put(JsonKeys.TIME_ELAPSED, eventData.optLong(JsonKeys.EVENT_TIME, System.currentTimeMillis()) - lastEventTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString('\0', 20, 69).intern(), decodeString('\u7247', 50, 89).intern());
        }
        sendEvent(decodeString('\u3e26', 11, 139).intern(), eventData);
    }

    public void onAdReceived(JSONObject eventData) {
        // event, taken from JsonUtils.copy before any fields are added, is what goes to
        // onAdDisplayed below, rather than eventData.
        JSONObject event = JsonUtils.copy(eventData);
        String mediationIdentifier = eventData.optString(JsonKeys.MEDIATION_IDENTIFIER, "");
        boolean isDuplicate = eventData.optBoolean(JsonKeys.DUPLICATE);
        // The stored touch timestamp is updated whether or not this receipt turns out to be a
        // duplicate.
        if (!isDuplicate) {
            // check ad is seen if the lib doesn't already know it's a dup
            Long lastSeenTime = lastSeenTimes.get(mediationIdentifier);
            long now = ViewTouchMonitor.getInstance().getLastTouch().getTimestamp();
            // Example: two receipts with touch timestamp 5000 and no touch between them; the
            // second is a duplicate, and showCounts stays at 1.
            isDuplicate = lastSeenTime != null && now == lastSeenTime.longValue();
            lastSeenTimes.put(mediationIdentifier, now);
        }

        if (!isDuplicate) {
            Integer count = showCounts.get(mediationIdentifier);
            if (count == null) {
                count = 0;
            }
            showCounts.put(mediationIdentifier, count + 1);
        }

        fillAdvertiserId(eventData);
        fillAdvertiserPackage(eventData);
        boolean addTimeElapsed = false;
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            if (type != Advertising.AdType.BANNER && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML && type != Advertising.AdType.EXTERNAL) {
                addTimeElapsed = true;
            }
            if (!eventData.has(JsonKeys.TIME_ELAPSED) && addTimeElapsed) {
                eventData.put(JsonKeys.TIME_ELAPSED, eventData.optLong(JsonKeys.EVENT_TIME, System.currentTimeMillis()) - lastEventTime);
            }
            // From the second non-duplicate receipt on, the count is added under a decoded key: a
            // count of 2 is written, a count of 1 is not.
            if (!isDuplicate && showCounts.get(mediationIdentifier) > 1) {
                eventData.put(decodeString('\0', 8, 150).intern(), showCounts.get(mediationIdentifier));
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString('\0', 20, 69).intern(), decodeString('\ua21a', 49, 158).intern());
        }

        // A REQUIRED receipt of a non-excluded type with no recorded display triggers
        // onAdDisplayed first, so display state exists before the receive event.
        boolean required = eventData.optBoolean(JsonKeys.REQUIRED);
        if (required && addTimeElapsed) {
            if (!lastShownTimes.containsKey(mediationIdentifier)) {
                onAdDisplayed(event);
            }
        }

        // A duplicate sends only when a click URL is present, and then under the same name
        // onAdCompleted uses; any other receipt sends the receive event.
        if (isDuplicate) {
            if (eventData.has(JsonKeys.CLICK_URL)) {
                sendEvent(decodeString('\u3e26', 11, 139).intern(), eventData);
            }
        } else {
            sendEvent(decodeString('\u4644', 10, 207).intern(), eventData);
        }
    }

    public void onAdSkipped(JSONObject eventData) {
        eventData.remove(decodeString('\u8451', 9, 217).intern());
        sendEvent(decodeString('\0', 13, 226).intern(), eventData);
    }

    public void onAdProgress(JSONObject eventData) {
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            boolean addTimeElapsed = type != Advertising.AdType.BANNER && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML && type != Advertising.AdType.EXTERNAL;
            if (!eventData.has(JsonKeys.TIME_ELAPSED) && addTimeElapsed) {
                eventData.put(JsonKeys.TIME_ELAPSED, eventData.optLong(JsonKeys.EVENT_TIME, System.currentTimeMillis()) - lastEventTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString('\0', 20, 69).intern(), decodeString('\ud7da', 51, 239).intern());
        }
        sendEvent(decodeString('\uacef', 12, 290).intern(), eventData);
    }

    public void onAdPaused(JSONObject eventData) {
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            boolean addTimeElapsed = type != Advertising.AdType.BANNER && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML && type != Advertising.AdType.EXTERNAL;
            if (!eventData.has(JsonKeys.TIME_ELAPSED) && addTimeElapsed) {
                eventData.put(JsonKeys.TIME_ELAPSED, eventData.optLong(JsonKeys.EVENT_TIME, System.currentTimeMillis()) - lastEventTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString('\0', 20, 69).intern(), decodeString('\u6fe3', 50, 302).intern());
        }
        sendEvent(decodeString('\u913d', 11, 352).intern(), eventData);
    }

    public void onAdResumed(JSONObject eventData) {
        try {
            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            boolean addTimeElapsed = type != Advertising.AdType.BANNER && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML && type != Advertising.AdType.EXTERNAL;
            if (!eventData.has(JsonKeys.TIME_ELAPSED) && addTimeElapsed) {
                eventData.put(JsonKeys.TIME_ELAPSED, eventData.optLong(JsonKeys.EVENT_TIME, System.currentTimeMillis()) - lastEventTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString('\0', 20, 69).intern(), decodeString('\0', 48, 363).intern());
        }
        sendEvent(decodeString('\u5043', 9, 411).intern(), eventData);
    }

    /**
     * When the click URL matches a synced pattern, it supplies the advertiser package; failing
     * that, an ADVERTISER_ID of package-name type is used. A package the store's registry already
     * knows gets a flag under a decoded key. Any other package is recorded in the store with its
     * event time and marked PACKAGE_RECORDED.
     */
    private void fillAdvertiserPackage(JSONObject eventData) {
        if (eventData.has(JsonKeys.CLICK_URL) && !eventData.has(JsonKeys.ADVERTISER_PACKAGE)) {
            try {
                String appPackageName = ClassNameUtils.findMatch(
                        eventData.optString(JsonKeys.CLICK_URL),
                        SyncManager.getInstance().getAdSync().getPackageNamePatterns()
                );
                // A match equal to the host package is not written.
                if (!packageName.equals(appPackageName)) {
                    eventData.put(JsonKeys.ADVERTISER_PACKAGE, appPackageName);
                }
            } catch (JSONException e) {
                LogUtils.LogError(decodeString('\0', 20, 69).intern(), decodeString('\u2908', 35, 420).intern() + e.getLocalizedMessage());
            }
        }

        String advertiserPackage = eventData.optString(JsonKeys.ADVERTISER_PACKAGE);
        if (TextUtils.isEmpty(advertiserPackage)) {
            // ADVERTISER_ID is used only when its type says it is a package name.
            int idType = eventData.optInt(JsonKeys.ADVERTISER_ID_TYPE, -1);
            if (idType == Advertising.AdvertiserIdType.PACKAGE_NAME.getValue()) {
                advertiserPackage = eventData.optString(JsonKeys.ADVERTISER_ID);
            }
        }

        if (!TextUtils.isEmpty(advertiserPackage)) {
            if (store.getPackageRegistry().isKnown(advertiserPackage)) {
                try {
                    eventData.put(decodeString('\u34c5', 9, 455).intern(), true);
                } catch (JSONException e) {
                    LogUtils.LogError(decodeString('\0', 20, 69).intern(), decodeString('\uf9e6', 38, 464).intern() + e.getLocalizedMessage());
                }
                return;
            }

            store.recordPackage(advertiserPackage, eventData.optLong(JsonKeys.EVENT_TIME, System.currentTimeMillis()), eventData);
            try {
                eventData.put(JsonKeys.PACKAGE_RECORDED, true);
            } catch (JSONException e) {
                // we did just make this one!
            }
        }
    }

    /**
     * Fills ADVERTISER_ID only if missing, using LINK_URL or, when that is empty,
     * FALLBACK_LINK_URL. It tries in turn a package-name pattern match, the second synced pattern
     * list, and then the URL's domain. The first hit sets the id and its ADVERTISER_ID_TYPE; with
     * no hit, both stay unset.
     */
    private void fillAdvertiserId(JSONObject eventData) {
        if (!eventData.has(JsonKeys.ADVERTISER_ID)) {
            try {
                String derived = eventData.optString(JsonKeys.LINK_URL);
                if (TextUtils.isEmpty(derived)) {
                    derived = eventData.optString(JsonKeys.FALLBACK_LINK_URL);
                }

                String packageName = ClassNameUtils.findMatch(
                        derived,
                        SyncManager.getInstance().getAdSync().getPackageNamePatterns()
                );
                // A match equal to the host app's own package is skipped, and the next rule is
                // tried.
                if (!TextUtils.isEmpty(packageName) && !this.packageName.equals(packageName)) {
                    eventData.put(JsonKeys.ADVERTISER_ID, packageName);
                    eventData.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
                    return;
                }

                packageName = ClassNameUtils.findMatch(
                        derived,
                        SyncManager.getInstance().getAdSync().getAmazonIdPatterns()
                );
                if (!TextUtils.isEmpty(packageName)) {
                    eventData.put(JsonKeys.ADVERTISER_ID, packageName);
                    eventData.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.AMAZON_ID.getValue());
                    return;
                }

                derived = ClassNameUtils.extractDomain(derived);
                if (!TextUtils.isEmpty(derived)) {
                    eventData.put(JsonKeys.ADVERTISER_ID, derived);
                    eventData.put(JsonKeys.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.DOMAIN.getValue());
                }
            } catch (JSONException e) {
                LogUtils.LogError(decodeString('\0', 20, 69).intern(), decodeString('\0', 33, 502).intern(), e);
            }
        }
    }

    /**
     * Example after a display reset to 0: the first click makes 1 and attaches nothing, and the
     * second click makes 2 and attaches 2 through addShowCount.
     */
    public void onAdClicked(JSONObject eventData) {
        String mediationIdentifier = eventData.optString(JsonKeys.MEDIATION_IDENTIFIER, "");
        activeFlags.put(mediationIdentifier, true);
        Integer count = clickCounts.get(mediationIdentifier);
        if (count == null) {
            count = 0;
        }
        clickCounts.put(mediationIdentifier, count + 1);

        count = clickCounts.get(mediationIdentifier);
        if (count == null) {
            count = 0;
        }
        if (count > 1) {
            addShowCount(eventData);
        }
        addElapsedTime(eventData);
        sendEvent(decodeString('\u35c4', 13, 544).intern(), eventData);
    }

    /**
     * Reads the click count without changing it.
     */
    public void onAdExpired(JSONObject eventData) {
        String mediationIdentifier = eventData.optString(JsonKeys.MEDIATION_IDENTIFIER, "");
        Integer count = clickCounts.get(mediationIdentifier);
        if (count == null) {
            count = 0;
        }
        if (count > 1) {
            addShowCount(eventData);
        }
        addElapsedTime(eventData);
        sendEvent(decodeString('\0', 13, 557).intern(), eventData);
    }

    /**
     * A dismissal with no prior click counts as one action. Display then dismiss gives 1 and
     * attaches nothing; two clicks then dismiss give 2 and attach it.
     */
    public void onAdDismissed(JSONObject eventData) {
        String mediationIdentifier = eventData.optString(JsonKeys.MEDIATION_IDENTIFIER, "");
        if (activeFlags.get(mediationIdentifier) == null || !activeFlags.get(mediationIdentifier)) {
            Integer count = clickCounts.get(mediationIdentifier);
            if (count == null) {
                count = 0;
            }
            clickCounts.put(mediationIdentifier, count + 1);
        }

        Integer count = clickCounts.get(mediationIdentifier);
        if (count == null) {
            count = 0;
        }
        if (count > 1) {
            addShowCount(eventData);
        }
        addElapsedTime(eventData);
        fillAdvertiserId(eventData);
        sendEvent(decodeString('\u4738', 15, 570).intern(), eventData);
    }

    public void onAdPlayed(JSONObject eventData) {
        addElapsedTime(eventData);
        sendEvent(decodeString('\uae0b', 11, 585).intern(), eventData);
    }

    public void onAdTimeout(JSONObject eventData) {
        sendEvent(decodeString('\ud154', 12, 596).intern(), eventData);
    }

    public void onAdStopped(JSONObject eventData) {
        sendEvent(decodeString('\0', 9, 608).intern(), eventData);
    }

    public void onAdMuted(JSONObject eventData) {
        sendEvent(decodeString('\u7fb5', 13, 617).intern(), eventData);
    }

    public void onAdUnmuted(JSONObject eventData) {
        fillAdvertiserPackage(eventData);
        sendEvent(decodeString('\u7557', 11, 630).intern(), eventData);
    }

    public void onAdVolumeChanged(JSONObject eventData) {
        sendEvent(decodeString('\u585f', 10, 641).intern(), eventData);
    }

    public void onAdSeeked(JSONObject eventData) {
        sendEvent(decodeString('\0', 11, 651).intern(), eventData);
    }

    public void onAdCollapsed(JSONObject eventData) {
        sendEvent(decodeString('\0', 11, 662).intern(), eventData);
    }

    public void onAdEnded(JSONObject eventData) {
        sendEvent(decodeString('\ube5b', 11, 673).intern(), eventData);
    }

    public void onAdStalled(JSONObject eventData) {
        sendEvent(decodeString('\0', 10, 684).intern(), eventData);
    }

    public void onAdBuffered(JSONObject eventData) {
        sendEvent(decodeString('\0', 11, 694).intern(), eventData);
    }

    public void onAdLoading(JSONObject eventData) {
        sendEvent(decodeString('\0', 15, 705).intern(), eventData);
    }

    public void onAdRefreshed(JSONObject eventData) {
        sendEvent(decodeString('\0', 13, 720).intern(), eventData);
    }

    public void onAdClosed(JSONObject eventData) {
        String mediationIdentifier = eventData.optString(JsonKeys.MEDIATION_IDENTIFIER, "");
        // A display is simulated only for REQUIRED closes of an ad with no recorded display, and
        // not within 2000 ms of the previous close. For example, a last close at 10000 and this
        // one at 11500 is skipped.
        boolean fallback = eventData.optBoolean(JsonKeys.REQUIRED);
        if (fallback && !lastShownTimes.containsKey(mediationIdentifier)) {
            long now = eventData.optLong(JsonKeys.EVENT_TIME, System.currentTimeMillis());
            if (now - lastClosedTime > 2000) {
                // no display was recorded for this ad, so a display event is simulated
                onAdDisplayed(JsonUtils.copy(eventData));
            }
        }

        addElapsedTime(eventData);
        fillAdvertiserId(eventData);
        if (listener != null) {
            listener.adClosed(eventData.optString(JsonKeys.AD_NAME), Advertising.AdType.fromInt(eventData.optInt(JsonKeys.AD_TYPE)));
        }
        sendEvent(decodeString('\u5c63', 9, 535).intern(), eventData);
        // Removing the display record after sending, and then storing the close time, starts the
        // next display and the next close check fresh.
        lastShownTimes.remove(mediationIdentifier);
        lastClosedTime = eventData.optLong(JsonKeys.EVENT_TIME, System.currentTimeMillis());
    }

    /**
     * Writes the click counter for the event's identifier under a decoded key; its callers do so
     * only when that counter exceeds 1.
     */
    private void addShowCount(JSONObject eventData) {
        String mediationIdentifier = eventData.optString(JsonKeys.MEDIATION_IDENTIFIER, "");
        try {
            String jsonField = decodeString('\0', 7, 756).intern();
            Integer count = clickCounts.get(mediationIdentifier);
            if (count == null) {
                count = 0;
            }
            eventData.put(jsonField, count);
        } catch (JSONException e) {
            LogUtils.LogError(decodeString('\0', 20, 69).intern(), decodeString('\0', 30, 763).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Keeps an existing TIME_ELAPSED. Otherwise, for non-excluded types, it stores EVENT_TIME, or
     * now, minus lastEventTime; for example, 13500 minus 10000 gives 3500.
     */
    private void addElapsedTime(JSONObject eventData) {
        try {
            String jsonField = JsonKeys.TIME_ELAPSED;
            if (eventData.has(jsonField)) {
                return;
            }

            Advertising.AdType type = Advertising.AdType.fromInt(eventData.getInt(JsonKeys.AD_TYPE));
            if (type != Advertising.AdType.BANNER && type != Advertising.AdType.NATIVE
                    && type != Advertising.AdType.NATIVE_HTML && type != Advertising.AdType.EXTERNAL) {
                eventData.put(jsonField, eventData.optLong(JsonKeys.EVENT_TIME, System.currentTimeMillis()) - lastEventTime);
            }
        } catch (JSONException e) {
            LogUtils.LogError(decodeString('\0', 20, 69).intern(), decodeString('\0', 13, 793).intern() + JsonKeys.TIME_ELAPSED + decodeString('\0', 10, 806).intern() + e.getLocalizedMessage());
        }
    }

    /**
     * Every event passes through here. It may flush the store, drops an empty MEDIATION_IDENTIFIER
     * and the REQUIRED flag, and logs when verbose mode is on and the name is in specialEvents.
     * The tracking itself runs on the handler.
     */
    public void sendEvent(String eventName, final JSONObject eventData) {
        refreshIfDue();

        final String eventNameFinal = eventName;
        if (eventData.optString(JsonKeys.MEDIATION_IDENTIFIER, "").equals("")) {
            eventData.remove(JsonKeys.MEDIATION_IDENTIFIER);
        }

        eventData.optBoolean(JsonKeys.REQUIRED, false);
        eventData.remove(JsonKeys.REQUIRED);
        boolean showLog = (SyncManager.getInstance().isVerbose() && specialEvents.contains(eventName));
        if (showLog) {
            logEvent(eventName, eventData);
        }

        // eventData is posted as the same object, so changes made before the runnable runs reach
        // trackEvent.
        handler.post(new SafeRunnable() {
            @Override
            public void safeRun() {
                trackEvent(eventNameFinal, eventData);
            }
        });
    }

    /**
     * Logs only when isTestAd returns true, formatting the ad name, the lowercased type name and
     * the event name, then replacing one char sequence.
     */
    private static void logEvent(String eventName, JSONObject eventData) {
        String ad = eventData.optString(JsonKeys.AD_NAME);
        Advertising.AdType type = Advertising.AdType.fromInt(eventData.optInt(JsonKeys.AD_TYPE, -1));
        boolean test = isTestAd(eventData);
        if (test) {
            String message = String.format(decodeString('\u2334', 8, 816).intern(), ad, type.name().toLowerCase(), eventName);
            message = message.replace(decodeString('\0', 1, 840).intern(), decodeString('\ubae5', 1, 841).intern());
            LogUtils.ExtLogInfo(decodeString('\0', 16, 824).intern(), message);
        }
    }

    /**
     * True when the field under a decoded key is empty, or differs from a decoded value ignoring
     * case.
     */
    private static boolean isTestAd(JSONObject eventData) {
        String jsonField = decodeString('\u8996', 3, 842).intern();
        String idfa = eventData.optString(jsonField);
        return TextUtils.isEmpty(idfa)
                || !idfa.equalsIgnoreCase(decodeString('\0', 1, 845).intern());
    }

    /**
     * Example: with lastRefreshTime at 0 the first call flushes, and calls within the next 10000
     * ms do nothing. Setting the time before flushing means records sent back through sendEvent do
     * not start another flush.
     */
    private void refreshIfDue() {
        long now = System.currentTimeMillis();
        if (now - lastRefreshTime > intervalMillis) {
            lastRefreshTime = System.currentTimeMillis();
            store.flush(new AdEventFlushTask(this));
        }
    }

    /**
     * Expects an even number of chars. Each pair is decoded through CharPairCipher with the four
     * key chars, and the first decoded char gives the length of the string that follows it.
     */
    private static String decryptString(String encrypted) {
        char[] input = encrypted != null ? encrypted.toCharArray() : null;
        char[] output = new char[input.length];
        char[] pair = new char[2];
        // the input is decrypted two chars at a time; the first output char holds the length
        for (int i = 0; i < input.length; i += 2) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            CharPairCipher.decrypt(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
            output[i] = pair[0];
            output[i + 1] = pair[1];
        }
        char length = output[0];
        return new String(output, 1, length);
    }

    /**
     * Each char is the table entry at offset plus index, XORed with index times stringKey and with
     * key, cut to 16 bits. offset plus length must stay within the 846 entries.
     */
    private static String decodeString(char key, int length, int offset) {
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (stringTable[offset + index] ^ index * stringKey ^ key);
        }
        return new String(result);
    }

    /**
     * Reads a byte array as chars in ByteBuffer's default big-endian order into an 846-char table,
     * then sets the key. Any exception is rethrown unchecked out of the static initializer, so
     * loading the class fails.
     */
    static void initStringTable() {
        try {
            char[] table = new char[846];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 846);
            stringTable = table;
            stringKey = 4273915383969220030L;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * The generic cast lets a checked exception leave without a throws clause. The method always
     * throws, so the throw at its call site only ends that path for flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
