package com.dralatec.traceback.ads;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import java.util.Map;

public class AdEventBridge extends BaseBridge {
  private static int flowSeed;
  private static int flowCounter = 1;
  /**
   * Encoded character table and key for the outer class. The nested listener keeps its own
   * separate pair.
   */
  private static char[] cipherChars;
  private static long cipherKey;

  /**
   * Reports each InMobi interstitial event to the bridge before handing it on to the wrapped listener.
   */
  class InterstitialListener2 extends InterstitialAdEventListener implements ListenerWrapper {
    /**
     * Rolling counters shared by every listener instance. Each step adds a constant and reduces
     * modulo 128, e.g. 100 + 95 = 195 becomes 67.
     */
    private static int listenerFlowSeed;
    private static int listenerFlowCounter = 1;
    /**
     * Source table and position key for decrypt. Every offset plus length passed to decrypt must
     * stay inside this table.
     */
    private static char[] listenerCipherChars;
    private static long listenerCipherKey;
    /**
     * The enclosing bridge, captured at construction so every event from this listener reaches the
     * same callScript target.
     */
    private AdEventBridge manager;
    private InterstitialAdEventListener delegate;
    /**
     * Passed unchanged with every reported event, tying each report to the call this listener was
     * created for.
     */
    private CallContext channel;

    /**
     * The delegate may be null. Events are then still reported to the bridge but forwarded
     * nowhere.
     */
    InterstitialListener2(InterstitialAdEventListener delegate, CallContext channel) {
      super();
      this.manager = AdEventBridge.this;
      this.delegate = delegate;
      this.channel = channel;
    }

    @Override
    public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> map) {
      int i = listenerFlowSeed + 95;
      listenerFlowCounter = i % 128;
      int i1 = i % 2;
      // The bridge is called before the delegate, so the script side sees the event even when no
      // delegate is set. intern() hands back the canonical String, so repeated events pass the
      // same instance for a given name.
      manager.callScript(this, channel, decrypt(276, '\0', 39).intern(), interstitial, map);
      // Forwarding happens only when a delegate was supplied. The same null check guards every
      // callback below.
      if ((delegate != null ? 1 : 0) != 0) {
        int i2 = listenerFlowCounter + 41;
        listenerFlowSeed = i2 % 128;
        if ((i2 % 2 != 0 ? 60 : 11) != 60) {
          delegate.onAdClicked(interstitial, map);
        } else {
          delegate.onAdClicked(interstitial, map);
          int length = ((Object[]) null).length;
        }
      }
    }

