package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.RewardVideoListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class AdEventBridge2 extends ScriptBridge {

	private static int outerSeed;
	private static int outerState = 1;
	private static char[] stringTable;
	private static long stringKey;

	/**
	 * 先把回调上报给 owner，再转发给原来的 RewardVideoListener
	 */
	class ForwardingListener
			implements RewardVideoListener, AdEventListener {
		// 分支计数器，每次回调都会互相更新
		private static int branchSeed;
		private static int branchState = 1;
		private static char[] listenerTable;
		private static long listenerKey;
		private AdEventBridge2 owner = AdEventBridge2.this;
		private RewardVideoListener delegate;
		private CallContext adUnit;

		static {
			char[] table = new char[547];
			ByteBuffer.wrap(""
					.getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 547);
			listenerTable = table;
			listenerKey = 8921457584804741188L;
		}

		ForwardingListener(final RewardVideoListener delegate,
				final CallContext adUnit) {
			this.delegate = delegate;
			this.adUnit = adUnit;
		}

		@Override
		public void onVideoLoadSuccess(final String unitId) {
			int step = branchSeed + 63;
			branchState = step % 128;
			owner.callScript(this, adUnit,
					decodeString(0, '\u221b', 38).intern(),
					unitId);
			if (delegate != null) {
				delegate.onVideoLoadSuccess(unitId);
				branchSeed = (branchState + 125) % 128;
			}
		}

		@Override
		public void onVideoLoadSuccess(final String unitId,
				final String adSource) {
			int step = branchSeed + 5;
			branchState = step % 128;
			if (step % 2 == 0) {
				String event = decodeString(70, '\u3631', 25).intern();
				Object[] args = new Object[4];
				args[1] = unitId;
				args[1] = adSource;
				owner.callScript(this, adUnit, event, args);
			} else {
				owner.callScript(this, adUnit,
						decodeString(38, '\u3631', 53).intern(),
						unitId,adSource);
			}
			if (delegate == null) {
				branchSeed = (branchState + 41) % 128;
				return;
			}
			step = branchSeed + 49;
			branchState = step % 128;
			delegate.onVideoLoadSuccess(unitId,adSource);
			if (step % 2 == 0) {
				// 故意触发空指针
				int length = ((Object[]) null).length;
			}
			branchSeed = (branchState + 41) % 128;
		}

		@Override
		public void onLoadSuccess(final String unitId) {
			int step = branchState + 113;
			branchSeed = step % 128;
			if (step % 2 == 0) {
				owner.callScript(this, adUnit,
						decodeString(91, '\0', 33).intern(),
						unitId);
			} else {
				String event = decodeString(71, '\0', 5).intern();
				Object[] args = new Object[1];
				args[1] = unitId;
				owner.callScript(this, adUnit, event, args);
			}
			if (delegate != null) {
				delegate.onLoadSuccess(unitId);
			}
			step = branchState + 61;
			branchSeed = step % 128;
			if (step % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onLoadSuccess(final String unitId,
				final String adSource) {
			int step = branchSeed + 83;
			branchState = step % 128;
			owner.callScript(this, adUnit,
					decodeString(124, '\u3b1f', 48).intern(),
					unitId,adSource);
			if (delegate != null) {
				delegate.onLoadSuccess(unitId,adSource);
				branchState = (branchSeed + 73) % 128;
			}
		}

		@Override
		public void onVideoLoadFail(final String errorMSg) {
			owner.callScript(this, adUnit,
					decodeString(172, '\0', 35).intern(),
					errorMSg);
			if (delegate != null) {
				branchState = (branchSeed + 21) % 128;
				delegate.onVideoLoadFail(errorMSg);
			}
			int step = branchState + 7;
			branchSeed = step % 128;
			if (step % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onAdShow() {
			int step = branchSeed + 43;
			branchState = step % 128;
			if (step % 2 != 0) {
				owner.callScript(this, adUnit,
						decodeString(207, '\u6351', 28).intern());
			} else {
				owner.callScript(this, adUnit,
						decodeString(18761, '\u6351', 41).intern());
			}
			if (delegate != null) {
				delegate.onAdShow();
			}
			step = branchSeed + 95;
			branchState = step % 128;
			if (step % 2 == 0) {
				int length = ((Object[]) null).length;
			}
		}

		@Override
		public void onAdClose(final boolean isCompleteView,
				final String rewardName, final float rewardAmout) {
			int step = branchSeed + 25;
			branchState = step % 128;
			owner.callScript(this, adUnit,
					decodeString(235, '\uf227', 29).intern(),
					Boolean.valueOf(isCompleteView),rewardName,Float.valueOf(rewardAmout));
			if (delegate != null) {
				branchState = (branchSeed + 67) % 128;
				delegate.onAdClose(isCompleteView,rewardName,rewardAmout);
			}
			step = branchSeed + 71;
			branchState = step % 128;
			if (step % 2 == 0) {
				// 故意触发除零异常
				int quotient = 41 / 0;
			}
		}

		@Override
		public void onShowFail(final String errorMsg) {
			int step = branchSeed + 19;
			branchState = step % 128;
			if (step % 2 == 0) {
				String event = decodeString(25139, '\u97b6', 91).intern();
				Object[] args = new Object[0];
				args[1] = errorMsg;
				owner.callScript(this, adUnit, event, args);
			} else {
				owner.callScript(this, adUnit,
						decodeString(264, '\u97b6', 30).intern(),
						errorMsg);
			}
			if (delegate == null) {
				return;
			}
			branchState = (branchSeed + 53) % 128;
			delegate.onShowFail(errorMsg);
		}

		@Override
		public void onVideoAdClicked(final String unitId) {
			int step = branchState + 11;
			branchSeed = step % 128;
			owner.callScript(this, adUnit,
					decodeString(294, '\0', 36).intern(),
					unitId);
			if (delegate != null) {
				step = branchSeed + 93;
				branchState = step % 128;
				delegate.onVideoAdClicked(unitId);
				if (step % 2 == 0) {
					int length = ((Object[]) null).length;
				}
			}
		}

		@Override
		public void onVideoAdClicked(final String unitId,
				final String adSource) {
			int step = branchState + 77;
			branchSeed = step % 128;
			if (step % 2 != 0) {
				String event = decodeString(25264, '\uc9e9', 121).intern();
				Object[] args = new Object[5];
				args[1] = unitId;
				args[0] = adSource;
				owner.callScript(this, adUnit, event, args);
			} else {
				owner.callScript(this, adUnit,
						decodeString(330, '\uc9e9', 51).intern(),
						unitId,adSource);
			}
			if (delegate == null) {
				branchSeed = (branchState + 13) % 128;
				return;
			}
			step = branchSeed + 115;
			branchState = step % 128;
			delegate.onVideoAdClicked(unitId,adSource);
			if (step % 2 == 0) {
				int quotient = 70 / 0;
			}
			branchSeed = (branchState + 13) % 128;
		}

		@Override
		public void onVideoComplete(final String unitId) {
			owner.callScript(this, adUnit,
					decodeString(381, '\ue779', 35).intern(),
					unitId);
			if (delegate != null) {
				int step = branchSeed + 7;
				branchState = step % 128;
				delegate.onVideoComplete(unitId);
				if (step % 2 == 0) {
					int quotient = 16 / 0;
				}
				branchState = (branchSeed + 77) % 128;
			}
		}

		@Override
		public void onVideoComplete(final String unitId,
				final String adSource) {
			int step = branchState + 93;
			branchSeed = step % 128;
			if (step % 2 != 0) {
				String event = decodeString(10212, '\0', 86).intern();
				Object[] args = new Object[3];
				args[1] = unitId;
				args[0] = adSource;
				owner.callScript(this, adUnit, event, args);
			} else {
				owner.callScript(this, adUnit,
						decodeString(416, '\0', 50).intern(),
						unitId,adSource);
			}
			if (delegate == null) {
				return;
			}
			branchState = (branchSeed + 119) % 128;
			delegate.onVideoComplete(unitId,adSource);
		}
	}
}
