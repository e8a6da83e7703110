/*
 * Delivers a queued broadcast to the receiver's handler on the connector thread.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.content.Intent;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class BroadcastRunnable extends SafeRunnable {
  private Context context;
  private Intent intent;
  private BroadcastListener outer;
  BroadcastRunnable(BroadcastListener outer, Context context, Intent intent) {
    this.outer = outer;
    this.context = context;
    this.intent = intent;
  }

  @Override
	public void safeRun() {
		// The list has the same order as the direct path in onReceive: receiver, context, intent,
		// then the receiver's extra arguments.
		List<Object> args = new ArrayList<Object>(Arrays.asList(outer, context, intent));;
		args.addAll(outer.args);
		outer.handler.invoke(outer.scope, outer.adHandlerListener, args);
	}
}
