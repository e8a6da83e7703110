// Stand-in for com.fyber.ads.videos.mediation.TPNVideoEvent (Fyber SDK, not available here): the constants the library names.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Started, Aborted, Finished, Closed, NoVideo, Timeout, AdapterNotIntegrated
}
