package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dralatec.traceback.SafeRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void versionsCompareNumericallyPartByPart() {
        assertTrue(VersionUtils.compare("1.10.0", "1.9") > 0);
        assertTrue(VersionUtils.compare("2.0", "2.0.1") < 0);
        assertEquals(0, VersionUtils.compare("3.1", "3.1.0"));
    }

    @Test
    public void safeRunnableHandsWhatItThrowsToItsHandler() {
        final AtomicReference<Throwable> caught = new AtomicReference<Throwable>();
        final IllegalStateException error = new IllegalStateException();
        new SafeRunnable() {
            @Override
            public void safeRun() {
                throw error;
            }

            @Override
            public void onThrowableCaught(Throwable t) {
                caught.set(t);
            }
        }.run();
        assertEquals(error, caught.get());
    }
}
