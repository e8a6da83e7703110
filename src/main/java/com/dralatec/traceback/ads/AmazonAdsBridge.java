/*
 * Exposes an ads SDK to a scripting layer through the ScriptBridge contract. getPage reports the
 * SDK version string, and getTag reduces it to a shorter token. loadClassByName resolves
 * script-side keys to SDK and proxy classes, and getHandlers returns named callbacks the script
 * can invoke. Two inner proxies wrap an AdListener or an AdActivityAdapter. Each intercepted
 * callback first reports an event name and its arguments through owner.callScript, using the
 * CallContext captured when the proxy was built, and then forwards the call to the wrapped
 * delegate when one exists. Every key and event name is rebuilt at run time by a per-class XOR
 * decoder over a static char table.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.res.Configuration;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdActivity;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.InterstitialAd;
import com.amazon.device.ads.ModelessInterstitialAd;
import com.amazon.device.ads.DralatecBridge;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AmazonAdsBridge extends ScriptBridge {

    /**
     * Table read by decode. Each call reads the slice from offset to offset plus length, so every
     * offset and length pair used in this class must fall inside it, or decode throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars = {};
    /**
     * Per-position multiplier: character i is XORed with the low 16 bits of i times this key. At
     * position 0 that product is zero, so only the mask applies there.
     */
    private static long xorKey = 6031266452999294973L;
    
    public AmazonAdsBridge(String iso6391code, IAgent agent) {
        super(iso6391code, agent);
    }
    
    @Override
    public final String getTag() {
        // Matches the whole version string against a decoded pattern. On a match it returns
        // capture group 1. Otherwise it splits on a decoded separator and returns the last piece.
        // String.split drops trailing empty strings, so that piece is the last non-empty one.
        String page = getPage();
        // The pattern is compiled again on every call because nothing caches it.
        Matcher matcher = Pattern.compile(decode(0, '\0', 13).intern()).matcher(page);
        if (!matcher.matches()) {
            String version[] = page.split(decode(13, '\0', 1).intern());
            return version[version.length - 1];
        } else {
            return matcher.group(1);
        }
    }

    @Override
    public final String getPage() {
        return AdRegistration.getVersion();
    }

    @Override
    final Class loadClassByName(String key) {
        // Checks the key against decoded names in order, and the first match wins. AdActivity and
        // AdLayout each have two accepted keys, so either spelling resolves to the same class.
        // Comparison uses equals, so the intern calls do not affect the result.
        if (key.equals(decode(14, '\0', 10).intern())) {
            return AdActivity.class;

        } else if (key.equals(decode(24, '\0', 32).intern())) {
            return AdActivity.class;

        } else if (key.equals(decode(56, '\u3789', 8).intern())) {
            return AdLayout.class;

        } else if (key.equals(decode(64, '\0', 30).intern())) {
            return AdLayout.class;

        } else if (key.equals(decode(94, '\0', 2).intern())) {
            return Ad.class;

        } else if (key.equals(decode(96, '\0', 14).intern())) {
            return InterstitialAd.class;

        } else if (key.equals(decode(110, '\0', 22).intern())) {
            return ModelessInterstitialAd.class;

        } else if (key.equals(decode(132, '\0', 14).intern())) {
            return AdRegistration.class;

        } else if (key.equals(decode(146, '\uba8d', 12).intern())) {
            return AdProperties.class;

        } else if (key.equals(decode(158, '\0', 6).intern())) {
            return AdProperties.AdType.class;

        } else if (key.equals(decode(164, '\u9cca', 10).intern())) {
            return AdListener.class;

        } else if (key.equals(decode(174, '\0', 17).intern())) {
            return AdActivity.AdActivityAdapter.class;

        } else if (key.equals(decode(191, '\u0756', 12).intern())) {
            return AdListenerProxy.class;

        } else if (key.equals(decode(203, '\0', 19).intern())) {
            return AdActivityProxy.class;
        }

        // An unrecognised key yields null, and callers must handle that case.
        return null;
    }

    @Override
    final Map<String, Handler2> getHandlers() {
        // A new map is built on every call, so handler instances are not shared between callers.
        Map<String, Handler2> map = new HashMap<String, Handler2>();

        map.put(decode(222, '\0', 15).intern(), new Handler2() {
			@Override
			public Object invoke(List<Object> args, CallContext callContext) {
				// Ignores both the script arguments and the call context, and returns whatever
				// DralatecBridge.ﻛ() yields.
				return DralatecBridge.ﻛ();
			}
        });
        
        // Maps a script-side name to the matching ad type, or null when unknown
        map.put(decode(237, '\u69a9', 13).intern(), new Handler2() {
			@Override
			public Object invoke(List<Object> args, CallContext callContext) {
				// The first argument must be a String. Any other type throws ClassCastException,
				// and a null throws NullPointerException at the first equals call.
				final String name = (String)args.get(0);
				if (name.equals(decode(306, '\u67c6', 30).intern()))
					return AdProperties.AdType.IMAGE_BANNER;
				else if (name.equals(decode(336, '\u3209', 25).intern()))
					return AdProperties.AdType.MRAID_1;
				else if (name.equals(decode(361, '\0', 25).intern()))
					return AdProperties.AdType.MRAID_2;
				else if (name.equals(decode(386, '\u8b4d', 30).intern()))
					return AdProperties.AdType.INTERSTITIAL;
				else if (name.equals(decode(416, '\0', 39).intern()))
					return AdProperties.AdType.MODELESS_INTERSTITIAL;
				else
					return null;
			}
        });
        
        map.put(decode(250, '\0', 13).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
				// The first argument must be an Ad and the second an AdListener. Passing an
				// AdListenerProxy built by the next handler routes this ad's events to the script.
				final Ad ad = (Ad)args.get(0);
                final AdListener listener = (AdListener)args.get(1);
				ad.setListener(listener);
                // The script receives no value from this call.
                return null;
            }
        });

        // Wraps an AdListener so its callbacks are reported to the script
        map.put(decode(263, '\0', 18).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                // The current callContext is stored, so every later event from this listener is
                // reported to the context that created it.
                return new AdListenerProxy((AdListener)args.get(0), callContext);
            }
        });
         
        // Wraps an AdActivityAdapter so its lifecycle calls are reported to the script
        map.put(decode(281, '\0', 25).intern(), new Handler2() {
            @Override
            public Object invoke(List<Object> args, CallContext callContext) {
                // Works the same way as the listener wrapper: the adapter is kept as the delegate,
                // and the context is kept for reporting lifecycle calls.
                return new AdActivityProxy((AdActivity.AdActivityAdapter)args.get(0), callContext);
            }
        });
        
        return map;
    }

    // Restores an obfuscated string from the encoded table
    private static String decode(int offset, char mask, int length) {
        // For example, at i = 0 the output char is encodedChars[offset] XOR mask. When the mask is
        // zero, that is the table char unchanged. The long result is narrowed through int to char,
        // keeping only the low 16 bits.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ mask);
        }
        return new String(chars);
    }

    /**
     * Forwards each AdListener callback after reporting it. It uses its own table and key, so its
     * offsets index this class's table rather than the outer one.
     */
    class AdListenerProxy implements AdListener, AdEventListener {
        private static char[] encodedChars = {};
        private static long xorKey = -1419578947432966447L;
        /**
         * Holds the enclosing bridge so callbacks can reach callScript.
         */
        private AmazonAdsBridge owner = AmazonAdsBridge.this;
        private AdListener delegate;
        private CallContext callContext;

        AdListenerProxy(AdListener delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }

        @Override
        public void onAdLoaded(Ad layout, AdProperties ap) {
        	// The script is notified before the delegate. The script therefore sees the event even
        	// when no delegate was supplied, and if callScript throws, the delegate is never
        	// called.
        	owner.callScript(this, callContext, decodeListenerString(0, '\ub041', 30).intern(), layout, ap);
            if (delegate != null) {
            	delegate.onAdLoaded(layout, ap);
            }
        }

        @Override
        public void onAdFailedToLoad(Ad layout, AdError error) {
        	// The AdError is passed to the script unchanged, alongside the ad.
        	owner.callScript(this, callContext, decodeListenerString(30, '\0', 36).intern(), layout, error);
        	if (delegate != null) {
            	delegate.onAdFailedToLoad(layout, error);
            }
        }

        @Override
        public void onAdExpanded(Ad layout) {
        	owner.callScript(this, callContext, decodeListenerString(66, '\ue9c6', 32).intern(), layout);
        	if (delegate != null) {
            	delegate.onAdExpanded(layout);
            }
        }

        @Override
        public void onAdCollapsed(Ad layout) {
        	owner.callScript(this, callContext, decodeListenerString(98, '\uca4d', 33).intern(), layout);
        	if (delegate != null) {
            	delegate.onAdCollapsed(layout);
            }
        }

		@Override
		public void onAdDismissed(Ad layout) {
        	// Follows the same order as the other callbacks: report first, then forward only when
        	// a delegate exists.
        	owner.callScript(this, callContext, decodeListenerString(131, '\0', 33).intern(), layout);
        	if (delegate != null) {
            	delegate.onAdDismissed(layout);
            }
        }
        
        @Override
        public final Object getListener() {
            // Returns the wrapped listener, which may be null.
            return delegate;
        }

        // Restores an obfuscated string from this class's encoded table
        private static String decodeListenerString(int offset, char mask, int length) {
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ mask);
            }
            return new String(chars);
        }
    }

    /**
     * Wraps the ad activity's lifecycle adapter in the same report-then-forward way as the
     * listener proxy, with its own decoding table and key.
     */
    class AdActivityProxy implements AdActivity.AdActivityAdapter, AdEventListener {
        private static char[] encodedChars = {};
        private static long xorKey = -2772301218132226133L;
        private AmazonAdsBridge owner = AmazonAdsBridge.this;
        private AdActivity.AdActivityAdapter delegate;
        private CallContext callContext;

        AdActivityProxy(AdActivity.AdActivityAdapter delegate, CallContext callContext) {
            this.delegate = delegate;
            this.callContext = callContext;
        }
        
		@Override
		public void setActivity(Activity activity) {
        	// The Activity is handed to the script before the delegate receives it.
        	owner.callScript(this, callContext, decodeAdapterString(0, '\u5c0f', 29).intern(), activity);
        	if (delegate != null) {
        		delegate.setActivity(activity);
        	}
		}

		@Override
		public void preOnCreate() {
        	// Lifecycle methods without parameters send only the event name to the script.
        	owner.callScript(this, callContext, decodeAdapterString(29, '\0', 29).intern());
        	if (delegate != null) {
        		delegate.preOnCreate();
        	}
		}

		@Override
		public void onCreate() {
        	owner.callScript(this, callContext, decodeAdapterString(58, '\0', 26).intern());
        	if (delegate != null) {
        		delegate.onCreate();
        	}
		}

		@Override
		public void onPause() {
        	owner.callScript(this, callContext, decodeAdapterString(84, '\u8cd9', 25).intern());
        	if (delegate != null) {
        		delegate.onPause();
        	}
		}

		@Override
		public void onResume() {
        	owner.callScript(this, callContext, decodeAdapterString(109, '\uc0ac', 26).intern());
        	if (delegate != null) {
        		delegate.onResume();
        	}
		}

		@Override
		public void onWindowFocusChanged() {
        	owner.callScript(this, callContext, decodeAdapterString(135, '\u3d4b', 38).intern());
        	if (delegate != null) {
        		delegate.onWindowFocusChanged();
        	}
		}

		@Override
		public void onStop() {
        	owner.callScript(this, callContext, decodeAdapterString(173, '\u812b', 24).intern());
        	if (delegate != null) {
        		delegate.onStop();
        	}
		}

		@Override
		public void onDestroy() {
        	owner.callScript(this, callContext, decodeAdapterString(197, '\uf145', 27).intern());
        	if (delegate != null) {
        		delegate.onDestroy();
        	}
		}

		@Override
		public void onConfigurationChanged(Configuration newConfig) {
        	// The new Configuration is passed along so the script can inspect it.
        	owner.callScript(this, callContext, decodeAdapterString(224, '\u19db', 40).intern(), newConfig);
        	if (delegate != null) {
        		delegate.onConfigurationChanged(newConfig);
        	}
		}

		@Override
		public boolean onBackPressed() {
        	// The value returned by callScript is discarded, so the result comes from the delegate
        	// alone. With no delegate, false is reported.
        	owner.callScript(this, callContext, decodeAdapterString(264, '\0', 31).intern());
        	if (delegate == null) {
            	return false;
            }
			return delegate.onBackPressed();
		}

        @Override
        public final Object getListener() {
            // Exposes the wrapped adapter, which may be null.
            return delegate;
        }

        // Restores an obfuscated string from this class's encoded table
        private static String decodeAdapterString(int offset, char mask, int length) {
            // Uses the same XOR scheme as decode, with this class's own table and key.
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ mask);
            }
            return new String(chars);
        }
    }
    
}
