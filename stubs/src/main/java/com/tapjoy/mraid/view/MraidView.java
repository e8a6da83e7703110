// Stand-in for com.tapjoy.mraid.view.MraidView (Tapjoy SDK, not available here): only the members this library calls.
package com.tapjoy.mraid.view;

public class MraidView {
}
