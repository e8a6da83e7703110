package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge for the Tapjoy SDK: resolves its classes, reads its objects and wraps its listeners.
 */
public final class TapjoyBridge extends ScriptBridge {

	// Control-flow counters
	private static int stateA;
	private static int stateB = 1;
	private static char[] encoded;
	private static long decodeKey;

	static {
		try {
			char[] chars = new char[927];
			ByteBuffer.wrap(""
					.getBytes("")).asCharBuffer().get(chars, 0, 927);
			encoded = chars;
			decodeKey = 6360065122483706034L;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public TapjoyBridge(String tag, IAgent agent) {
		super(tag, agent);
	}

	@Override
	final Class loadClassByName(String name) {
		int hashCode = name.hashCode();
		int marker = 31;
		int index = 0;
		found: {
			switch (hashCode) {
			case -2068051531:
				if (name.equals(decode(441, '\u6fe0', 21).intern())) {
					index = 24;
					break found;
				}
				break;
			case -1983375197:
				if (name.equals(decode(403, '\ue54e', 15).intern())) {
					index = 22;
					break found;
				}
				break;
			case -1982331486:
				if (name.equals(decode(518, '\ubc34', 25).intern())) {
					int step = stateB + 83;
					stateA = step % 128;
					int parity = step % 2;
					index = 28;
					break found;
				}
				break;
			case -1687314074:
				if (name.equals(decode(158, '\0', 29).intern())) {
					index = 8;
					break found;
				}
				break;
			case -1640254126:
				if (name.equals(decode(43, '\u1041', 17).intern())) {
					index = 2;
					break found;
				}
				break;
			case -1628534628:
				if (name.equals(decode(187, '\u54dd', 9).intern())) {
					index = 1;
				}
				if (index != 0) {
					index = 9;
					break found;
				}
				break;
			case -1429063965:
				if (name.equals(decode(264, '\u3297', 19).intern())) {
					int step = stateB + 65;
					stateA = step % 128;
					int parity = step % 2;
					index = 14;
					break found;
				}
				break;
			case -1414965228:
				if (name.equals(decode(103, '\u0ca9', 13).intern())) {
					index = 5;
					break found;
				}
				break;
			case -1147119309:
				if (name.equals(decode(236, '\u40de', 20).intern())) {
					index = 12;
					break found;
				}
				break;
			case -1018346002:
				if (name.equals(decode(566, '\0', 26).intern())) {
					index = 30;
					break found;
				}
				break;
			case -872754855:
				if ((name.equals(decode(88, '\u2a53', 15).intern()) ? 90 : 60) != 60) {
					index = 4;
					break found;
				}
				break;
			case -721136035:
				if ((name.equals(decode(256, '\0', 8).intern()) ? 42 : 40) != 42) {
					break;
				}
				index = 13;
				break found;
			case -714673333:
				if (name.equals(decode(501, '\0', 17).intern())) {
					int step = stateA + 77;
					stateB = step % 128;
					int parity = step % 2;
					index = 27;
					break found;
				}
				break;
			case -668579974:
				if (name.equals(decode(196, '\0', 31).intern())) {
					index = 10;
					break found;
				}
				break;
			case -593336436:
				if (name.equals(decode(418, '\0', 23).intern())) {
					int step = stateA + 7;
					stateB = step % 128;
					if (step % 2 == 0) {
						index = 79;
						break found;
					}
					index = 23;
					break found;
				}
				break;
			case -217417742:
				if (name.equals(decode(116, '\0', 35).intern())) {
					index = 6;
					break found;
				}
				break;
			case 178410181:
				if (name.equals(decode(476, '\ubcb1', 25).intern())) {
					index = 26;
					break found;
				}
				break;
			case 206635148:
				if (name.equals(decode(0, '\uac8d', 16).intern())) {
					break found;
				}
				break;
			case 268330895:
				if (name.equals(decode(366, '\u371f', 16).intern())) {
					int step = stateB + 95;
					stateA = step % 128;
					if ((step % 2 != 0 ? 9 : 33) != 9) {
						index = 19;
						break found;
					}
					index = 46;
					break found;
				}
				break;
			case 327820672:
				if (name.equals(decode(342, '\0', 24).intern())) {
					index = 18;
					break found;
				}
				break;
			case 689972341:
				if (name.equals(decode(592, '\ua272', 17).intern())) {
					index = 31;
					break found;
				}
				break;
			case 705136807:
				if (name.equals(decode(382, '\0', 10).intern())) {
					index = 20;
					break found;
				}
				break;
			case 741045788:
				if ((name.equals(decode(16, '\0', 27).intern()) ? 77 : 99) != 77) {
					break;
				}
				index = 1;
				break found;
			case 832039888:
				if (name.equals(decode(298, '\ub863', 23).intern())) {
					index = 16;
					break found;
				}
				break;
			case 887259486:
				if ((name.equals(decode(609, '\u53bd', 25).intern()) ? 62 : 59) != 59) {
					index = 32;
					break found;
				}
				break;
			case 906946425:
				if ((!name.equals(decode(283, '\u2803', 15).intern()) ? 13 : marker) != 13) {
					index = 15;
					break found;
				}
				break;
			case 1317517621:
				if (name.equals(decode(462, '\0', 14).intern())) {
					index = 25;
					break found;
				}
				break;
			case 1504750787:
				if ((name.equals(decode(227, '\u669a', 9).intern()) ? 38 : 45) != 45) {
					int step = stateB + 19;
					stateA = step % 128;
					if (step % 2 != 0) {
						index = 49;
						break found;
					}
					index = 11;
					break found;
				}
				break;
			case 1519750415:
				if (name.equals(decode(392, '\0', 11).intern())) {
					index = 21;
					break found;
				}
				break;
			case 1815593736:
				{
					if (name.equals(decode(151, '\0', 7).intern())) {
						index = 1;
					}
					if (index != 1) {
						break;
					}
					int step = stateA + 117;
					stateB = step % 128;
					if (step % 2 == 0) {
						index = 56;
						break found;
					}
					index = 7;
					break found;
				}
			case 1891461874:
				{
					if (!name.equals(decode(321, '\0', 21).intern())) {
						index = 1;
					}
					if (index != 0) {
						break;
					}
					int step = stateA + 125;
					stateB = step % 128;
					if (step % 2 == 0) {
						index = 50;
						break found;
					}
					index = 17;
					break found;
				}
			case 2004734276:
				if (name.equals(decode(543, '\0', 23).intern())) {
					index = 29;
					break found;
				}
				break;
			case 2041573826:
				if (name.equals(decode(60, '\uee9c', 28).intern())) {
					index = 3;
					break found;
				}
				break;
			default:
				break;
			}
			index = -1;
		}
		switch (index) {
		case 0:
		case 1:
			return TJAdUnitActivity.class;
		case 2:
		case 3:
			return TJContentActivity.class;
		case 4:
			{
				Class<TJPlacementData> type = TJPlacementData.class;
				int step = stateA + 95;
				stateB = step % 128;
				int parity = step % 2;
				return type;
			}
		case 5:
		case 6:
			return ActionHandler.class;
		case 7:
		case 8:
			return Browser.class;
		case 9:
		case 10:
			return MraidView.class;
		case 11:
		case 12:
			return TJWebView.class;
		case 13:
			return TJAdUnit.class;
		case 14:
			return TJPlacementListener.class;
		case 15:
			return TJVideoListener.class;
		case 16:
			return TJAdUnit.TJAdUnitWebViewListener.class;
		case 17:
			return TJAdUnit.TJAdUnitVideoListener.class;
		case 18:
			return TJPlacementVideoListener.class;
		case 19:
			return TJAdUnitJSBridge.class;
		case 20:
			return TJCurrency.class;
		case 21:
			return TJPlacement.class;
		case 22:
			return TJActionRequest.class;
		case 23:
			return TJAwardCurrencyListener.class;
		case 24:
			return PlacementBridge.class;
		case 25:
		case 26:
			return TJSplitWebView.class;
		case 27:
			return VideoBridge.class;
		case 28:
			return AdUnitWebViewBridge.class;
		case 29:
			return AdUnitVideoBridge.class;
		case 30:
			return PlacementVideoBridge.class;
		case 31:
			return ActionRequestBridge.class;
		case 32:
			return AwardCurrencyListenerBridge.class;
		default:
			return null;
		}
	}

	@Override
	public final String getTag() {
		int step = stateA + 25;
		stateB = step % 128;
		int parity = step % 2;
		String version = Tapjoy.getVersion();
		int next = stateB + 75;
		stateA = next % 128;
		int nextParity = next % 2;
		return version;
	}

	@Override
	final Map<String, ScriptBridge.Handler2> getHandlers() {
		Map<String, ScriptBridge.Handler2> handlers = new HashMap<>();
		int zero = 0;
		handlers.put(decode(634, '\0', 16).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return readPlacementName((TJPlacementData) args.get(0));
			}
		});
		handlers.put(decode(650, '\0', 6).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return readUrl((TJPlacementData) args.get(0));
			}
		});
		handlers.put(decode(656, '\0', 15).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return readHttpResponse((TJPlacementData) args.get(0));
			}
		});
		handlers.put(decode(671, '\u4255', 7).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return readName((TJPlacement) args.get(0));
			}
		});
		handlers.put(decode(678, '\0', 11).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return readListener((TJPlacement) args.get(0));
			}
		});
		handlers.put(decode(689, '\u50df', 16).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return readVideoListener((TJPlacement) args.get(0));
			}
		});
		handlers.put(decode(705, '\ucad1', 16).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				applyVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
				return null;
			}
		});
		handlers.put(decode(721, '\ub4cc', 10).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return readLastUrl((TJSplitWebView) args.get(0));
			}
		});
		handlers.put(decode(731, '\0', 27).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return newPlacementBridge((TJPlacementListener) args.get(0), context);
			}
		});
		handlers.put(decode(758, '\uc155', 23).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return newVideoBridge((TJVideoListener) args.get(0), context);
			}
		});
		handlers.put(decode(781, '\ub62b', 31).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return newAdUnitWebViewBridge((TJAdUnit.TJAdUnitWebViewListener) args.get(0), context);
			}
		});
		handlers.put(decode(812, '\ue05c', 29).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return newAdUnitVideoBridge((TJAdUnit.TJAdUnitVideoListener) args.get(0), context);
			}
		});
		handlers.put(decode(841, '\ue91c', 32).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return newPlacementVideoBridge((TJPlacementVideoListener) args.get(0), context);
			}
		});
		handlers.put(decode(873, '\uf3d0', 23).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return newActionRequestBridge((TJActionRequest) args.get(0), context);
			}
		});
		handlers.put(decode(896, '\u9d27', 31).intern(), new ScriptBridge.Handler2() {
			@Override
			public final Object invoke(List<Object> args, CallContext context) {
				return newAwardCurrencyListenerBridge((TJAwardCurrencyListener) args.get(0), context);
			}
		});
		int step = stateB + 99;
		stateA = step % 128;
		if ((step % 2 == 0 ? 1 : zero) != 0) {
			return handlers;
		}
		try {
			((TapjoyBridge) null).superHashCode();
			return handlers;
		} catch (Throwable e) {
			throw e;
		}
	}

	private static String readPlacementName(TJPlacementData data) {
		int step = stateA + 61;
		stateB = step % 128;
		String placementName;
		if ((step % 2 == 0 ? 10 : 2) != 10) {
			placementName = data.getPlacementName();
		} else {
			placementName = data.getPlacementName();
			try {
				((TapjoyBridge) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
		int next = stateB + 109;
		stateA = next % 128;
		if ((next % 2 != 0 ? 1 : 0) != 0) {
			try {
				int length = ((Object[]) null).length;
				return placementName;
			} catch (Throwable e) {
				throw e;
			}
		}
		return placementName;
	}

	private static String readUrl(TJPlacementData data) {
		int step = stateB + 77;
		stateA = step % 128;
		int parity = step % 2;
		String url = data.getUrl();
		int next = stateA + 17;
		stateB = next % 128;
		if ((next % 2 == 0 ? 12 : 83) != 83) {
			try {
				int quotient = 87 / 0;
				return url;
			} catch (Throwable e) {
				throw e;
			}
		}
		return url;
	}

	private static String readHttpResponse(TJPlacementData data) {
		int step = stateA + 69;
		stateB = step % 128;
		String httpResponse;
		if ((step % 2 == 0 ? 97 : 46) != 46) {
			httpResponse = data.getHttpResponse();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			httpResponse = data.getHttpResponse();
		}
		return httpResponse;
	}

	private static String readName(TJPlacement placement) {
		int step = stateA + 91;
		stateB = step % 128;
		int parity = step % 2;
		String name = placement.getName();
		int next = stateA + 75;
		stateB = next % 128;
		if ((next % 2 == 0 ? 1 : 0) != 0) {
			try {
				((TapjoyBridge) null).superHashCode();
				return name;
			} catch (Throwable e) {
				throw e;
			}
		}
		return name;
	}

	private static TJPlacementListener readListener(TJPlacement placement) {
		int step = stateA + 21;
		stateB = step % 128;
		int parity = step % 2;
		TJPlacementListener listener = placement.getListener();
		int next = stateA + 107;
		stateB = next % 128;
		if ((next % 2 == 0 ? 0 : 1) != 0) {
			return listener;
		}
		try {
			int length = ((Object[]) null).length;
			return listener;
		} catch (Throwable e) {
			throw e;
		}
	}

	private static TJPlacementVideoListener readVideoListener(TJPlacement placement) {
		int step = stateA + 47;
		stateB = step % 128;
		int parity = step % 2;
		TJPlacementVideoListener videoListener = placement.getVideoListener();
		int next = stateB + 33;
		stateA = next % 128;
		int nextParity = next % 2;
		return videoListener;
	}

	private static void applyVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
		int step = stateB + 79;
		stateA = step % 128;
		if ((step % 2 != 0 ? 46 : 67) != 46) {
			placement.setVideoListener(listener);
		} else {
			placement.setVideoListener(listener);
			try {
				((TapjoyBridge) null).superHashCode();
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	private static String readLastUrl(TJSplitWebView view) {
		int step = stateB + 89;
		stateA = step % 128;
		String lastUrl;
		if ((step % 2 != 0 ? 9 : 74) != 9) {
			lastUrl = view.getLastUrl();
		} else {
			lastUrl = view.getLastUrl();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		int next = stateA + 69;
		stateB = next % 128;
		int parity = next % 2;
		return lastUrl;
	}

	private PlacementBridge newPlacementBridge(TJPlacementListener listener, CallContext context) {
		PlacementBridge bridge = new PlacementBridge(listener, context);
		int step = stateA + 85;
		stateB = step % 128;
		if ((step % 2 == 0 ? 0 : 1) != 0) {
			return bridge;
		}
		try {
			int length = ((Object[]) null).length;
			return bridge;
		} catch (Throwable e) {
			throw e;
		}
	}

	private VideoBridge newVideoBridge(TJVideoListener listener, CallContext context) {
		VideoBridge bridge = new VideoBridge(listener, context);
		int step = stateA + 53;
		stateB = step % 128;
		if ((step % 2 == 0 ? 1 : 0) != 1) {
			return bridge;
		}
		try {
			int length = ((Object[]) null).length;
			return bridge;
		} catch (Throwable e) {
			throw e;
		}
	}

	private AdUnitWebViewBridge newAdUnitWebViewBridge(TJAdUnit.TJAdUnitWebViewListener listener, CallContext context) {
		AdUnitWebViewBridge bridge = new AdUnitWebViewBridge(listener, context);
		int step = stateA + 1;
		stateB = step % 128;
		if ((step % 2 == 0 ? 0 : 1) != 0) {
			return bridge;
		}
		try {
			int length = ((Object[]) null).length;
			return bridge;
		} catch (Throwable e) {
			throw e;
		}
	}

	private AdUnitVideoBridge newAdUnitVideoBridge(TJAdUnit.TJAdUnitVideoListener listener, CallContext context) {
		AdUnitVideoBridge bridge = new AdUnitVideoBridge(listener, context);
		int step = stateA + 117;
		stateB = step % 128;
		if ((step % 2 == 0 ? 0 : 1) != 1) {
			try {
				int length = ((Object[]) null).length;
				return bridge;
			} catch (Throwable e) {
				throw e;
			}
		}
		return bridge;
	}

	private PlacementVideoBridge newPlacementVideoBridge(TJPlacementVideoListener listener, CallContext context) {
		PlacementVideoBridge bridge = new PlacementVideoBridge(listener, context);
		int step = stateB + 121;
		stateA = step % 128;
		if ((step % 2 != 0 ? 1 : 0) != 1) {
			return bridge;
		}
		try {
			int quotient = 0 / 0;
			return bridge;
		} catch (Throwable e) {
			throw e;
		}
	}

	private ActionRequestBridge newActionRequestBridge(TJActionRequest request, CallContext context) {
		ActionRequestBridge bridge = new ActionRequestBridge(request, context);
		int step = stateB + 17;
		stateA = step % 128;
		int parity = step % 2;
		return bridge;
	}

	private AwardCurrencyListenerBridge newAwardCurrencyListenerBridge(TJAwardCurrencyListener listener, CallContext context) {
		AwardCurrencyListenerBridge bridge = new AwardCurrencyListenerBridge(listener, context);
		int step = stateA + 121;
		stateB = step % 128;
		int parity = step % 2;
		return bridge;
	}

	// Decodes a string from the encoded character table.
	private static String decode(int offset, char key, int length) {
		char[] chars = new char[length];
		int index = 0;
		int step = stateB + 51;
		stateA = step % 128;
		if (step % 2 != 0) {}
		while ((index < length ? 2 : 79) == 2) {
			chars[index] = (char) (int) (encoded[offset + index] ^ index * decodeKey ^ key);
			index++;
			int next = stateB + 49;
			stateA = next % 128;
			int parity = next % 2;
		}
		return new String(chars);
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	class AwardCurrencyListenerBridge implements AdEventListener, TJAwardCurrencyListener {

		private static int flowB = 1;
		private static int flowA;
		private static char cipherKey = '\u0005';
		private static char[] cipherTable = {};
		private TapjoyBridge outer = TapjoyBridge.this;
		private TJAwardCurrencyListener listener;
		private CallContext context;

		public AwardCurrencyListenerBridge(TJAwardCurrencyListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onAwardCurrencyResponse(String currencyName, int amount) {
			outer.callScript(this, context,
					decode(47,
					"",
					(byte) 76).intern(), currencyName, Integer.valueOf(amount));
			if (listener != null) {
				int step = flowA + 81;
				flowB = step % 128;
				if ((step % 2 == 0 ? 0 : 1) != 1) {
					listener.onAwardCurrencyResponse(currencyName, amount);
					try {
						((AwardCurrencyListenerBridge) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onAwardCurrencyResponse(currencyName, amount);
				}
				int next = flowB + 51;
				flowA = next % 128;
				if (next % 2 != 0) {}
			}
		}

		@Override
		public void onAwardCurrencyResponseFailure(String error) {
			int step = flowA + 99;
			flowB = step % 128;
			int branch = step % 2 == 0 ? 54 : 44;
			int zero = 0;
			if (branch != 44) {
				TapjoyBridge bridge = this.outer;
				CallContext callContext = context;
				String method = decode(11,
						"",
						(byte) 82).intern();
				Object[] args = new Object[0];
				args[1] = error;
				bridge.callScript(this, callContext, method, args);
				if (listener != null) {
					listener.onAwardCurrencyResponseFailure(error);
				}
			} else {
				this.outer.callScript(this, context,
						decode(54,
						"",
						(byte) 103).intern(), error);
				if (listener != null) {
					listener.onAwardCurrencyResponseFailure(error);
				}
			}
			int next = flowB + 43;
			flowA = next % 128;
			if ((next % 2 == 0 ? 1 : zero) != 1) {
				try {
					((AwardCurrencyListenerBridge) null).superHashCode();
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public final Object getListener() {
			int step = flowA + 9;
			flowB = step % 128;
			TJAwardCurrencyListener current;
			if ((step % 2 == 0 ? 0 : 1) != 1) {
				current = listener;
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				current = listener;
			}
			int next = flowB + 67;
			flowA = next % 128;
			if ((next % 2 != 0 ? 4 : 60) != 4) {
				return current;
			}
			try {
				int quotient = 98 / 0;
				return current;
			} catch (Throwable e) {
				throw e;
			}
		}

		// Decodes a string with a character-grid pair cipher.
		private static String decode(int length, String source, byte offset) {
			int index = 0;
			char[] input = (char[]) ((source != null ? 1 : 0) == 1 ? source.toCharArray() : source);
			char[] table = cipherTable;
			char key = cipherKey;
			char[] output = new char[length];
			if (length % 2 != 0) {
				length--;
				output[length] = (char) (input[length] - offset);
			}
			if ((length > 1 ? 1 : 0) == 1) {
				while (index < length) {
					char first = input[index];
					int pair = index + 1;
					char second = input[pair];
					if ((first == second ? 57 : 13) != 13) {
						output[index] = (char) (first - offset);
						output[pair] = (char) (second - offset);
					} else {
						int firstRow = CharGrid.row(first, key);
						int firstColumn = CharGrid.column(first, key);
						int secondRow = CharGrid.row(second, key);
						int secondColumn = CharGrid.column(second, key);
						if (firstColumn == secondColumn) {
							int step = flowA + 47;
							flowB = step % 128;
							int parity = step % 2;
							int shiftedFirst = CharGrid.shift(firstRow, key);
							int shiftedSecond = CharGrid.shift(secondRow, key);
							int firstCell = CharGrid.cell(shiftedFirst, firstColumn, key);
							int secondCell = CharGrid.cell(shiftedSecond, secondColumn, key);
							output[index] = table[firstCell];
							output[pair] = table[secondCell];
						} else if (firstRow == secondRow) {
							int step = flowB + 39;
							flowA = step % 128;
							int parity = step % 2;
							int shiftedFirst = CharGrid.shift(firstColumn, key);
							int shiftedSecond = CharGrid.shift(secondColumn, key);
							int firstCell = CharGrid.cell(firstRow, shiftedFirst, key);
							int secondCell = CharGrid.cell(secondRow, shiftedSecond, key);
							output[index] = table[firstCell];
							output[pair] = table[secondCell];
						} else {
							int firstCell = CharGrid.cell(firstRow, secondColumn, key);
							int secondCell = CharGrid.cell(secondRow, firstColumn, key);
							output[index] = table[firstCell];
							output[pair] = table[secondCell];
						}
					}
					index += 2;
					int step = flowB + 85;
					flowA = step % 128;
					int parity = step % 2;
				}
			}
			String result = new String(output);
			int next = flowA + 115;
			flowB = next % 128;
			int nextParity = next % 2;
			return result;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class ActionRequestBridge implements AdEventListener, TJActionRequest {

		private static int flowB = 1;
		private static int flowA;
		private static int[] keySchedule = {};
		private TapjoyBridge outer = TapjoyBridge.this;
		private TJActionRequest request;
		private CallContext context;

		public ActionRequestBridge(TJActionRequest request, CallContext context) {
			this.request = request;
			this.context = context;
		}

		@Override
		public String getRequestId() {
			int step = flowB + 93;
			flowA = step % 128;
			int parity = step % 2;
			int zero = 0;
			if (parity != 0) {
				outer.callScript(this, context,
						decode(new int[]{},
						5).intern(), new Object[1]);
				if (request == null) {
					return null;
				}
			} else {
				outer.callScript(this, context,
						decode(new int[]{},
						28).intern());
				if ((request != null ? 25 : 0) == 0) {
					return null;
				}
			}
			int next = flowB + 125;
			flowA = next % 128;
			String requestId;
			if ((next % 2 == 0 ? 1 : zero) != 1) {
				requestId = request.getRequestId();
				try {
					((ActionRequestBridge) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				requestId = request.getRequestId();
			}
			return requestId;
		}

		@Override
		public String getToken() {
			int step = flowA + 19;
			flowB = step % 128;
			int parity = step % 2;
			outer.callScript(this, context,
					decode(new int[]{}, 24).intern());
			if ((request != null ? 79 : 51) != 79) {
				return null;
			}
			int next = flowA + 11;
			flowB = next % 128;
			String token;
			if ((next % 2 == 0 ? 48 : 0) != 0) {
				token = request.getToken();
				try {
					int quotient = 53 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				token = request.getToken();
			}
			return token;
		}

		@Override
		public void completed() {
			int step = flowA + 75;
			flowB = step % 128;
			int parity = step % 2;
			TapjoyBridge bridge = this.outer;
			CallContext callContext = context;
			String method = decode(new int[]{},
					25).intern();
			int zero = 0;
			bridge.callScript(this, callContext, method);
			if ((request != null ? 43 : 7) != 7) {
				request.completed();
				int after = flowA + 125;
				flowB = after % 128;
				int afterParity = after % 2;
			}
			int next = flowA + 7;
			flowB = next % 128;
			if ((next % 2 == 0 ? 1 : zero) != 1) {
				return;
			}
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void cancelled() {
			int step = flowA + 81;
			flowB = step % 128;
			if ((step % 2 == 0 ? 0 : 1) != 0) {
				outer.callScript(this, context,
						decode(new int[]{}, 25).intern());
				if (request != null) {
					request.cancelled();
				}
			} else {
				outer.callScript(this, context,
						decode(new int[]{}, 23).intern(), new Object[1]);
				if ((request != null ? 42 : 33) == 42) {
					request.cancelled();
				}
			}
			int next = flowA + 45;
			flowB = next % 128;
			int parity = next % 2;
		}

		@Override
		public final Object getListener() {
			int step = flowA + 27;
			flowB = step % 128;
			int parity = step % 2;
			TJActionRequest current = request;
			int next = flowA + 49;
			flowB = next % 128;
			if ((next % 2 == 0 ? 44 : 69) != 69) {
				try {
					((ActionRequestBridge) null).superHashCode();
					return current;
				} catch (Throwable e) {
					throw e;
				}
			}
			return current;
		}

		// Decodes a string with a block cipher over packed character pairs.
		private static String decode(int[] data, int length) {
			int step = flowA + 57;
			flowB = step % 128;
			int parity = step % 2;
			char[] block = new char[4];
			char[] output = new char[data.length << 1];
			int[] schedule = (int[]) keySchedule.clone();
			int index = 0;
			while ((index < data.length ? 0 : 1) != 1) {
				int loopStep = flowB + 81;
				flowA = loopStep % 128;
				int loopParity = loopStep % 2;
				block[0] = (char) (data[index] >> 16);
				block[1] = (char) data[index];
				int pair = index + 1;
				block[2] = (char) (data[pair] >> 16);
				block[3] = (char) data[pair];
				BlockCipher.process(block, schedule, false);
				int position = index << 1;
				output[position] = block[0];
				output[position + 1] = block[1];
				output[position + 2] = block[2];
				output[position + 3] = block[3];
				index += 2;
				int after = flowA + 13;
				flowB = after % 128;
				int afterParity = after % 2;
			}
			return new String(output, 0, length);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class PlacementVideoBridge implements AdEventListener, TJPlacementVideoListener {

		private static char key2 = '\u37ae';
		private static int flowA;
		private static int flowB = 1;
		private static char key3 = '\u93ec';
		private static char key0 = '\u7bba';
		private static char key1 = '\u3e1d';
		private TapjoyBridge outer = TapjoyBridge.this;
		private TJPlacementVideoListener listener;
		private CallContext context;

		public PlacementVideoBridge(TJPlacementVideoListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onVideoStart(TJPlacement placement) {
			int step = flowA + 95;
			flowB = step % 128;
			if (step % 2 == 0) {
				TapjoyBridge bridge = outer;
				CallContext callContext = context;
				String method = decode("")
						.intern();
				Object[] args = new Object[0];
				args[0] = placement;
				bridge.callScript(this, callContext, method, args);
				if (listener == null) {
					return;
				}
			} else {
				outer.callScript(this, context,
						decode("")
						.intern(), placement);
				if ((listener != null ? 1 : 0) == 0) {
					return;
				}
			}
			listener.onVideoStart(placement);
			int next = flowA + 27;
			flowB = next % 128;
			if (next % 2 == 0) {}
		}

		@Override
		public void onVideoError(TJPlacement placement, String error) {
			int step = flowB + 71;
			flowA = step % 128;
			if ((step % 2 != 0 ? 1 : 0) != 1) {
				outer.callScript(this, context,
						decode("")
						.intern(), placement, error);
				if ((listener != null ? 1 : 0) != 1) {
					return;
				}
			} else {
				TapjoyBridge bridge = outer;
				CallContext callContext = context;
				String method = decode("")
						.intern();
				Object[] args = new Object[5];
				args[0] = placement;
				args[0] = error;
				bridge.callScript(this, callContext, method, args);
				if ((listener != null ? 82 : 5) != 82) {
					return;
				}
			}
			int next = flowA + 93;
			flowB = next % 128;
			if ((next % 2 == 0 ? 26 : 36) != 36) {
				listener.onVideoError(placement, error);
				try {
					int quotient = 76 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				listener.onVideoError(placement, error);
			}
		}

		@Override
		public void onVideoComplete(TJPlacement placement) {
			int step = flowA + 81;
			flowB = step % 128;
			int parity = step % 2;
			outer.callScript(this, context,
					decode("")
					.intern(), placement);
			if ((listener != null ? 74 : 2) == 74) {
				int next = flowB + 9;
				flowA = next % 128;
				int nextParity = next % 2;
				listener.onVideoComplete(placement);
				int after = flowB + 109;
				flowA = after % 128;
				if (after % 2 != 0) {}
			}
		}

		@Override
		public final Object getListener() {
			int step = flowB + 47;
			flowA = step % 128;
			int parity = step % 2;
			TJPlacementVideoListener current = this.listener;
			int next = flowB + 13;
			flowA = next % 128;
			int nextParity = next % 2;
			return current;
		}

		// Decodes a string two characters at a time with a four-part key.
		private static String decode(String source) {
			Object value = source;
			if ((source != null ? 62 : 1) == 62) {
				int step = flowB + 33;
				flowA = step % 128;
				if (step % 2 != 0) {
					value = source.toCharArray();
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					value = source.toCharArray();
				}
			}
			char[] input = (char[]) value;
			char[] output = new char[input.length];
			char[] pair = new char[2];
			int step = flowB + 33;
			flowA = step % 128;
			int parity = step % 2;
			int index = 0;
			while ((index < input.length ? 0 : 1) != 1) {
				pair[0] = input[index];
				int next = index + 1;
				pair[1] = input[next];
				PairCipher.decode(pair, key0, key1, key2, key3);
				output[index] = pair[0];
				output[next] = pair[1];
				index += 2;
				int after = flowB + 51;
				flowA = after % 128;
				int afterParity = after % 2;
			}
			char count = output[0];
			return new String(output, 1, count);
		}
	}

	class AdUnitVideoBridge implements AdEventListener, TJAdUnit.TJAdUnitVideoListener {

		private static int flowA;
		private static char keyChar = '\u4761';
		private static int flowB = 1;
		private static int keyInt;
		private static long keyLong;
		private TapjoyBridge outer = TapjoyBridge.this;
		private TJAdUnit.TJAdUnitVideoListener listener;
		private CallContext context;

		public AdUnitVideoBridge(TJAdUnit.TJAdUnitVideoListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onVideoStart() {
			int step = flowB + 5;
			flowA = step % 128;
			int parity = step % 2;
			TapjoyBridge bridge = outer;
			CallContext callContext = context;
			int zero = 0;
			bridge.callScript(this, callContext,
					decode("", "", '\0',
					"",
					0).intern());
			if ((listener != null ? 1 : 0) != 0) {
				int next = flowA + 85;
				flowB = next % 128;
				if ((next % 2 != 0 ? 1 : zero) != 1) {
					listener.onVideoStart();
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onVideoStart();
				}
			}
		}

		@Override
		public void onVideoCompleted() {
			outer.callScript(this, context,
					decode("", "", '\0',
					"",
					0).intern());
			TJAdUnit.TJAdUnitVideoListener current = listener;
			int one = 1;
			if ((current != null ? 0 : 1) == 0) {
				listener.onVideoCompleted();
				int step = flowA + 89;
				flowB = step % 128;
				int parity = step % 2;
			}
			int next = flowB + 89;
			flowA = next % 128;
			if ((next % 2 != 0 ? 0 : one) != 0) {
				return;
			}
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onVideoError(String error) {
			int step = flowA + 61;
			flowB = step % 128;
			if (step % 2 == 0) {
				TapjoyBridge bridge = outer;
				CallContext callContext = context;
				String method = decode("", "", '\0',
						"",
						0).intern();
				Object[] args = new Object[0];
				args[0] = error;
				bridge.callScript(this, callContext, method, args);
				if ((listener != null ? 13 : 64) == 13) {
					listener.onVideoError(error);
				}
			} else {
				outer.callScript(this, context,
						decode("", "", '\0',
						"",
						0).intern(), error);
				if (listener != null) {
					listener.onVideoError(error);
				}
			}
			int next = flowB + 49;
			flowA = next % 128;
			if ((next % 2 != 0 ? 41 : 74) != 41) {
				return;
			}
			try {
				int quotient = 69 / 0;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public final Object getListener() {
			int step = flowA + 101;
			flowB = step % 128;
			TJAdUnit.TJAdUnitVideoListener current;
			if ((step % 2 == 0 ? 28 : 43) != 43) {
				current = listener;
				try {
					((AdUnitVideoBridge) null).superHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				current = listener;
			}
			return current;
		}

		// Decodes a string with a key stream derived from the seed and key characters.
		private static String decode(String seed, String key, char mask, String data, int adjust) {
			Object dataValue = data;
			Object keyValue = key;
			Object seedValue = seed;
			if (data != null) {
				int step = flowA + 57;
				flowB = step % 128;
				int parity = step % 2;
				dataValue = data.toCharArray();
			}
			char[] input = (char[]) dataValue;
			if (key != null) {
				int step = flowB + 51;
				flowA = step % 128;
				int parity = step % 2;
				keyValue = key.toCharArray();
			}
			char[] keyChars = (char[]) keyValue;
			int index = 0;
			if ((seed != null ? 1 : 0) == 1) {
				int step = flowB + 65;
				flowA = step % 128;
				if ((step % 2 != 0 ? 20 : 22) != 22) {
					seedValue = seed.toCharArray();
					try {
						int quotient = 25 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					seedValue = seed.toCharArray();
				}
			}
			char[] seedChars = (char[]) seedValue;
			char[] state = (char[]) keyChars.clone();
			char[] counter = (char[]) seedChars.clone();
			state[0] = (char) (mask ^ state[0]);
			counter[2] += (char) adjust;
			int length = input.length;
			char[] output = new char[length];
			for (; (index < length ? 54 : 82) != 82; index++) {
				CharMixer.mixChars(state, counter, index);
				output[index] = (char) (int) (input[index] ^ state[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
			}
			return new String(output);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	class AdUnitWebViewBridge implements AdEventListener, TJAdUnit.TJAdUnitWebViewListener {

		private static int flowB = 1;
		private static int flowA;
		private static int[] keySchedule = {};
		private TapjoyBridge outer = TapjoyBridge.this;
		private TJAdUnit.TJAdUnitWebViewListener listener;
		private CallContext context;

		public AdUnitWebViewBridge(TJAdUnit.TJAdUnitWebViewListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onContentReady() {
			int step = flowA + 121;
			flowB = step % 128;
			int parity = step % 2;
			outer.callScript(this, context,
					decode(new int[]{}, 38).intern());
			if ((listener != null ? 13 : 56) != 56) {
				int next = flowB + 83;
				flowA = next % 128;
				if (next % 2 != 0) {
					listener.onContentReady();
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onContentReady();
				}
			}
			int last = flowA + 123;
			flowB = last % 128;
			if ((last % 2 == 0 ? 35 : 27) != 27) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onClosed() {
			int step = flowA + 41;
			flowB = step % 128;
			int parity = step % 2;
			outer.callScript(this, context,
					decode(new int[]{}, 32).intern());
			if ((listener != null ? 18 : 46) == 18) {
				int next = flowB + 57;
				flowA = next % 128;
				if ((next % 2 != 0 ? 84 : 78) != 84) {
					listener.onClosed();
				} else {
					listener.onClosed();
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
		}

		@Override
		public final Object getListener() {
			int step = flowA + 49;
			flowB = step % 128;
			int parity = step % 2;
			TJAdUnit.TJAdUnitWebViewListener current = listener;
			int next = flowA + 31;
			flowB = next % 128;
			if ((next % 2 == 0 ? 1 : 0) != 1) {
				return current;
			}
			try {
				int quotient = 70 / 0;
				return current;
			} catch (Throwable e) {
				throw e;
			}
		}

		// Decodes a string with a block cipher over packed character pairs.
		private static String decode(int[] data, int length) {
			char[] block = new char[4];
			char[] output = new char[data.length << 1];
			int[] schedule = (int[]) keySchedule.clone();
			int index = 0;
			while ((index < data.length ? 0 : 1) != 1) {
				int step = flowB + 17;
				flowA = step % 128;
				int parity = step % 2;
				block[0] = (char) (data[index] >> 16);
				block[1] = (char) data[index];
				int pair = index + 1;
				block[2] = (char) (data[pair] >> 16);
				block[3] = (char) data[pair];
				BlockCipher.process(block, schedule, false);
				int position = index << 1;
				output[position] = block[0];
				output[position + 1] = block[1];
				output[position + 2] = block[2];
				output[position + 3] = block[3];
				index += 2;
				int after = flowB + 7;
				flowA = after % 128;
				if (after % 2 != 0) {}
			}
			String result = new String(output, 0, length);
			int next = flowA + 29;
			flowB = next % 128;
			int nextParity = next % 2;
			return result;
		}
	}

	class VideoBridge implements AdEventListener, TJVideoListener {

		private static int flowB = 1;
		private static int flowA;
		private static long keyLong = -1709325596289051475L;
		private TapjoyBridge outer = TapjoyBridge.this;
		private TJVideoListener listener;
		private CallContext context;

		public VideoBridge(TJVideoListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onVideoStart() {
			int step = flowA + 39;
			flowB = step % 128;
			int parity = step % 2;
			int zero = 0;
			if (parity == 0) {
				outer.callScript(this, context,
						decode("")
						.intern());
				if ((listener != null ? 87 : 36) == 36) {
					return;
				}
			} else {
				outer.callScript(this, context,
						decode("")
						.intern());
				if ((listener != null ? 1 : zero) == 0) {
					return;
				}
			}
			int next = flowB + 107;
			flowA = next % 128;
			int nextParity = next % 2;
			listener.onVideoStart();
			int after = flowA + 83;
			flowB = after % 128;
			int afterParity = after % 2;
		}

		@Override
		public void onVideoError(int code) {
			int step = flowB + 15;
			flowA = step % 128;
			int parity = step % 2;
			outer.callScript(this, context,
					decode("")
					.intern(), Integer.valueOf(code));
			if ((listener == null ? 0 : 1) != 0) {
				listener.onVideoError(code);
			}
			int next = flowA + 49;
			flowB = next % 128;
			if ((next % 2 == 0 ? 25 : 79) != 79) {
				try {
					int quotient = 72 / 0;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onVideoComplete() {
			int step = flowB + 13;
			flowA = step % 128;
			int branch = step % 2 != 0 ? 44 : 29;
			int zero = 0;
			if (branch != 29) {
				outer.callScript(this, context,
						decode("")
						.intern());
				if (listener != null) {
					listener.onVideoComplete();
				}
			} else {
				outer.callScript(this, context,
						decode("")
						.intern());
				if ((listener != null ? 1 : zero) != 0) {
					listener.onVideoComplete();
				}
			}
			int next = flowA + 37;
			flowB = next % 128;
			int parity = next % 2;
		}

		@Override
		public final Object getListener() {
			int step = flowA + 81;
			flowB = step % 128;
			int parity = step % 2;
			TJVideoListener current = listener;
			int next = flowA + 69;
			flowB = next % 128;
			int nextParity = next % 2;
			return current;
		}

		// Decodes a string whose first four characters seed the mask.
		private static String decode(String source) {
			Object value = source;
			if ((source != null ? 0 : 1) != 1) {
				int step = flowA + 7;
				flowB = step % 128;
				if (step % 2 == 0) {
					value = source.toCharArray();
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					value = source.toCharArray();
				}
			}
			char[] input = (char[]) value;
			char[] output = SeedCipher.decode(keyLong, input);
			for (int index = 4; (index < output.length ? 29 : 92) != 92; index++) {
				int step = flowA + 3;
				flowB = step % 128;
				int parity = step % 2;
				output[index] = (char) (int) (output[index] ^ output[index % 4] ^ (index - 4) * keyLong);
			}
			return new String(output, 4, output.length - 4);
		}
	}

	class PlacementBridge implements AdEventListener, TJPlacementListener {

		private static char keyChar = '\ua505';
		private static int flowB = 1;
		private static int flowA;
		private static int keyInt;
		private static long keyLong;
		private TapjoyBridge outer = TapjoyBridge.this;
		private TJPlacementListener listener;
		private CallContext context;

		PlacementBridge(TJPlacementListener listener, CallContext context) {
			this.listener = listener;
			this.context = context;
		}

		@Override
		public void onRequestSuccess(TJPlacement placement) {
			int step = flowA + 33;
			flowB = step % 128;
			int parity = step % 2;
			TapjoyBridge bridge = outer;
			CallContext callContext = context;
			int zero = 0;
			bridge.callScript(this, callContext,
					decode("", "", '\0',
					"",
					0).intern(), placement);
			if ((listener != null ? 1 : 0) != 0) {
				listener.onRequestSuccess(placement);
				int after = flowA + 109;
				flowB = after % 128;
				if (after % 2 == 0) {}
			}
			int next = flowB + 119;
			flowA = next % 128;
			if ((next % 2 != 0 ? 1 : zero) != 1) {
				return;
			}
			try {
				int length = ((Object[]) null).length;
				return;
			} catch (Throwable e) {
				throw e;
			}
		}

		@Override
		public void onRequestFailure(TJPlacement placement, TJError error) {
			outer.callScript(this, context,
					decode("", "", '\0',
					"",
					0).intern(), placement, error);
			if ((listener != null ? 1 : 0) != 0) {
				int step = flowB + 73;
				flowA = step % 128;
				int parity = step % 2;
				listener.onRequestFailure(placement, error);
				int next = flowB + 19;
				flowA = next % 128;
				int nextParity = next % 2;
			}
		}

		@Override
		public void onContentReady(TJPlacement placement) {
			int step = flowA + 63;
			flowB = step % 128;
			int parity = step % 2;
			outer.callScript(this, context,
					decode("", "", '\0',
					"",
					0).intern(), placement);
			if ((listener == null ? 1 : 0) == 0) {
				int next = flowB + 11;
				flowA = next % 128;
				if ((next % 2 != 0 ? 50 : 66) != 66) {
					listener.onContentReady(placement);
					try {
						((PlacementBridge) null).superHashCode();
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onContentReady(placement);
				}
			}
		}

		@Override
		public void onContentShow(TJPlacement placement) {
			int step = flowA + 49;
			flowB = step % 128;
			int parity = step % 2;
			int one = 1;
			forward: {
				if (parity == 0) {
					TapjoyBridge bridge = outer;
					CallContext callContext = context;
					String method = decode("", "", '\0',
							"",
							-589470625).intern();
					Object[] args = new Object[0];
					args[1] = placement;
					bridge.callScript(this, callContext, method, args);
					if ((listener != null ? 25 : 2) == 2) {
						break forward;
					}
				} else {
					outer.callScript(this, context,
							decode("", "", '\0',
							"",
							-589470625).intern(), placement);
					if ((listener == null ? 0 : one) == 0) {
						break forward;
					}
				}
				int next = flowA + 83;
				flowB = next % 128;
				int nextParity = next % 2;
				listener.onContentShow(placement);
				int after = flowA + 27;
				flowB = after % 128;
				int afterParity = after % 2;
			}
			int last = flowB + 87;
			flowA = last % 128;
			if (last % 2 != 0) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onContentDismiss(TJPlacement placement) {
			int step = flowB + 57;
			flowA = step % 128;
			int parity = step % 2;
			int one = 1;
			if (parity != 0) {
				TapjoyBridge bridge = outer;
				CallContext callContext = context;
				String method = decode("", "", '\0',
						"",
						0).intern();
				Object[] args = new Object[1];
				args[1] = placement;
				bridge.callScript(this, callContext, method, args);
				if ((listener != null ? 1 : 0) == 1) {
					listener.onContentDismiss(placement);
				}
			} else {
				outer.callScript(this, context,
						decode("", "", '\0',
						"",
						0).intern(), placement);
				if ((listener == null ? 0 : one) != 0) {
					listener.onContentDismiss(placement);
				}
			}
			int next = flowB + 25;
			flowA = next % 128;
			if (next % 2 != 0) {
				try {
					int quotient = 76 / 0;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId) {
			int step = flowA + 83;
			flowB = step % 128;
			int parity = step % 2;
			outer.callScript(this, context,
					decode("", "", '\0',
					"",
					561336274).intern(), placement, request, productId);
			if ((listener == null ? 1 : 0) == 0) {
				listener.onPurchaseRequest(placement, request, productId);
			}
			int next = flowB + 103;
			flowA = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity) {
			int step = flowA + 25;
			flowB = step % 128;
			int parity = step % 2;
			outer.callScript(this, context,
					decode("", "", '\0',
					"",
					-1960818975).intern(), placement, request, itemId, Integer.valueOf(quantity));
			if ((listener != null ? 17 : 20) == 17) {
				listener.onRewardRequest(placement, request, itemId, quantity);
			}
			int next = flowB + 49;
			flowA = next % 128;
			int nextParity = next % 2;
		}

		@Override
		public final Object getListener() {
			int step = flowB + 97;
			flowA = step % 128;
			int parity = step % 2;
			TJPlacementListener current = listener;
			int next = flowB + 51;
			flowA = next % 128;
			int nextParity = next % 2;
			return current;
		}

		// Decodes a string with a key stream derived from the seed and key characters.
		private static String decode(String seed, String key, char mask, String data, int adjust) {
			Object dataValue = data;
			Object keyValue = key;
			Object seedValue = seed;
			int step = flowB + 25;
			flowA = step % 128;
			int parity = step % 2;
			int index = 0;
			if ((data != null ? 1 : 0) != 0) {
				int next = flowB + 97;
				flowA = next % 128;
				int nextParity = next % 2;
				dataValue = data.toCharArray();
			}
			char[] input = (char[]) dataValue;
			char[] keyChars = (char[]) (key != null ? key.toCharArray() : keyValue);
			char[] seedChars = (char[]) ((seed != null ? 76 : 57) != 57 ? seed.toCharArray() : seedValue);
			char[] state = (char[]) keyChars.clone();
			char[] counter = (char[]) seedChars.clone();
			state[0] = (char) (mask ^ state[0]);
			counter[2] += (char) adjust;
			int length = input.length;
			char[] output = new char[length];
			while ((index < length ? 36 : 18) != 18) {
				int loopStep = flowB + 121;
				flowA = loopStep % 128;
				if (loopStep % 2 != 0) {
					CharMixer.mixChars(state, counter, index);
					output[index] = (char) (int) (((input[index] & state[index / 5 - 3] | keyLong) ^ keyInt) % keyChar);
					index += 111;
					continue;
				}
				CharMixer.mixChars(state, counter, index);
				output[index] = (char) (int) (input[index] ^ state[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
				index++;
			}
			return new String(output);
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
