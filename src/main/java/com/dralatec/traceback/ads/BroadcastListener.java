/*
 * Forwards each received broadcast to one handler as this receiver, the context, the intent and
 * then the construction-time extra arguments. When direct is true this happens inside onReceive;
 * otherwise a BroadcastRunnable builds the same list later on the connector thread. Unlike the
 * attach and layout listeners, no exception is caught here.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Broadcast receiver that passes each broadcast to a handler, directly or on the connector thread.
 */
final class BroadcastListener extends BroadcastReceiver {

	/**
	 * Package-visible so BroadcastRunnable can rebuild the argument list and reach the handler.
	 */
	final ScopedRegistry scope; final AdHandlerListener adHandlerListener; final List args; 
	private ListenerFactory factory;
	private boolean direct;
	final AdsHandler handler; 
 
	BroadcastListener(ListenerFactory factory, boolean direct, AdsHandler handler, ScopedRegistry scope, AdHandlerListener adHandlerListener, List args) {
		this.args = args;
		this.direct = direct;
		this.factory = factory;
		this.handler = handler;
		this.adHandlerListener = adHandlerListener; this.scope = scope;
	}

  @Override
	public void onReceive(final Context context, Intent intent) {
		if (direct) {
			List<Object> args = new ArrayList<Object>(Arrays.asList(BroadcastListener.this, context, intent));
			args.addAll(BroadcastListener.this.args);
			handler.invoke(scope, adHandlerListener, args);
		} else {
			// Only the raw context and intent are captured, so the extra arguments are read when
			// the runnable runs, not when the broadcast arrives.
			adHandlerListener.runOnConnectorThread(new BroadcastRunnable(this, context, intent));
		}
	}
}
