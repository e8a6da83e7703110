// Stand-in for com.mopub.mraid.MraidController (MoPub SDK, not available here): only the members this library calls.
package com.mopub.mraid;

public class MraidController {
}
