/*
 * Holds the key strings the package writes and reads as constants; Installer also uses two of
 * them, one as a stored preference key and one inside event JSON. Each value is its constant's
 * name in lower case, so EVENT_TIME is "event_time". Code that refers to a constant both writes
 * and reads the same spelling, and a change here changes that spelling for both at once.
 */
package com.dralatec.traceback.ads;

/** Keys of the JSON the library sends and reads. */
final class JsonKeys {

    /**
     * Changing a value here changes the name on the wire: JSON sent or stored under the old string
     * will no longer be found by a lookup with the new one.
     */
    static final String ADJUSTED_TIME = "adjusted_time";
    static final String ADVERTISER_ID = "advertiser_id";
    static final String ADVERTISER_ID_TYPE = "advertiser_id_type";
    static final String ADVERTISER_PACKAGE = "advertiser_package";
    static final String AD_NAME = "ad_name";
    static final String AD_TYPE = "ad_type";
    static final String ATTACHED = "attached";
    static final String CLICK_URL = "click_url";
    static final String CONTEXT = "context";
    static final String DUPLICATE = "duplicate";
    static final String ENTRY_VALUE = "entry_value";
    static final String EVENT_BEGIN = "event_begin";
    static final String EVENT_CLICK = "event_click";
    static final String EVENT_END = "event_end";
    static final String EVENT_ERROR = "event_error";
    static final String EVENT_INFO = "event_info";
    static final String EVENT_NAME = "event_name";
    static final String EVENT_START = "event_start";
    /**
     * Installer also uses this as its SharedPreferences key for the first-run time, so renaming it
     * makes an existing install look like a first run, and a new time is recorded.
     */
    static final String EVENT_TIME = "event_time";
    static final String EVENT_UPDATE = "event_update";
    static final String FALLBACK_LINK_URL = "fallback_link_url";
    static final String INTERNAL_KEY = "internal_key";
    static final String KEY = "key";
    static final String LINK_URL = "link_url";
    static final String LOADED = "loaded";
    static final String MEDIATION_IDENTIFIER = "mediation_identifier";
    static final String MAX_VERSION = "max_version";
    static final String MIN_SDK_VERSION = "min_sdk_version";
    static final String MIN_VERSION = "min_version";
    static final String NAME = "name";
    static final String PACKAGE_RECORDED = "package_recorded";
    static final String PAGE_URL = "page_url";
    static final String PAYLOAD = "payload";
    static final String READY_TYPE = "ready_type";
    static final String REQUIRED = "required";
    static final String RETRY = "retry";
    static final String ROOT_KEY = "root_key";
    static final String SDK_VERSION = "sdk_version";
    static final String SKIP_DISPLAY_EVENT = "skip_display_event";
    static final String SOURCE = "source";
    static final String STORE_FLAG = "store_flag";
    static final String STORE_KEY = "store_key";
    static final String TIME_ELAPSED = "time_elapsed";
    static final String TYPE = "type";
    static final String URL = "url";

    static final String APP_NAME = "app_name";
    static final String AMAZON_ID_PATTERNS = "amazon_id_patterns";
    /**
     * Installer puts the id handed over by an attribution source under this key before queuing
     * that source's data as an event.
     */
    static final String DEVICE_ID = "device_id";
    static final String DEVICE_MODEL = "device_model";
    static final String FROM_ACTIVITY = "from_activity";
    static final String MAX_COUNT = "max_count";
    static final String NAMESPACE = "namespace";
    static final String OS_VERSION = "os_version";
    static final String PACKAGE_NAME = "package_name";
    static final String PACKAGE_NAME_PATTERNS = "package_name_patterns";
    static final String REQUEST_COUNT = "request_count";
    static final String USER_ID = "user_id";

    /**
     * These keys follow the same lower-case naming, so a new key added here should keep the
     * pattern.
     */
    static final String HANDLERS = "handlers";
    static final String CALLER_HANDLERS = "caller_handlers";
    static final String TRACKED_ACTIVITIES = "tracked_activities";
    static final String WEB_VIEW_JS = "web_view_js";
    static final String REMOTE_CONFIG = "remote_config";
    static final String DEFAULT = "default";
    static final String VERSION = "version";
    static final String PATH = "path";

    /**
     * The constructor is private and never called, so this class only holds constants and cannot
     * be instantiated from outside.
     */
    private JsonKeys() {
    }
}
