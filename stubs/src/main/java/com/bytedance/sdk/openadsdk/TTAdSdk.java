/* Stand-in for the TikTok / Pangle SDK class com.bytedance.sdk.openadsdk.TTAdSdk: only its presence is used. */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
