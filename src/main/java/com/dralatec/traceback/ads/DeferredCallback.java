/*
 * Runs a handler as a task, passing this task followed by the stored arguments.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class DeferredCallback implements Task {

	private final AdsHandler handler;
	private final List args;
	private final ScopedRegistry scope;
	private final AdHandlerListener adHandlerListener;
	private ListenerFactory factory;
	
	DeferredCallback(ListenerFactory factory, List list, AdsHandler handler, ScopedRegistry scope, AdHandlerListener adHandlerListener) 
	{ this.factory = factory; this.args = list; this.handler = handler; this.scope = scope; this.adHandlerListener = adHandlerListener; }

	// Passes itself as the first argument for the duration of the call.
	@Override
				public void run() {
					// The stored list is changed in place rather than copied, so each run adds one
					// element at index 0 and removes it again afterwards.
					args.add(0, this);
					handler.invoke(scope, adHandlerListener, args);
					args.remove(0);
				}
}
