// Stand-in for the Mintegral SDK class com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity (outside code, not available here): only what the library calls.
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity {
}
