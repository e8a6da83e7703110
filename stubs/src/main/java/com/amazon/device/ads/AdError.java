// Stand-in for the Amazon Mobile Ads SDK's AdError (com.amazon.device.ads): the library names only the class.
package com.amazon.device.ads;

public class AdError {
}
