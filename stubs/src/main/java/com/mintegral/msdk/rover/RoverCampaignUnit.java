// Stand-in for the Mintegral SDK class com.mintegral.msdk.rover.RoverCampaignUnit (outside code, not available here): only what the library calls.
package com.mintegral.msdk.rover;

public class RoverCampaignUnit {
}
