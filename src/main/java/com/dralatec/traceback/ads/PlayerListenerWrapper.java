/*
 * Implements PreparedHandler by queuing each prepared event onto the connector thread through a
 * PlayerListenerRunnable. The wrapped handler is kept package-visible so that runnable can call
 * it.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

final class PlayerListenerWrapper implements PreparedListenerWrapper.PreparedHandler {
	final PreparedListenerWrapper.PreparedHandler handler;
	private ListenerFactory factory;
	private AdHandlerListener adHandlerListener;

	PlayerListenerWrapper(ListenerFactory factory, AdHandlerListener adHandlerListener, final PreparedListenerWrapper.PreparedHandler handler) {
		this.adHandlerListener = adHandlerListener;
		this.factory = factory;
		this.handler = handler;
	}
	
	@Override
		public void handlePrepared( final PreparedListenerWrapper wrapper, final MediaPlayer mediaPlayer) {
		// The player's callback returns at once, before the wrapped handler has run.
		adHandlerListener.runOnConnectorThread(new PlayerListenerRunnable(this, wrapper, mediaPlayer));
	}
}
