/*
 * Passes confirmed single taps to one handler as this listener, the event and then the
 * construction-time extra arguments. When direct is true, the handler's boolean result becomes the
 * return value of onSingleTapConfirmed. Otherwise the call is queued on the connector thread and
 * the tap is reported as not consumed.
 */
package com.dralatec.traceback.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Gesture listener that passes confirmed single taps to a handler, directly or on the connector thread.
 */
final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {

	final ScopedRegistry scope; final AdHandlerListener adHandlerListener; private List args; 
	private ListenerFactory factory;
	private boolean direct;
	final AdsHandler handler; 
 
	GestureTapListener(ListenerFactory factory, List args, boolean direct, AdsHandler handler, ScopedRegistry scope, AdHandlerListener adHandlerListener) {
		this.args = args;
		this.direct = direct;
		this.factory = factory;
		this.handler = handler;
		this.adHandlerListener = adHandlerListener; this.scope = scope;
	}

  @Override
  public boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
    final List listArgs;
    listArgs = new ArrayList<Object>(Arrays.asList(this, motionEvent));;
    listArgs.addAll(this.args);;

    if (this.direct) {
      return handler.invoke(scope, adHandlerListener, listArgs).getValue();
    } else {
      // Index 1 holds the event. It is replaced with a copy from MotionEvent.obtain, so the queued
      // handler does not depend on the caller's event after this method returns.
      listArgs.set(1, MotionEvent.obtain(motionEvent));
      adHandlerListener.runOnConnectorThread(new GestureTapRunnable(this, listArgs));
      // The queued handler's result arrives too late to report, so the tap is always reported as
      // not consumed.
      return false;
    }
  }
}
