// Stand-in for com.inneractive.api.ads.sdk.InneractiveVideoConfig (Inneractive SDK, not available here): a class the library names only.
package com.inneractive.api.ads.sdk;

public class InneractiveVideoConfig {
}
