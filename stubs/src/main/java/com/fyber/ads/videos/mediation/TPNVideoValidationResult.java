// Stand-in for com.fyber.ads.videos.mediation.TPNVideoValidationResult (Fyber SDK, not available here): the constants the library names.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    AdapterNotIntegrated, NoVideoAvailable, Timeout, NetworkError, DiskError, Error, Success
}
