// Stand-in for the Mintegral SDK class com.mintegral.msdk.appwall.report.eventcache.ImpressionCampaignExModel (outside code, not available here): only what the library calls.
package com.mintegral.msdk.appwall.report.eventcache;

public class ImpressionCampaignExModel {
}
