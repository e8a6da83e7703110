/*
 * Runs a queued layout-change handler on the connector thread with the argument list built by
 * LayoutChangeListener.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class LayoutChangeRunnable extends SafeRunnable {
  private List list;
  private LayoutChangeListener outer;
  LayoutChangeRunnable(LayoutChangeListener outer, List list) {
    this.outer = outer;
    this.list = list;
  }

  @Override
  public void safeRun() {
    outer.handler.invoke(outer.scope, outer.adHandlerListener, list);
  }
}
