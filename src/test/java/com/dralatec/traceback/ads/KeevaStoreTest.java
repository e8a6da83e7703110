package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeevaStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesAreKeptReadQueriedAndRemoved() {
        KeevaStore store = new KeevaStore(context, "records", "");
        store.putValue("event1", "a");
        store.putValue("event2", "b");
        store.putValue("other", "c");

        KeevaStore reopened = new KeevaStore(context, "records", "");
        assertEquals("a", reopened.getValue("event1"));
        assertEquals(2, reopened.countKeys("event%"));
        assertEquals(2, reopened.queryMap("event*").size());
        assertEquals(1, reopened.queryMapLimit("event%", 1).size());

        reopened.removeKey("event1");
        assertNull(store.getValue("event1"));
        assertEquals(1, store.countKeys("event%"));
    }

    @Test
    public void expiryStopsAtTheHiddenTimeKeySuffixAfterKeepingTheValue() {
        KeevaStore store = new KeevaStore(context, "timed", "");
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> store.putValueWithTime("settings", "{}"));
        assertEquals("{}", store.getValue("settings"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> store.isFresh("settings", 1000L));
    }

    @Test
    public void asyncWorkStopsAtTheHiddenThreadName() {
        KeevaStore store = new KeevaStore(context, "async", "");
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> store.putValueAsync("k", "v"));
    }
}
