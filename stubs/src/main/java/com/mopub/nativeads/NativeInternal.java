// Stand-in for a package-private class of com.mopub.nativeads (MoPub SDK, not available here) that the library reaches only through DralatecBridge.
package com.mopub.nativeads;

class NativeInternal {
}
