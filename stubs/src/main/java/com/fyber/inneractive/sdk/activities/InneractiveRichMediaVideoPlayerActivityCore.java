// Stand-in for com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore (Fyber Marketplace SDK, not available here): a class the library names only.
package com.fyber.inneractive.sdk.activities;

public class InneractiveRichMediaVideoPlayerActivityCore {
}
