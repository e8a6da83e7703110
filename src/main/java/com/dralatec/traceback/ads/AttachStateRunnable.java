/*
 * Runs the attach or detach handler on the connector thread with the argument list built at event
 * time, taking scope and adHandlerListener from the listener that queued it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AttachStateRunnable extends SafeRunnable {
  private AdsHandler handler;
  private List list;
  private AttachStateListener outer;
  AttachStateRunnable(AttachStateListener outer, AdsHandler handler, List list) {
    this.outer = outer;
    this.handler = handler;
    this.list = list;
  }

  @Override
	public void safeRun() {
		handler.invoke(outer.scope, outer.adHandlerListener, list);
	}
}
