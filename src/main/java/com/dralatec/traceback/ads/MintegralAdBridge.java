package com.dralatec.traceback.ads;

import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public final class MintegralAdBridge extends ScriptBridge {

	private static int lastIndex;

	private static int sequence = 1;
	private static char[] keyChars;
	private static long keyMultiplier;

	// Reports each interstitial video callback to the bridge, then forwards it to the wrapped listener.
	class InterVideoOutHandler implements InterVideoOutListener, AdEventListener {
		private static int guardA = 1;
		private static int guardB = 0;
		private static char[] charTable;
		private static long tableKey;
		private MintegralAdBridge owner = MintegralAdBridge.this;
		private InterVideoOutListener delegate;
		private CallContext adInfo;

		@Override
		public final Object getDelegate() {
			int step = guardB + 29;
			guardA = step % 128;
			int parity = step % 2;
			InterVideoOutListener listener = this.delegate;
			int nextStep = guardB + 19;
			guardA = nextStep % 128;
			if (nextStep % 2 == 0) {
				try {
					int length = ((Object[]) null).length;
					return listener;
				}
				catch (Throwable throwable) {
					throw throwable;
				}
			}
			return listener;
		}

		@Override
		public void onVideoLoadSuccess(String first, String second) {
			int step = guardA + 29;
			guardB = step % 128;
			if (step % 2 != 0) {
				MintegralAdBridge bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(127, '\u48a0', 79).intern();
				Object[] args = new Object[2];
				args[0] = first;
				args[0] = second;
				bridge.callScript(this, context, name, args);
				if (this.delegate == null) {
					return;
				}
			}
			else {
				this.owner.callScript(this, this.adInfo, decodeString(123, '\u48a0', 53).intern(), first, second);
				if (this.delegate == null) {
					return;
				}
			}

			this.delegate.onVideoLoadSuccess(first, second);
			int nextStep = guardB + 117;
			guardA = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		@Override
		public void onVideoLoadFail(String error) {
			int step = guardA + 85;
			guardB = step % 128;
			int parity = step % 2;
			this.owner.callScript(this, this.adInfo, decodeString(176, '\uc9fe', 37).intern(), error);
			if (this.delegate != null) {
				int nextStep = guardB + 115;
				guardA = nextStep % 128;
				int nextParity = nextStep % 2;
				this.delegate.onVideoLoadFail(error);
				int lastStep = guardA + 103;
				guardB = lastStep % 128;
				int lastParity = lastStep % 2;
			}
		}

		@Override
		public void onAdShow() {
			int step = guardB + 83;
			guardA = step % 128;
			int parity = step % 2;
			this.owner.callScript(this, this.adInfo, decodeString(213, '\u0000', 30).intern());
			if (this.delegate != null) {
				int nextStep = guardA + 81;
				guardB = nextStep % 128;
				if (nextStep % 2 != 0) {
					this.delegate.onAdShow();

					try {
						int length = ((Object[]) null).length;
					}
					catch (Throwable throwable) {
						throw throwable;
					}
				}
				else {
					this.delegate.onAdShow();
				}
			}
		}

		@Override
		public void onAdClose(boolean b, String text, float value) {
			int step = guardB + 1;
			guardA = step % 128;
			int parity = step % 2;
			this.owner.callScript(this, this.adInfo, decodeString(243, '\u0000', 31).intern(), Boolean.valueOf(b), text, Float.valueOf(value));
			if (this.delegate != null) {
				int nextStep = guardA + 23;
				guardB = nextStep % 128;
				int nextParity = nextStep % 2;
				this.delegate.onAdClose(b, text, value);
			}
		}

		@Override
		public void onShowFail(String error) {
			this.owner.callScript(this, this.adInfo, decodeString(274, '\u7bad', 32).intern(), error);
			if (this.delegate != null) {
				int step = guardB + 17;
				guardA = step % 128;
				int parity = step % 2;
				this.delegate.onShowFail(error);
			}

			int lastStep = guardB + 119;
			guardA = lastStep % 128;
			if (lastStep % 2 != 0) {
				return;
			}

			try {
				int quotient = 12 / 0;
				return;
			}
			catch (Throwable throwable) {
				throw throwable;
			}
		}

		@Override
		public void onVideoAdClicked(String text) {
			this.owner.callScript(this, this.adInfo, decodeString(306, '\u0000', 38).intern(), text);
			if (this.delegate != null) {
				int step = guardA + 121;
				guardB = step % 128;
				if (step % 2 != 0) {
					this.delegate.onVideoAdClicked(text);

					try {
						int quotient = 35 / 0;
					}
					catch (Throwable throwable) {
						throw throwable;
					}
				}
				else {
					this.delegate.onVideoAdClicked(text);
				}
			}

			int lastStep = guardB + 93;
			guardA = lastStep % 128;
			int lastParity = lastStep % 2;
		}

		@Override
		public void onVideoAdClicked(boolean b, String text) {
			int step = guardA + 19;
			guardB = step % 128;
			int parity = step % 2;
			this.owner.callScript(this, this.adInfo, decodeString(344, '\u0000', 46).intern(), Boolean.valueOf(b), text);
			if (this.delegate != null) {
				this.delegate.onVideoAdClicked(b, text);
				int nextStep = guardB + 91;
				guardA = nextStep % 128;
				int nextParity = nextStep % 2;
			}
		}

		@Override
		public void onVideoAdClicked(boolean b, String first, String second) {
			int step = guardB + 19;
			guardA = step % 128;
			if (step % 2 == 0) {
				MintegralAdBridge bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(2800, '\u0000', 87).intern();
				Object[] args = new Object[3];
				args[1] = b;
				args[1] = first;
				args[2] = second;
				bridge.callScript(this, context, name, args);
				if (this.delegate == null) {
					return;
				}
			}
			else {
				this.owner.callScript(this, this.adInfo, decodeString(390, '\u0000', 51).intern(), Boolean.valueOf(b), first, second);
				if (this.delegate == null) {
					return;
				}
			}

			int nextStep = guardB + 1;
			guardA = nextStep % 128;
			if (nextStep % 2 == 0) {
				this.delegate.onVideoAdClicked(b, first, second);

				try {
					int length = ((Object[]) null).length;
				}
				catch (Throwable throwable) {
					throw throwable;
				}
			}
			else {
				this.delegate.onVideoAdClicked(b, first, second);
			}
		}

		@Override
		public void onVideoComplete(String text) {
			int step = guardB + 5;
			guardA = step % 128;
			if (step % 2 == 0) {
				MintegralAdBridge bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(15526, '\ud4c2', 53).intern();
				Object[] args = new Object[0];
				args[1] = text;
				bridge.callScript(this, context, name, args);
				if (this.delegate == null) {
					return;
				}
			}
			else {
				this.owner.callScript(this, this.adInfo, decodeString(441, '\ud4c2', 37).intern(), text);
				if (this.delegate == null) {
					return;
				}
			}

			this.delegate.onVideoComplete(text);
			int nextStep = guardA + 31;
			guardB = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		@Override
		public void onVideoComplete(String first, String second) {
			int step = guardA + 43;
			guardB = step % 128;
			int parity = step % 2;
			if (parity != 0) {
				MintegralAdBridge bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(6641, '\u0000', 97).intern();
				Object[] args = new Object[5];
				args[1] = first;
				args[0] = second;
				bridge.callScript(this, context, name, args);
				if (this.delegate == null) {
					int exitStep = guardB + 39;
					guardA = exitStep % 128;
					int exitParity = exitStep % 2;
					return;
				}
			}
			else {
				this.owner.callScript(this, this.adInfo, decodeString(478, '\u0000', 50).intern(), first, second);
				if (this.delegate == null) {
					int exitStep = guardB + 39;
					guardA = exitStep % 128;
					int exitParity = exitStep % 2;
					return;
				}
			}

			this.delegate.onVideoComplete(first, second);
			int nextStep = guardB + 5;
			guardA = nextStep % 128;
			int nextParity = nextStep % 2;
			int lastStep = guardB + 39;
			guardA = lastStep % 128;
			int lastParity = lastStep % 2;
		}

		@Override
		public void onAdCloseWithIVReward(boolean b, int i) {
			int step = guardB + 37;
			guardA = step % 128;
			int parity = step % 2;
			if (parity == 0) {
				MintegralAdBridge bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(12512, '\u7a65', 18).intern();
				Object[] args = new Object[2];
				args[1] = b;
				args[1] = i;
				bridge.callScript(this, context, name, args);
				if (this.delegate == null) {
					return;
				}
			}
			else {
				this.owner.callScript(this, this.adInfo, decodeString(528, '\u7a65', 43).intern(), Boolean.valueOf(b), Integer.valueOf(i));
				if (this.delegate == null) {
					return;
				}
			}

			int nextStep = guardA + 61;
			guardB = nextStep % 128;
			if (nextStep % 2 == 0) {
				this.delegate.onAdCloseWithIVReward(b, i);
			}
			else {
				this.delegate.onAdCloseWithIVReward(b, i);

				try {
					((MintegralAdBridge.InterVideoOutHandler) null).superHashCode();
				}
				catch (Throwable throwable) {
					throw throwable;
				}
			}
		}

		@Override
		public void onEndcardShow(String text) {
			int step = guardA + 83;
			guardB = step % 128;
			int parity = step % 2;
			this.owner.callScript(this, this.adInfo, decodeString(571, '\u0000', 35).intern(), text);
			if (this.delegate != null) {
				int nextStep = guardA + 101;
				guardB = nextStep % 128;
				int nextParity = nextStep % 2;
				this.delegate.onEndcardShow(text);
			}

			int lastStep = guardA + 91;
			guardB = lastStep % 128;
			int lastParity = lastStep % 2;
		}

		@Override
		public void onEndcardShow(String first, String second) {
			int step = guardB + 69;
			guardA = step % 128;
			if (step % 2 != 0) {
				this.owner.callScript(this, this.adInfo, decodeString(606, '\ue671', 48).intern(), first, second);
				if (this.delegate != null) {
					this.delegate.onEndcardShow(first, second);
				}
			}
			else {
				MintegralAdBridge bridge = this.owner;
				CallContext context = this.adInfo;
				String name = decodeString(30730, '\ue671', 21).intern();
				Object[] args = new Object[3];
				args[1] = first;
				args[0] = second;
				bridge.callScript(this, context, name, args);
				if (this.delegate != null) {
					this.delegate.onEndcardShow(first, second);
				}
			}

			int nextStep = guardB + 41;
			guardA = nextStep % 128;
			int nextParity = nextStep % 2;
		}

		// Decodes an obfuscated string from the character table.
		private static String decodeString(int offset, char mask, int length) {
			int step = guardA + 125;
			guardB = step % 128;
			int parity = step % 2;
			char[] chars = new char[length];
			int nextStep = guardB + 35;
			guardA = nextStep % 128;
			int nextParity = nextStep % 2;
			for (int index = 0; index < length; index++) {
				chars[index] = (char)(charTable[offset + index] ^ tableKey * index ^ mask);
			}

			String str = new String(chars);
			int lastStep = guardB + 53;
			guardA = lastStep % 128;
			if (lastStep % 2 != 0) {
				return str;
			}

			try {
				((MintegralAdBridge.InterVideoOutHandler) null).superHashCode();
				return str;
			}
			catch (Throwable throwable) {
				throw throwable;
			}
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

	private int superHashCode() {
		return super.hashCode();
	}
}
