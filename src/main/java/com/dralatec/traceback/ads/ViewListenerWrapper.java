/*
 * Implements ViewEventListener by queuing each view event onto the connector thread and calling
 * the wrapped listener there with the same event and view.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class ViewListenerWrapper implements ViewEvent.ViewEventListener {
	final ViewEvent.ViewEventListener listener;
	private ListenerFactory factory;
	private AdHandlerListener adHandlerListener;

	ViewListenerWrapper(ListenerFactory factory, AdHandlerListener adHandlerListener, final ViewEvent.ViewEventListener listener) {
		this.adHandlerListener = adHandlerListener;
		this.factory = factory;
		this.listener = listener;
	}
	
	@Override
		public void onViewEvent(final ViewEvent event, final View view) {
		// Inside the anonymous runnable, this would refer to the runnable, so self keeps the
		// wrapper in order to reach its listener.
		final ViewListenerWrapper self = this;
		adHandlerListener.runOnConnectorThread(new SafeRunnable() {
			@Override
			public void safeRun() {
				self.listener.onViewEvent(event, view);
			}
		});
	}
}
