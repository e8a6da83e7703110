package com.dralatec.traceback.ads;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import java.util.Map;

public class AdEventBridge extends ScriptBridge {

    private static int stepCount;
    private static int stepSeed = 1;
    private static char[] encodedChars;
    private static char[] charTable = {};
    private static long primaryKey = 4900291372127844416L;

    // Rebuilds a string from charTable, starting at offset, masked with the key and the given mask.
    private static String decode(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (int) (charTable[offset + index] ^ index * primaryKey ^ mask);
        }
        return new String(chars);
    }
   
	class ForwardingBannerListener extends BannerAdEventListener implements AdEventListener {
		private AdEventBridge owner;
        private CallContext tracker;
		private BannerAdEventListener delegate;
		
		ForwardingBannerListener(BannerAdEventListener delegate, CallContext tracker) {
			this.owner = AdEventBridge.this;
			this.delegate = delegate;
	        this.tracker = tracker;
		}
		
		@Override
		public void onAdDismissed(InMobiBanner inMobiBanner) {
		    owner.callScript(this, tracker, decode(274, '\u557a', 35).intern(), inMobiBanner);
		    if(delegate != null) {delegate.onAdDismissed(inMobiBanner);}
		}
	
		@Override
		public void onAdDisplayed(InMobiBanner inMobiBanner) {
		    owner.callScript(this, tracker, decode(239, '\0', 35).intern(), inMobiBanner);
			if(delegate != null) {
			    delegate.onAdDisplayed(inMobiBanner);
			}
		}
	
		@Override
		public void onRequestPayloadCreated(byte[] bytes) {
		    owner.callScript(this, tracker, decode(391, '\0', 45).intern(), bytes);
			if(delegate != null) {delegate.onRequestPayloadCreated(bytes);}
		}
	
		@Override
		public void onRequestPayloadCreationFailed(
				InMobiAdRequestStatus inMobiAdRequestStatus) {
		    owner.callScript(this, tracker, decode(436, '\ub620', 52).intern(), inMobiAdRequestStatus);
			if(delegate != null) {delegate.onRequestPayloadCreationFailed(inMobiAdRequestStatus);}
		}
	
		@Override
		public void onAdFetchFailed(InMobiBanner inMobiBanner,
				InMobiAdRequestStatus inMobiAdRequestStatus) {
            owner.callScript(this, tracker, decode(41, '\ue369', 37).intern(), inMobiBanner, inMobiAdRequestStatus);
			if(delegate != null) {
			    delegate.onAdFetchFailed(inMobiBanner, inMobiAdRequestStatus);
			}
		}
	
		@Override
		public void onRewardsUnlocked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
		    owner.callScript(this, tracker, decode(352, '\0', 39).intern(), inMobiBanner, map);
            if(delegate != null) {delegate.onRewardsUnlocked(inMobiBanner, map);}
		}
	
		@Override
		public void onUserLeftApplication(InMobiBanner inMobiBanner) {
		    owner.callScript(this, tracker, decode(309, '\ud204', 43).intern(), inMobiBanner);
            if(delegate !=null) {delegate.onUserLeftApplication(inMobiBanner);}
		}
	
		
		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner) {
		    owner.callScript(this, tracker, decode(131, '\0', 39).intern(), inMobiBanner);
			if(delegate == null) return; delegate.onAdLoadSucceeded(inMobiBanner);
		}
	
		@Override
		public void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
		    owner.callScript(this, tracker, decode(78, '\u08a9', 53).intern(), inMobiBanner, adMetaInfo);
            if(delegate != null) {delegate.onAdLoadSucceeded(inMobiBanner, adMetaInfo);}
		}
	
		@Override
		public void onAdFetchSuccessful(InMobiBanner inMobiBanner,
				AdMetaInfo adMetaInfo) {
		    owner.callScript(this, tracker, decode(0, '\uf4ef', 41).intern(), inMobiBanner, adMetaInfo);
            if(delegate != null) {delegate.onAdFetchSuccessful(inMobiBanner, adMetaInfo);}
		}
	
		@Override
		public void onAdLoadFailed(InMobiBanner inMobiBanner,
				InMobiAdRequestStatus inMobiAdRequestStatus) {
		    owner.callScript(this, tracker, decode(170, '\u796b', 36).intern(), inMobiBanner, inMobiAdRequestStatus);
            if(delegate != null) {delegate.onAdLoadFailed(inMobiBanner, inMobiAdRequestStatus);}
		}
	
		@Override
		public void onAdClicked(InMobiBanner inMobiBanner,
				Map<Object, Object> map) {
			owner.callScript(this, tracker, decode(206, '\uc6ac', 33).intern(), inMobiBanner, map);
            if(delegate != null) {
                    delegate.onAdClicked(inMobiBanner, map);
            }
    	}
	
		@Override
		public final Object getDelegate() {
			return delegate;
		}
	}

}
