// Stand-in for com.mopub.mobileads.EventForwardingBroadcastReceiver (MoPub SDK, not available here): only the members this library calls.
package com.mopub.mobileads;

public class EventForwardingBroadcastReceiver {
}
