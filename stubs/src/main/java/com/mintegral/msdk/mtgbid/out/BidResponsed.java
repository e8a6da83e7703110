// Stand-in for the Mintegral SDK class com.mintegral.msdk.mtgbid.out.BidResponsed (outside code, not available here): only what the library calls.
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed {
}
