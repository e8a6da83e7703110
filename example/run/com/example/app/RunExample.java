package com.example.app;

import com.dralatec.traceback.ads.ObfuscatedStrings;
import com.dralatec.traceback.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the example's activity under Robolectric, as Android would, with the library's server
 * stood in for on this machine, and prints what was logged.
 */
@RunWith(RobolectricTestRunner.class)
public class RunExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        StandInServer server = new StandInServer();
        // the one path the library names in plain: where its event batches go
        server.setDocument("EventTracker", "{}");
        ObfuscatedStrings.serverAddress = server.getAddress();
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("server received: " + server.getReceived());
        server.stop();
    }
}