    @Override
    public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
      int i = listenerFlowSeed + 123;
      listenerFlowCounter = i % 128;
      int i1 = i % 2;
      manager.callScript(this, channel, decrypt(0, '\0', 47).intern(), interstitial, info);
      if ((delegate != null ? 82 : 38) != 38) {
        int i2 = listenerFlowSeed + 83;
        listenerFlowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 10 : 95) != 10) {
          delegate.onAdFetchSuccessful(interstitial, info);
        } else {
          delegate.onAdFetchSuccessful(interstitial, info);
          int i3 = 79 / 0;
        }
        int i3 = listenerFlowCounter + 25;
        listenerFlowSeed = i3 % 128;
        int i4 = i3 % 2;
      }
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
      AdEventBridge bridge = this.manager;
      CallContext context = channel;
      int i = 0;
      bridge.callScript(this, context, decrypt(194, '\0', 42).intern(), interstitial, status);
      if ((delegate != null ? 7 : 57) != 57) {
        int i1 = listenerFlowSeed + 123;
        listenerFlowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : i) != 0) {
          delegate.onAdLoadFailed(interstitial, status);
          int length = ((Object[]) null).length;
        } else {
          delegate.onAdLoadFailed(interstitial, status);
        }
        int i2 = listenerFlowSeed + 45;
        listenerFlowCounter = i2 % 128;
        int i3 = i2 % 2;
      }
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
      // This overload and the AdMetaInfo overload decode separate table ranges, so each is
      // reported on its own whichever one the SDK invokes.
      manager.callScript(this, channel, decrypt(149, '\0', 45).intern(), interstitial);
      if ((delegate != null ? 59 : 80) != 80) {
        int i = listenerFlowCounter + 7;
        listenerFlowSeed = i % 128;
        int i1 = i % 2;
        delegate.onAdLoadSucceeded(interstitial);
        int i2 = listenerFlowSeed + 13;
        listenerFlowCounter = i2 % 128;
        if (i2 % 2 == 0) {}
      }
      int i = listenerFlowCounter + 37;
      listenerFlowSeed = i % 128;
      if (i % 2 != 0) {
        int i1 = 3 / 0;
        return;
      }
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
      int i = listenerFlowCounter + 19;
      listenerFlowSeed = i % 128;
      int i1 = i % 2;
      manager.callScript(this, channel, decrypt(90, '\ufea1', 59).intern(), interstitial, info);
      if ((delegate == null ? 0 : 1) != 0) {
        int i2 = listenerFlowCounter + 15;
        listenerFlowSeed = i2 % 128;
        if (i2 % 2 != 0) {
          delegate.onAdLoadSucceeded(interstitial, info);
          int length = ((Object[]) null).length;
        } else {
          delegate.onAdLoadSucceeded(interstitial, info);
        }
      }
      int i2 = listenerFlowCounter + 23;
      listenerFlowSeed = i2 % 128;
      if ((i2 % 2 != 0 ? 48 : 37) != 37) {
        int i3 = 73 / 0;
        return;
      }
    }

    @Override
    public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus adRequestStatus) {
      manager.callScript(this, channel, decrypt(47, '\0', 43).intern(), interstitial, adRequestStatus);
      if ((delegate != null ? 74 : 90) == 74) {
        int i = listenerFlowCounter + 25;
        listenerFlowSeed = i % 128;
        int n = i % 2;
        delegate.onAdFetchFailed(interstitial, adRequestStatus);
        int i2 = listenerFlowCounter + 101;
        listenerFlowSeed = i2 % 128;
        if (i2 % 2 != 0) {}
      }
    }

    @Override
    public void onAdReceived(InMobiInterstitial interstitial) {
      manager.callScript(this, channel, decrypt(236, '\u453d', 40).intern(), interstitial);
      if ((delegate == null ? 0 : 1) != 0) {
        int oCP = listenerFlowSeed + 65;
        listenerFlowCounter = oCP % 128;
        int i1 = oCP % 2;
        delegate.onAdReceived(interstitial);
        int i2 = listenerFlowCounter + 53;
        listenerFlowSeed = i2 % 128;
        if (i2 % 2 != 0) {}
      }
      int n = listenerFlowCounter + 95;
      listenerFlowSeed = n % 128;
      n = n % 2;
    }

    @Override
    public void onAdWillDisplay(InMobiInterstitial interstitial) {
      manager.callScript(this, channel, decrypt(315, '\udbe1', 43).intern(), interstitial);
      if ((delegate != null ? 0 : 1) == 0) {
        int oCP = listenerFlowSeed + 21;
        listenerFlowCounter = oCP % 128;
        int n = oCP % 2;
        delegate.onAdWillDisplay(interstitial);
        int i2 = listenerFlowCounter + 55;
        listenerFlowSeed = i2 % 128;
        if (i2 % 2 != 0) {}
      }
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial interstitial) {
      manager.callScript(this, channel, decrypt(358, '\0', 41).intern(), interstitial);
      if ((delegate != null ? 0 : 1) == 0) {
        int cpC = listenerFlowSeed + 63;
        listenerFlowCounter = cpC % 128;
        int n = cpC % 2;
        delegate.onAdDisplayed(interstitial);
      }
      int n = listenerFlowSeed + 119;
      listenerFlowCounter = n % 128;
      if ((n % 2 == 0 ? 20 : 46) != 46) {
        ((InterstitialListener2) null).superHashCode();
        return;
      }
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial var1, AdMetaInfo var2) {
      manager.callScript(this, channel, decrypt(399, '\u5617', 55).intern(), var1, var2);

      if ((delegate != null ? 39 : 55) == 39) {
        int v2 = listenerFlowCounter + 35;
        listenerFlowSeed = v2 % 128;
        int v4 = v2 % 2;
        delegate.onAdDisplayed(var1, var2);
      }
      int v2 = listenerFlowCounter + 31;
      listenerFlowSeed = v2 % 128;
      v2 = v2 % 2;
    }

    @Override
    public void onAdDisplayFailed(InMobiInterstitial interstitial) {
      int n = listenerFlowCounter + 83;
      listenerFlowSeed = n % 128;
      int i1 = n % 2;
      manager.callScript(this, channel, decrypt(454, '\0', 45).intern(), interstitial);
      if ((delegate != null ? 1 : 0) == 1) {
        int n2 = listenerFlowSeed + 83;
        listenerFlowCounter = n2 % 128;
        n2 = n2 % 2;
        delegate.onAdDisplayFailed(interstitial);
        int n3 = listenerFlowSeed + 71;
        listenerFlowCounter = n3 % 128;
        n3 = n3 % 2;
      }
    }

    @Override
    public void onAdDismissed(InMobiInterstitial interstitial) {
      int n = listenerFlowSeed + 109;
      listenerFlowCounter = n % 128;
      if ((n % 2 == 0 ? 0 : 1) != 1) {
        // Counter parity picks between two table ranges for the event name. Both branches report
        // first and then forward when a delegate exists.
        manager.callScript(this, channel, decrypt(30586, '\u3b94', 96).intern(), interstitial);
        if ((delegate != null ? 21 : 6) == 21) {
          delegate.onAdDismissed(interstitial);
        }
      } else {
        manager.callScript(this, channel, decrypt(499, '\u3b94', 41).intern(), interstitial);
        if ((delegate != null ? 50 : 75) == 50) {
          delegate.onAdDismissed(interstitial);
        }
      }
      int n1 = listenerFlowCounter + 89;
      listenerFlowSeed = n1 % 128;
      if ((n1 % 2 != 0 ? 30 : 53) != 53) {
        int length = ((Object[]) null).length;
        return;
      }
    }

    @Override
    public void onUserLeftApplication(InMobiInterstitial interstitial) {
      int cpO = listenerFlowCounter + 25;
      listenerFlowSeed = cpO % 128;
      if (cpO % 2 != 0) {
        AdEventBridge bridge = this.manager;
        CallContext context = channel;
        String event = decrypt(21969, '\0', 64).intern();
        Object[] args = new Object[0];
        args[1] = interstitial;
        bridge.callScript(this, context, event, args);
        if ((delegate != null ? 98 : 81) == 81) {
          // With no delegate the method returns right after reporting, skipping the counter update
          // below.
          return;
        }
      } else {
        this.manager.callScript(this, channel, decrypt(540, '\0', 49).intern(), interstitial);
        if ((delegate != null ? 19 : 4) != 19) {
          return;
        }
      }
      int n2 = listenerFlowCounter + 41;
      listenerFlowSeed = n2 % 128;
      if (n2 % 2 != 0) {
        delegate.onUserLeftApplication(interstitial);
        ((InterstitialListener2) null).superHashCode();
      } else {
        delegate.onUserLeftApplication(interstitial);
      }
    }

    @Override
    public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> rewards) {
      int cpC = listenerFlowCounter + 25;
      listenerFlowSeed = cpC % 128;
      int n = cpC % 2;
      int zero = 0;
      if (n != 0) {
        manager.callScript(this, channel, decrypt(25441, '\uded4', 68).intern(), interstitial, rewards);
        if ((delegate != null ? 61 : 73) == 61) {
          delegate.onRewardsUnlocked(interstitial, rewards);
        }
      } else {
        // As in the other callbacks, the rewards map is reported and forwarded as received,
        // without copying.
        manager.callScript(this, channel, decrypt(589, '\uded4', 45).intern(), interstitial, rewards);
        if (delegate != null) {
          delegate.onRewardsUnlocked(interstitial, rewards);
        }
      }
      int cpO = listenerFlowSeed + 43;
      listenerFlowCounter = cpO % 128;
      if ((cpO % 2 == 0 ? 1 : zero) != 1) {
        return;
      }
      int length = ((Object[]) null).length;
      return;
    }

    @Override
    public void onRequestPayloadCreated(byte[] payload) {
      int cpO = listenerFlowCounter + 85;
      listenerFlowSeed = cpO % 128;
      int n = cpO % 2;
      int one = 1;
      if (n != 0) {
        AdEventBridge bridge = this.manager;
        CallContext context = channel;
        String event = decrypt(8662, '\0', 45).intern();
        Object[] args = new Object[0];
        args[1] = payload;
        bridge.callScript(this, context, event, args);
        if ((delegate != null ? 0 : one) != 0) {
          return;
        }
      } else {
        this.manager.callScript(this, channel, decrypt(634, '\0', 51).intern(), new Object[] { payload });
        if (delegate == null) {
          return;
        }
      }
      int cpC = listenerFlowSeed + 47;
      listenerFlowCounter = cpC % 128;
      if ((cpC % 2 == 0 ? 44 : 58) != 58) {
        delegate.onRequestPayloadCreated(payload);
        int length = ((Object[]) null).length;
      } else {
        delegate.onRequestPayloadCreated(payload);
      }
    }

    @Override
    public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
      int cpO = listenerFlowSeed + 51;
      listenerFlowCounter = cpO % 128;
      int result = cpO % 2;
      manager.callScript(this, channel, decrypt(685, '\ueadf', 58).intern(), status);
      if ((delegate != null ? 0 : 1) == 0) {
        delegate.onRequestPayloadCreationFailed(status);
        int n = listenerFlowSeed + 73;
        listenerFlowCounter = n % 128;
        if (n % 2 == 0) {}
      }
    }

    @Override
    public final Object getDelegate() {
      int oCP = listenerFlowSeed + 49;
      listenerFlowCounter = oCP % 128;
      InterstitialAdEventListener listener;
      if ((oCP % 2 == 0 ? 1 : 0) != 1) {
        listener = delegate;
      } else {
        listener = delegate;
        int n = 6 / 0;
      }
      return listener;
    }

    // Rebuilds a string from the encoded character table, keyed by position and the given char.
    private static String decrypt(int offset, char key, int length) {
      int i2 = listenerFlowSeed + 77;
      listenerFlowCounter = i2 % 128;
      int i3 = i2 % 2;
      // The result always has exactly length chars. A length of 0 yields an empty string, and
      // offset + length must not exceed the table size.
      char[] chars = new char[length];
      int index = 0;
      while ((index < length ? 0 : 1) != 1) {
        // Each char is table[offset + i] XOR (i * listenerCipherKey) XOR key, truncated to 16
        // bits. At index 0 the position term is zero, so the first char depends only on the table
        // entry and key.
        chars[index] = (char) (int) (listenerCipherChars[offset + index] ^ index * listenerCipherKey ^ key);
        index++;
        int i5 = listenerFlowCounter + 45;
        listenerFlowSeed = i5 % 128;
        int i6 = i5 % 2;
      }
      return new String(chars);
    }

    /**
     * Returns the superclass hashCode, bypassing any override in this class.
     */
    private int superHashCode() {
      return super.hashCode();
    }
  }
}
