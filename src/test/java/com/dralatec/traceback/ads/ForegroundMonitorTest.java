package com.dralatec.traceback.ads;

import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundMonitorTest {

    @Test
    public void monitorStopsAtTheHiddenServiceName() {
        Context context = RuntimeEnvironment.getApplication();
        ForegroundListener listener = new ForegroundListener() {
            @Override
            public void onForeground() {
            }

            @Override
            public void onBackground() {
            }
        };
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new RunningTasksMonitor(context, listener));
    }
}
