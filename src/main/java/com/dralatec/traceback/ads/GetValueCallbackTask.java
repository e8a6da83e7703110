/*
 * The second half of getValueAsync: GetValueTask creates this task with the looked-up value and
 * posts it to TaskExecutor, and safeRun hands that value to the StringCallback held by the outer
 * task.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.io.UnsupportedEncodingException;

final class GetValueCallbackTask extends SafeRunnable {
    private String value;
    private GetValueTask outer;

    GetValueCallbackTask(GetValueTask getValueTask, String value) {
        this.outer = getValueTask;
        this.value = value;
    }

    @Override // com.dralatec.traceback.SafeRunnable
    public final void safeRun() throws UnsupportedEncodingException {
        this.outer.callback.onString(this.value);
    }
}
