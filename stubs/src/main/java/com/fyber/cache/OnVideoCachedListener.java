// Stand-in for com.fyber.cache.OnVideoCachedListener (Fyber SDK, not available here): a class the library names only.
package com.fyber.cache;

public interface OnVideoCachedListener {
}
