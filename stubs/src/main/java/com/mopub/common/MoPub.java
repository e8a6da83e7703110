// Stand-in for com.mopub.common.MoPub (MoPub SDK, not available here): only the members this library calls.
package com.mopub.common;

public class MoPub {
}
