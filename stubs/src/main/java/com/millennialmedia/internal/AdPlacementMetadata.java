// Stand-in for com.millennialmedia.internal.AdPlacementMetadata (Millennial Media SDK, not available here): a class the library names only.
package com.millennialmedia.internal;

public class AdPlacementMetadata {
}
