// Stand-in for com.millennialmedia.BidRequestErrorStatus (Millennial Media SDK, not available here): a class the library names only.
package com.millennialmedia;

public class BidRequestErrorStatus {
}
