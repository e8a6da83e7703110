// Stand-in for com.mopub.common.Constants (MoPub SDK, not available here): only the members this library calls.
package com.mopub.common;

public class Constants {
}
