// Stand-in for the Amazon Mobile Ads SDK's AdLayout (com.amazon.device.ads): an ad whose listener the library sets.
package com.amazon.device.ads;

public class AdLayout extends Ad {
}
