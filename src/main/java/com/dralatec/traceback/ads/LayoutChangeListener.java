/*
 * Passes layout changes to one handler as this listener, the view, the new bounds and the old
 * bounds, followed by the construction-time extra arguments. When direct is false, the list goes
 * to a LayoutChangeRunnable on the connector thread; otherwise the handler runs on the calling
 * thread. A Throwable raised while building the list, queuing the call or running the handler
 * directly is logged with the handler's description.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Layout change listener that passes the event to a handler, directly or on the connector thread.
 */
final class LayoutChangeListener implements View.OnLayoutChangeListener {
 
	private static long xorKey = -6420237284084126138L;

	@SuppressWarnings("PointlessArithmeticExpression")
	private static  String decodeString(String input) {
		final char[] aryJavaCiphertext = input != null ? input.toCharArray() : null ;
		final char[] result = BitShuffle.permute(xorKey, aryJavaCiphertext);
		// After BitShuffle.permute, the first four characters act only as key material. Each later
		// character i is XORed with character i % 4 and with xorKey * (i - 4) cut to a char, and
		// the four key characters are then dropped. The input therefore needs at least four
		// characters.
		for (int i = 4; i < result.length; i++) {
			result[i] = (char)(result[i] ^ result[i % 4] ^ (xorKey * (i - 4)));
		}
		return new String(result, 4, result.length - 4);
	}

	final ScopedRegistry scope; final AdHandlerListener adHandlerListener; private List args; 
	private ListenerFactory factory;
	private boolean direct;
	final AdsHandler handler; 
 
	LayoutChangeListener(ListenerFactory factory, List args, boolean direct, AdsHandler handler, ScopedRegistry scope, AdHandlerListener adHandlerListener) {
		this.args = args;
		this.direct = direct;
		this.factory = factory;
		this.handler = handler;
		this.adHandlerListener = adHandlerListener; this.scope = scope;
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		try {
			final List listArgs;
			// The eight int coordinates are boxed to Integer in order left, top, right, bottom,
			// oldLeft, oldTop, oldRight, oldBottom, filling indexes 2 to 9.
			listArgs = new ArrayList<Object>(Arrays.asList(this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));;
			listArgs.addAll(this.args);;
			if (!this.direct){
				adHandlerListener.runOnConnectorThread(new LayoutChangeRunnable(this, listArgs));
				// The return stops the handler from also running inline after it has been queued.
				return;
			}
			handler.invoke(scope, adHandlerListener, listArgs);
		} catch (final Throwable throwable) {
			Logger.error(adHandlerListener.getTag(), decodeString("").intern()+handler.describe(), throwable);
		}
	}
}
