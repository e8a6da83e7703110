/*
 * Implements StopListener by queuing each stop event onto the connector thread and passing the
 * same event and player to the wrapped listener there, so the caller returns at once.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;

import com.dralatec.traceback.SafeRunnable;

final class CompletionListenerWrapper implements StopEvent.StopListener {
	final StopEvent.StopListener listener;
	private ListenerFactory factory;
	private AdHandlerListener adHandlerListener;

	CompletionListenerWrapper(ListenerFactory factory, AdHandlerListener adHandlerListener, final StopEvent.StopListener listener) {
		this.adHandlerListener = adHandlerListener;
		this.factory = factory;
		this.listener = listener;
	}
	
	@Override
		public void onStop(final StopEvent stop, final MediaPlayer player) {
		// The anonymous runnable's own this would be the runnable, so self keeps a reference to
		// this wrapper.
		final CompletionListenerWrapper self = this;
		adHandlerListener.runOnConnectorThread(new SafeRunnable() {
			@Override
			public void safeRun() {
				self.listener.onStop(stop, player);
			}
		});
	}
}
