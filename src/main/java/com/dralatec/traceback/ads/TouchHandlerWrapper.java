/*
 * Implements TouchHandler by copying each motion event and queuing the wrapped handler onto the
 * connector thread. It reports every touch as not consumed.
 */
package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

import com.dralatec.traceback.SafeRunnable;

final class TouchHandlerWrapper implements TouchListenerWrapper.TouchHandler {
	final TouchListenerWrapper.TouchHandler listener;
	private ListenerFactory factory;
	private AdHandlerListener adHandlerListener;

	TouchHandlerWrapper(ListenerFactory factory, AdHandlerListener adHandlerListener, final TouchListenerWrapper.TouchHandler listener) {
		this.adHandlerListener = adHandlerListener;
		this.factory = factory;
		this.listener = listener;
	}
	
	@Override
		public boolean handleTouch(final TouchListenerWrapper touch, final View view, MotionEvent original) {
		// The copy is taken before queuing, so the delayed handler gets an event that does not
		// depend on the caller's event after this method returns.
		final MotionEvent event = MotionEvent.obtain(original);
		adHandlerListener.runOnConnectorThread(new SafeRunnable() {
			@Override
			public void safeRun() {
				listener.handleTouch(touch, view, event);
			}
		});
		// The wrapped handler's return value is never seen, because it runs later on the connector
		// thread.
		return false;
	}
}
