// Stand-in for a package-private class of the Inneractive SDK (com.inneractive.api.ads.sdk, not available here) that the library's shim DralatecBridge names.
package com.inneractive.api.ads.sdk;

final class InterstitialViewState {
}
