/* Stand-in for the Facebook Audience Network SDK class com.facebook.ads.AdSettings: only its presence is used. */
package com.facebook.ads;

public class AdSettings {
}
