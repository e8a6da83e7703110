/*
 * Implements InfoListener by queuing each info event, with its type and extra values, onto the
 * connector thread through a ProgressListenerRunnable.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class ProgressListenerWrapper implements InfoEvent.InfoListener {
	final InfoEvent.InfoListener listener;
	private ListenerFactory factory;
	private AdHandlerListener adHandlerListener;

	ProgressListenerWrapper(ListenerFactory factory, AdHandlerListener adHandlerListener, final InfoEvent.InfoListener listener) {
		this.adHandlerListener = adHandlerListener;
		this.factory = factory;
		this.listener = listener;
	}
	
	@Override
		public boolean onInfo(final InfoEvent infoEvent, final MediaPlayer thisPlayer, final int type, final int extra) {
		adHandlerListener.runOnConnectorThread(new ProgressListenerRunnable(this, infoEvent, thisPlayer, type, extra));
		// The result is given before the wrapped listener has run, so info events are always
		// reported as not handled.
		return false;
	}
}
