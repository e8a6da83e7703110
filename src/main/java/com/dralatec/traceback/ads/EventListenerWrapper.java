/*
 * Implements SeekListener by queuing each seek onto the connector thread through an
 * EventListenerRunnable, which calls the wrapped listener there.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class EventListenerWrapper implements SeekEvent.SeekListener {
	final SeekEvent.SeekListener listener;
	private ListenerFactory factory;
	private AdHandlerListener adHandlerListener;

	EventListenerWrapper(ListenerFactory factory, AdHandlerListener adHandlerListener, final SeekEvent.SeekListener listener) {
		this.adHandlerListener = adHandlerListener;
		this.factory = factory;
		this.listener = listener;
	}
	
	@Override
		public void onSeek(final SeekEvent seekEvent, final MediaPlayer thisPlayer) {
		// The player's callback returns before the wrapped listener has run.
		adHandlerListener.runOnConnectorThread(new EventListenerRunnable(this, seekEvent, thisPlayer));
	}
}
