/*
 * Forwards a view's attach and detach notifications to one of two handlers. Each handler gets a
 * new list of this listener, the view and then the extra arguments given at construction. When
 * direct is false, the call is queued through runOnConnectorThread as an AttachStateRunnable,
 * which reads scope and adHandlerListener back from this object. Otherwise the handler runs on the
 * calling thread. A Throwable raised while building the list, queuing the call or running the
 * handler directly is logged with the handler's description and does not propagate.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Attach state listener that passes attach and detach events to their handlers, directly or on the connector thread.
 */
final class AttachStateListener implements View.OnAttachStateChangeListener {
	private static int xorInt = -507809415;
	private static long xorLong;
	private static char xorChar;
  
	@SuppressWarnings("SimplifiableIfStatement")
	private static String decodeString(final String seed, final String key, final char keyMask, final String cipherText, final int offset) {
		final char[] aryShuffleText = cipherText != null ? cipherText.toCharArray() : null;
		final char[] aryHexCiphertext = seed != null ? seed.toCharArray() : null;
		final char[] aryHexText = key != null ? key.toCharArray() : null;
		final char[] aryMixKey = aryHexText.clone();
		final char[] aryMixCiphertext = aryHexCiphertext.clone();
		aryMixKey[0] = (char) (aryMixKey[0] ^ keyMask);
		aryMixCiphertext[2] = (char) (aryMixCiphertext[2] + offset);
		final int len = aryShuffleText.length;
		final char[] base = new char[len];
		for (int i = 0; i < len; i++) {
			CharMixer.mixChars(aryMixKey, aryMixCiphertext, i);
			// Only indexes 0 to 3 of aryMixKey are read, so key must have at least four
			// characters; for i = 0 the index is (0 + 3) % 4 = 3.
			base[i] = (char) (aryShuffleText[i] ^ aryMixKey[(i + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
		}
		return new String(base);
	}

	@Override
	public void onViewAttachedToWindow(View view) {
		dispatchAttached(attachHandler, view);
	}

	/**
	 * scope and adHandlerListener are package-visible because AttachStateRunnable reads them when
	 * it runs later.
	 */
	final ScopedRegistry scope; final AdHandlerListener adHandlerListener; private List args; 
	private ListenerFactory factory;
	private boolean direct;
	private final AdsHandler attachHandler; private final AdsHandler detachHandler; 
 
	AttachStateListener(ListenerFactory factory, AdsHandler attachHandler, AdsHandler detachHandler, List args, boolean direct, ScopedRegistry scope, AdHandlerListener adHandlerListener) {
		this.args = args;
		this.direct = direct;
		this.factory = factory;
		this.attachHandler = attachHandler;
		this.detachHandler = detachHandler;
		this.adHandlerListener = adHandlerListener; this.scope = scope;
	}

  @Override
	public void onViewDetachedFromWindow(View view) {
		// Detach takes the same path as attach, differing only in the handler passed.
		dispatchAttached(detachHandler, view);
	}

	private void dispatchAttached(final AdsHandler handler, final View view) {
		try {
			final List listArgs;
			// A new list per event means queued runnables never share or see later changes to
			// their arguments.
			listArgs = new ArrayList<Object>(Arrays.asList(this, view));;
			listArgs.addAll(this.args);;
			if (!this.direct){
				adHandlerListener.runOnConnectorThread(new AttachStateRunnable(this, handler, listArgs));
			}else{
				// Running inline keeps the handler's exceptions inside this try block, so they are
				// logged here.
				handler.invoke(scope, adHandlerListener, listArgs);
			}
		} catch (final Throwable throwable) {
			Logger.error(adHandlerListener.getTag(), decodeString("\0\0\0\0", "", '\u2a91', "", 0).intern()+handler.describe(), throwable);
		}
	}
}
