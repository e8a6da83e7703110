// Stand-in for the Mintegral SDK class com.mintegral.msdk.base.entity.CampaignUnit (outside code, not available here): only what the library calls.
package com.mintegral.msdk.base.entity;

public class CampaignUnit {
}
